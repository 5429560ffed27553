/*
 * One static level, shared by all callers, gates three log methods; String.valueOf logs a null
 * message as "null".
 */
package com.base.library.util;

import android.util.Log;

/**
 * Logs through android.util.Log at or above the level set (android.util.Log priorities).
 */
public final class LogUtil {

    private static int sLevel = Log.VERBOSE;

    private LogUtil() {
    }

    /**
     * Takes an android.util.Log priority: Log.INFO silences d() but keeps i() and e(), and a value
     * above Log.ERROR silences all three.
     */
    public static void setLevel(int level) {
        sLevel = level;
    }

    public static void d(String tag, String msg) {
        if (sLevel <= Log.DEBUG) Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        if (sLevel <= Log.INFO) Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        if (sLevel <= Log.ERROR) Log.e(tag, String.valueOf(msg));
    }
}
