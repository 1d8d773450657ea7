/*
 * Wraps the user_preferences SharedPreferences file in typed properties; every get reads the
 * file's current value and every set writes it back with apply.
 */
package com.velrotor.reader.base.preferences

import android.content.Context
import com.velrotor.reader.Application
import org.json.JSONObject

/**
 * The signed-in user's id and data, kept in SharedPreferences.
 */
class UserPreferences(context: Context) {
    private val preferences = context.getSharedPreferences("user_preferences", Context.MODE_PRIVATE)

    /**
     * The user id type used when a validation reply names none.
     */
    val CLIENT_TYPE: String
        get() = preferences.getString(KEY_CLIENT_TYPE, "") ?: ""

    /**
     * Unset reads give an empty string, never null; apply updates memory at once and writes to
     * disk in the background.
     */
    var userId: String
        get() = preferences.getString(KEY_USER_ID, "") ?: ""
        set(value) = preferences.edit().putString(KEY_USER_ID, value).apply()

    var userIdType: String?
        get() = preferences.getString(KEY_USER_ID_TYPE, null)
        set(value) = preferences.edit().putString(KEY_USER_ID_TYPE, value).apply()

    var userIdData: String?
        get() = preferences.getString(KEY_USER_ID_DATA, null)
        set(value) = preferences.edit().putString(KEY_USER_ID_DATA, value).apply()

    /**
     * userData is parsed anew on each read, so a stored string that is not valid JSON throws
     * JSONException; setting null removes the key.
     */
    var userData: JSONObject?
        get() = preferences.getString(KEY_USER_DATA, null)?.let { JSONObject(it) }
        set(value) = preferences.edit().putString(KEY_USER_DATA, value?.toString()).apply()

    companion object {
        private const val KEY_CLIENT_TYPE = "client_type"
        private const val KEY_USER_ID = "user_id"
        private const val KEY_USER_ID_TYPE = "user_id_type"
        private const val KEY_USER_ID_DATA = "user_id_data"
        private const val KEY_USER_DATA = "user_data"

        // Builds a new wrapper over the application context on each call; it reads the same
        // preferences file as any other instance.
        fun instance(): UserPreferences = UserPreferences(Application.getAppContext())
    }
}
