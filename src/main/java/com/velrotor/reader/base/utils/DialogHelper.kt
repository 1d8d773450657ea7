package com.velrotor.reader.base.utils

import android.app.AlertDialog
import android.content.Context

/**
 * Shows errors to the user on the screen it was made for.
 */
class DialogHelper(private val context: Context) {
    /**
     * Needs an activity context to show; a null message shows no text.
     */
    fun showError(message: String?) {
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
