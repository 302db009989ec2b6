/*
 * Keeps an append-only text log in the app's files directory and the login token in private
 * SharedPreferences. Both need Application.getInstance to be set.
 */
package com.galderel.jytq.util;

import android.content.Context;

import com.galderel.jytq.Application;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * 应用自己存储里的日志文件和登录 token
 */
public class CacheDataUtils {

    private static File logFile() {
        return new File(Application.getInstance().getFilesDir(), "log.txt");
    }

    /**
     * Appends without adding a newline; synchronized with readLog so reads and writes in this
     * process never interleave.
     */
    public static synchronized void writeLog(String text) {
        try (FileOutputStream out = new FileOutputStream(logFile(), true)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            MyLog.i("写日志失败：" + e);
        }
    }

    public static synchronized String readLog() {
        try {
            return new String(Files.readAllBytes(logFile().toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // A missing or unreadable file reads as an empty string.
            return "";
        }
    }

    public static String getToken() {
        // Empty when nothing has been stored yet.
        return Application.getInstance().getSharedPreferences("user", Context.MODE_PRIVATE).getString("token", "");
    }

    public static void setToken(String token) {
        // apply writes to disk asynchronously, but later getToken calls already see the value.
        Application.getInstance().getSharedPreferences("user", Context.MODE_PRIVATE).edit().putString("token", token).apply();
    }
}
