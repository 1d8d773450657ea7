package com.velrotor.reader.layout

import android.content.Context
import com.velrotor.reader.Application
import com.velrotor.reader.R
import com.velrotor.reader.StandIn
import com.velrotor.reader.audio.universe.AudioUniverseActivity
import com.velrotor.reader.audio.universe.overview.PodcastOverviewActivity
import com.velrotor.reader.ui.KioskActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NavDrawerItemAudioUniverseTest {
    private val app = RuntimeEnvironment.getApplication() as Application

    @Before
    fun setUp() {
        StandIn.start()
    }

    /** Opens the kiosk screen, waits until its card has stored the podcasts, and starts the drawer item. */
    private fun startDrawerItem(storedPodcasts: Int): android.content.Intent {
        val kiosk = Robolectric.buildActivity(KioskActivity::class.java).setup().get()
        // Waits for the exact count, so the item is started only after the podcasts are stored.
        StandIn.waitFor("the stored podcasts") { app.coreComponent.podcastDaoHelper().countPodcasts() == storedPodcasts }
        kiosk.findViewById<NavDrawerItemAudioUniverse>(R.id.nav_drawer_audio_universe).startActivity()
        // The start may happen later, so the intent is peeked without being consumed and then
        // taken.
        StandIn.waitFor("the started screen") { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun onePodcastOpensIt() {
        // user 7's module has the kiosk and region of one podcast
        app.getSharedPreferences("user_config", Context.MODE_PRIVATE).edit().putInt("nwz", 7).commit()
        val intent = startDrawerItem(1)
        assertEquals(PodcastOverviewActivity::class.java.name, intent.component!!.className)
        assertEquals("pod-garden", intent.getStringExtra(PodcastOverviewActivity.PODCAST_ID))
    }

    @Test
    fun severalPodcastsOpenTheAudioUniverse() {
        // With no user_config entry, two podcasts are stored.
        assertEquals(AudioUniverseActivity::class.java.name, startDrawerItem(2).component!!.className)
    }
}
