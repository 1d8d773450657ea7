/*
 * Tests the drawer item that opens another app by its application id. Each test registers a
 * recording tracker and builds the item on a LoginBuyActivity, with an optional title attribute.
 * It then reads the activity the host was asked to start. An installed app is launched through its
 * launcher activity and a missing one opens its store page. With no id, nothing starts and nothing
 * is tracked.
 */
package com.velrotor.reader.layout

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import com.velrotor.reader.base.tracking.AbstractTracker
import com.velrotor.reader.base.tracking.TrackingUtilities
import com.velrotor.reader.ui.LoginBuyActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NavDrawerItemAppLinkTest {
    private val host by lazy { Robolectric.buildActivity(LoginBuyActivity::class.java).setup().get() }
    private val tracked = mutableListOf<String>()
    private val tracker = object : AbstractTracker() {
        override fun trackNavigationEvent(label: String) {
            tracked += label
        }
    }

    @Before
    fun setUp() {
        TrackingUtilities.trackers.add(tracker)
    }

    @After
    fun tearDown() {
        TrackingUtilities.trackers.remove(tracker)
    }

    private fun item(title: String?, applicationId: String?, tracking: String? = null) =
        NavDrawerItemAppLink(host, Robolectric.buildAttributeSet().apply {
            if (title != null) addAttribute(android.R.attr.title, title)
        }.build()).also {
            it.applicationId = applicationId
            it.tracking = tracking
        }

    @Test
    fun installedAppOpensAndTheTrackingLabelIsSent() {
        val launcher = ComponentName("com.example.puzzle", "com.example.puzzle.Main")
        // Registering a launcher activity makes the package manager report the app as installed.
        shadowOf(host.packageManager).apply {
            addActivityIfNotPresent(launcher)
            addIntentFilterForActivity(launcher, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        item("Puzzle", "com.example.puzzle", tracking = "nav_puzzle").startActivity()
        assertEquals(launcher, shadowOf(host).nextStartedActivity.component)
        // The explicit tracking label is sent in place of the title.
        assertEquals(listOf("nav_puzzle"), tracked)
    }

    @Test
    fun missingAppOpensItsStorePageAndTheTitleIsSent() {
        item("Puzzle", "com.example.puzzle").startActivity()
        val store = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.example.puzzle", store.dataString)
        // Without a tracking label, the title is sent as the label.
        assertEquals(listOf("Puzzle"), tracked)

        // With neither title nor tracking label, nothing new is tracked, but the store page still
        // opens.
        item(null, "com.example.puzzle").startActivity()
        assertEquals("market://details?id=com.example.puzzle", shadowOf(host).nextStartedActivity.dataString)
        assertEquals(listOf("Puzzle"), tracked)
    }

    @Test
    fun withoutApplicationIdNothingHappens() {
        item("Puzzle", null, tracking = "nav_puzzle").startActivity()
        assertNull(shadowOf(host).nextStartedActivity)
        assertEquals(emptyList<String>(), tracked)
    }
}
