package com.velrotor.reader.base.model.config

import org.json.JSONArray
import org.json.JSONObject

/**
 * A null array gives an empty list, and entries that aren't objects are skipped.
 */
object JSONHelper {
    /**
     * The objects of a JSON array, in order.
     */
    fun iterate(array: JSONArray?): List<JSONObject> =
        if (array == null) emptyList() else (0 until array.length()).mapNotNull { array.optJSONObject(it) }
}
