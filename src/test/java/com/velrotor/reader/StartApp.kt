package com.velrotor.reader

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velrotor.reader.ui.KioskActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Starts the app from its launcher with the content-server stand-in running and prints what the
 * kiosk screen shows (README: mvn -B -ntp test -Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class StartApp {
    @Test
    fun start() {
        StandIn.start()
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        // The splash screen's next started intent launches the kiosk, so the kiosk gets the extras
        // a real launch would give it.
        val kiosk = Robolectric.buildActivity(KioskActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        val grid = kiosk.findViewById<RecyclerView>(R.id.audio_grid_view)
        val card = kiosk.findViewById<RecyclerView>(R.id.podcast_card_list)
        // Adapters may be null until the screen has loaded, so a missing adapter counts as zero
        // items.
        StandIn.waitFor("the kiosk's content") { (grid.adapter?.itemCount ?: 0) > 0 && (card.adapter?.itemCount ?: 0) > 0 }
        println("Kiosk screen:")
        print(kiosk.window.decorView, "  ")
    }

    private fun print(view: View, indent: String) {
        // A hidden view hides its whole subtree, so the walk stops here.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) println("$indent${view.javaClass.simpleName}: ${view.text}")
        if (view is ViewGroup) (0 until view.childCount).forEach { print(view.getChildAt(it), "$indent  ") }
    }
}
