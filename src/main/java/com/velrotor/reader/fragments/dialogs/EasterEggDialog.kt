/*
 * Builds a dialog that shows an animated vector drawable in a plain ImageView, with one OK button
 * that only closes it. The animation starts only when the system reports animations as enabled,
 * and then only after a 400 ms delay.
 */
package com.velrotor.reader.fragments.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.app.DialogFragment
import android.os.Bundle
import android.widget.ImageView
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.velrotor.reader.R
import com.velrotor.reader.base.utils.UIHelper

class EasterEggDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = ImageView(activity)
        // The drawable is null when no activity is attached or the resource cannot be loaded. In
        // that case the view stays empty and nothing is animated.
        val vectorDrawable = activity?.let {
            AnimatedVectorDrawableCompat.create(
                it,
                R.drawable.velrotor_animation
            )
        }
        if (vectorDrawable != null) {
            view.setImageDrawable(vectorDrawable)

            if (UIHelper.isAnimationEnabled(activity?.contentResolver)) {
                view.postDelayed({ vectorDrawable.start() }, 400)
            }
        }

        return activity?.let {
            AlertDialog.Builder(it)
                .setView(view)
                .setPositiveButton(R.string.ok, null)
                .create()
        } as Dialog
    }
}
