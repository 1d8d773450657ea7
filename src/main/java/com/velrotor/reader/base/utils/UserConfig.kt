package com.velrotor.reader.base.utils

import android.content.Context
import com.velrotor.reader.Application

/**
 * The user id stored for each kiosk configuration.
 */
object UserConfig {
    /**
     * A separate file from user_preferences, holding int values keyed by config id.
     */
    private const val PREFERENCES = "user_config"

    /**
     * -1 when no user id is stored for the config id.
     */
    fun getUserId(configId: String): Int =
        Application.getAppContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getInt(configId, -1)
}
