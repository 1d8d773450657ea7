package com.velrotor.reader.fragments.dialogs

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class EasterEggDialogTest {
    /**
     * Shows the dialog with the given animator scale; returns a check of whether its drawable runs
     * the given ms after the dialog's window attached. The platform AnimatedVectorDrawable (the
     * compat's delegate) defers start() to its next draw and Robolectric draws no window, so the
     * check draws the ImageView on a software canvas, as a frame would.
     */
    private fun show(scale: Float): (Long) -> Boolean {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The dialog reads the global animator scale; 0 means animations are off.
        Settings.Global.putFloat(activity.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, scale)
        @Suppress("DEPRECATION")
        EasterEggDialog().show(activity.fragmentManager, "egg")
        // The platform fragment manager is used; executing the pending transactions shows the
        // dialog now rather than on a later loop.
        @Suppress("DEPRECATION")
        activity.fragmentManager.executePendingTransactions()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        val view = shadowOf(dialog).view as ImageView
        // Delays are measured from attach rather than from test start.
        var shownAt = 0L
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) { shownAt = SystemClock.uptimeMillis() }
            override fun onViewDetachedFromWindow(v: View) {}
        })
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.isShowing)
        assertEquals("OK", dialog.getButton(DialogInterface.BUTTON_POSITIVE).text)
        val drawable = view.drawable as AnimatedVectorDrawableCompat
        val canvas = Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888))
        return { ms ->
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(shownAt + ms - SystemClock.uptimeMillis()))
            // Drawing provides the frame the deferred start() waits for.
            view.draw(canvas)
            drawable.isRunning
        }
    }

    @Test
    fun animationStarts400msAfterShowingWhenAnimationsAreOn() {
        val runningAfter = show(1f)
        // Checking 399 and 400 pins the delay to exactly 400 ms.
        assertFalse(runningAfter(399))
        assertTrue(runningAfter(400))
    }

    @Test
    fun drawableStaysOnFirstFrameWhenAnimationsAreOff() {
        // At scale 0 the drawable is still stopped once the delay has passed.
        assertFalse(show(0f)(400))
    }
}
