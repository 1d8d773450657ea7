/*
 * Reads kiosk config fields leniently: absent or empty kioskId and regionId give null, an absent
 * modules array null, and an absent userId -1.
 */
package com.velrotor.reader.base.utils.android

import org.json.JSONArray
import org.json.JSONObject

fun JSONObject.configId(): String = optString("configId")

fun JSONObject.kioskId(): String? = optString("kioskId").ifEmpty { null }

fun JSONObject.regionId(): String? = optString("regionId").ifEmpty { null }

fun JSONObject.modules(): JSONArray? = optJSONArray("modules")

fun JSONObject.userId(): Int = optInt("userId", -1)
