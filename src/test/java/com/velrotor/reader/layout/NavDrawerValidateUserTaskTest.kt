/*
 * Robolectric tests that store a user id, open KioskActivity and click its audio-universe drawer
 * item, then check the outcome for each kind of user: the audio universe opens, the server's
 * refusal message is toasted, LoginBuyActivity opens, or a connection failure is toasted.
 * openKioskAs writes the id before building the activity. clickAndWait checks that the progress
 * bar appears at once, then waits for it to be GONE, so the assertions after it run once
 * validation has ended.
 */
package com.velrotor.reader.layout

import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import com.velrotor.reader.Application
import com.velrotor.reader.R
import com.velrotor.reader.StandIn
import com.velrotor.reader.audio.universe.AudioUniverseActivity
import com.velrotor.reader.base.authenticate.AuthenticateManager
import com.velrotor.reader.base.network.api.ContentApi
import com.velrotor.reader.base.preferences.UserPreferences
import com.velrotor.reader.ui.KioskActivity
import com.velrotor.reader.ui.LoginBuyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import retrofit2.Retrofit
import java.net.ServerSocket

/**
 * A click on the kiosk's drawer item validates the stored user with the content-server stand-in
 * before the item's action runs.
 */
@RunWith(RobolectricTestRunner::class)
class NavDrawerValidateUserTaskTest {
    /**
     * A getter rather than a stored value, so each use reads the application Robolectric has set
     * up for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var kiosk: KioskActivity
    private lateinit var item: NavDrawerItemLayout

    @Before
    fun setUp() {
        StandIn.start()
    }

    private fun openKioskAs(userId: String) {
        // Written before buildActivity, so the id is already stored when the kiosk is created and
        // the item is clicked.
        UserPreferences(app).userId = userId
        kiosk = Robolectric.buildActivity(KioskActivity::class.java).setup().get()
        item = kiosk.findViewById(R.id.nav_drawer_audio_universe)!!
    }

    private fun progress(): ProgressBar {
        val content = kiosk.findViewById<ViewGroup>(android.R.id.content)
        // Only the direct children of the content view are searched; single() fails the test
        // unless exactly one ProgressBar is there.
        return (0 until content.childCount).map(content::getChildAt).filterIsInstance<ProgressBar>().single()
    }

    /** Clicks the item, checks the progress shows, and waits until it is hidden again. */
    private fun clickAndWait() {
        item.performClick()
        assertEquals(View.VISIBLE, progress().visibility)
        StandIn.waitFor("the validation to end") { progress().visibility == View.GONE }
    }

    @Test
    fun knownUserRunsTheItemsAction() {
        openKioskAs("1001")
        val dao = (app as Application).coreComponent.podcastDaoHelper()
        // The kiosk stores its two podcasts first, so the item's action opens the audio universe.
        StandIn.waitFor("the kiosk's podcasts") { dao.countPodcasts() >= 2 }
        clickAndWait()
        // peek leaves the intent in place, so nextStartedActivity on the next line still returns
        // it.
        StandIn.waitFor("the item's action") { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(AudioUniverseActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun refusedUserSeesTheServersMessage() {
        openKioskAs("2002")
        clickAndWait()
        assertEquals("Your subscription has ended.", ShadowToast.getTextOfLatestToast())
        // Null here means the refusal started no activity.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun unknownUserIsSentToLogin() {
        openKioskAs("3003")
        clickAndWait()
        assertEquals(LoginBuyActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun unreachableServerShowsTheFailure() {
        openKioskAs("1001")
        // Port 0 asks the OS for a free port, and closing the socket at once leaves nothing
        // listening, so connections to it are refused.
        val port = ServerSocket(0).use { it.localPort }
        val api = Retrofit.Builder().baseUrl("http://127.0.0.1:$port/").build().create(ContentApi::class.java)
        // validateUser is called without a click, so the progress a click would show is shown here
        // first, which lets the wait below see it go.
        kiosk.showProgress(true)
        NavDrawerValidateUserTask.validateUser(AuthenticateManager(api, UserPreferences(app)), kiosk, item)
        StandIn.waitFor("the validation to end") { progress().visibility == View.GONE }
        val toast = ShadowToast.getTextOfLatestToast()
        // The toast must name the closed host and port, and its text doubles as the assertion's
        // failure message.
        assertTrue(toast, toast.contains("127.0.0.1:$port"))
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
