/*
 * Info-level logging through android.util.Log, using the tag jytq unless a tag is given.
 */
package com.galderel.jytq.util;

import android.util.Log;

public class MyLog {
    private static final String TAG = "jytq";

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
