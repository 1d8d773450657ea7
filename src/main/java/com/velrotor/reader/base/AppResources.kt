package com.velrotor.reader.base

import android.content.Context
import android.content.pm.ApplicationInfo

/**
 * The app's resources and build facts for code that has no context of its own.
 */
class AppResources(private val context: Context) {
    fun getString(id: Int): String = context.getString(id)

    fun getBoolean(id: Int): Boolean = context.resources.getBoolean(id)

    fun getInteger(id: Int): Int = context.resources.getInteger(id)

    fun getDimensionPixelSize(id: Int): Int = context.resources.getDimensionPixelSize(id)

    /**
     * True for debuggable builds. It reads the application flag, which is set from the manifest.
     */
    fun isDebug(): Boolean = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    /**
     * Smallest width ignores orientation: 600dp counts as a tablet, 599dp does not.
     */
    fun isTablet(): Boolean = context.resources.configuration.smallestScreenWidthDp >= 600
}
