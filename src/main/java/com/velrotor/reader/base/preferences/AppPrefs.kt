/*
 * Keeps a Context in a private field and declares nothing else.
 */
package com.velrotor.reader.base.preferences

import android.content.Context

class AppPrefs(private val context: Context)
