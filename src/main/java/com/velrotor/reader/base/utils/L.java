/*
 * Static logging methods that pass tag, message and throwable straight to android.util.Log.
 */
package com.velrotor.reader.base.utils;

import android.util.Log;

/**
 * Logging for Java callers.
 */
public final class L {
    /**
     * The private constructor keeps the class from being instantiated.
     */
    private L() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void e(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
