/*
 * Shows a short toast with the application context; it needs Application.getInstance set and a
 * thread with a Looper.
 */
package com.galderel.jytq.util;

import android.widget.Toast;

import com.galderel.jytq.Application;

public class RDZToast {
    public static void showToast(String msg) {
        Toast.makeText(Application.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
