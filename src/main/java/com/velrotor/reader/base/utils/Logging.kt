/*
 * The tag is caller.javaClass.simpleName, so passing this from a class logs under that class.
 */
package com.velrotor.reader.base.utils

import android.util.Log

/**
 * Logs under the caller's class name.
 */
object Logging {
    fun debug(caller: Any, message: String) {
        Log.d(caller.javaClass.simpleName, message)
    }

    fun error(caller: Any, message: String, throwable: Throwable? = null) {
        // A null throwable logs the message without a stack trace.
        Log.e(caller.javaClass.simpleName, message, throwable)
    }
}
