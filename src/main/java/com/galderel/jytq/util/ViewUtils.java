/*
 * Single helper that sets a TextView's text.
 */
package com.galderel.jytq.util;

import android.widget.TextView;

public class ViewUtils {
    public static void setTextView(TextView textView, String text) {
        textView.setText(text);
    }
}
