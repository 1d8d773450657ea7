/*
 * Resolves string resource ids through the Context it was built with.
 */
package com.velrotor.reader.base.utils

import android.content.Context

class VolatileResources(private val context: Context) {
    fun getString(id: Int): String = context.getString(id)
}
