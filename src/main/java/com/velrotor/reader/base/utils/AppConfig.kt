/*
 * Loads app_config.json from the raw resources on the first getInstance call and keeps the parsed
 * object in a static field for later calls.
 */
package com.velrotor.reader.base.utils

import com.velrotor.reader.Application
import com.velrotor.reader.R
import org.json.JSONObject

/**
 * The app configuration bundled with the app (res/raw/app_config.json), read once.
 */
class AppConfig private constructor(private val config: Config) {

    class Config(private val json: JSONObject) {
        /**
         * getJSONObject throws JSONException when the kiosk key is missing or not an object.
         */
        fun kioskConfig(): JSONObject = json.getJSONObject("kiosk")
    }

    fun config(): Config = config

    companion object {
        private var instance: AppConfig? = null

        @JvmStatic
        fun getInstance(): AppConfig = instance ?: Application.getAppContext().resources
            .openRawResource(R.raw.app_config).bufferedReader().use { AppConfig(Config(JSONObject(it.readText()))) }
            .also { instance = it }
    }
}
