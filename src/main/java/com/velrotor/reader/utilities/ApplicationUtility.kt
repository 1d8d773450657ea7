/*
 * Holds one helper for starting another app by its package name.
 */
package com.velrotor.reader.utilities

import android.app.Activity
import android.content.Intent
import android.net.Uri

object ApplicationUtility {
    /**
     * Opens the installed app, or else its store page.
     */
    fun openApplication(activity: Activity, applicationId: String) {
        // This is null when the package isn't installed or has no launch entry; the store link is
        // used then.
        val intent = activity.packageManager.getLaunchIntentForPackage(applicationId)
            ?: Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$applicationId"))
        activity.startActivity(intent)
    }
}
