/*
 * Launches the splash activity under Robolectric and checks that it starts KioskActivity. It then
 * builds KioskActivity from the captured intent and checks its fragments and the audio grid view.
 */
package com.velrotor.reader

import android.os.Looper
import com.velrotor.reader.ui.KioskActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.Robolectric

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Before
    fun setUp() {
        StandIn.start()
    }

    @Test
    fun launcherOpensTheKioskScreenWithItsFragments() {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(KioskActivity::class.java.name, next.component!!.className)
        val kiosk = Robolectric.buildActivity(KioskActivity::class.java, next).setup().get()
        // This runs pending main-looper work, so the committed fragment transaction has taken
        // effect before the fragments are counted.
        shadowOf(Looper.getMainLooper()).idle()
        // The two fragments are the content fragment and the narrated-articles fragment that
        // KioskActivity adds on a first creation.
        assertEquals(2, kiosk.supportFragmentManager.fragments.size)
        assertNotNull(kiosk.findViewById(com.velrotor.reader.R.id.audio_grid_view))
    }
}
