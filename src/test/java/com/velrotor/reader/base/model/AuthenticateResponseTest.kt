/*
 * Checks how AuthenticateResponse parses a reply and what it writes into user preferences and
 * trackers. A counting tracker is registered in TrackingUtilities before each test and removed
 * after it. The stored user id is preset to "earlier", so each test can tell whether the reply
 * replaced it. Display qualifiers decide which backdrop URLs are picked.
 */
package com.velrotor.reader.base.model

import android.content.Context
import com.velrotor.reader.base.preferences.UserPreferences
import com.velrotor.reader.base.tracking.AbstractTracker
import com.velrotor.reader.base.tracking.TrackingUtilities
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class AuthenticateResponseTest {
    private val prefs by lazy { UserPreferences(RuntimeEnvironment.getApplication()) }
    private var reinitialized = 0
    /**
     * Counts reinitialize calls; a successful reply must cause at least one, and an error reply
     * none.
     */
    private val tracker = object : AbstractTracker() {
        override fun reinitialize() {
            reinitialized++
        }
    }

    /**
     * Small and large variants of both backdrop formats, shared by the two display tests.
     */
    private val urls = """"urls": {"backdrop": "b.jpg", "backdrop_1536jpg": "b-1536.jpg",
        "backdrop_1024webp": "b-1024.webp", "backdrop_2048webp": "b-2048.webp"}"""

    @Before
    fun setUp() {
        TrackingUtilities.trackers.add(tracker)
        // The preset value lets the error and non-JSON tests prove the user is kept.
        prefs.userId = "earlier"
    }

    @After
    fun tearDown() {
        TrackingUtilities.trackers.remove(tracker)
    }

    @Test
    fun successStoresTheUserAndReinitializesTrackers() {
        val response = AuthenticateResponse("""{"user_id": "1001", "user_id_type": "subscription", "reason": "trial",
            "user_id_fields": ["subscription_number", "email"], "user_data": {"access_type": "subscriber"}}""")
        assertTrue(response.isSuccessful)
        // When user_data is present, reason comes from its access_type and not from the top-level
        // reason field.
        assertEquals("subscriber", response.reason)
        assertEquals("1001", prefs.userId)
        assertEquals("subscription", prefs.userIdType)
        assertEquals("subscription_number", prefs.userIdData)
        assertEquals("subscriber", prefs.userData!!.getString("access_type"))
        assertTrue(reinitialized > 0)
    }

    @Test
    fun successWithoutIdsFallsBackToClientTypeAndEmptyId() {
        // Writes straight into the preferences file, so the fallback user id type comes from the
        // stored client_type.
        RuntimeEnvironment.getApplication().getSharedPreferences("user_preferences", Context.MODE_PRIVATE)
            .edit().putString("client_type", "print").putString("user_data", "{}").apply()
        val response = AuthenticateResponse("""{"reason": "trial"}""")
        assertTrue(response.isSuccessful)
        assertEquals("trial", response.reason)
        assertEquals("", prefs.userId)
        assertEquals("print", prefs.userIdType)
        // With no user_data in the reply, user data reads back as null even though "{}" was stored
        // beforehand.
        assertNull(prefs.userData)
        assertTrue(reinitialized > 0)
    }

    @Test
    fun errorKeepsTheUserButStoresItsData() {
        val response = AuthenticateResponse("""{"error": "refused", "message": "Ended.", "user_data": {"access_type": "none"}}""")
        assertFalse(response.isSuccessful)
        assertEquals("Ended.", response.message)
        // On an error, reason still comes from user_data's access_type.
        assertEquals("none", response.reason)
        assertEquals("earlier", prefs.userId)
        assertEquals("none", prefs.userData!!.getString("access_type"))
        assertEquals(0, reinitialized)
    }

    @Test
    fun aReplyThatIsNotJsonIsAFailure() {
        assertFalse(AuthenticateResponse("<html>Service unavailable</html>").isSuccessful)
        // An unparseable reply leaves the stored user alone.
        assertEquals("earlier", prefs.userId)
    }

    @Test
    @Config(qualifiers = "w320dp-h480dp-mdpi")
    fun smallDisplayGetsTheSmallBackdrops() {
        // At 320dp mdpi the plain jpg and the 1024 webp are picked.
        val response = AuthenticateResponse("{$urls}")
        assertEquals("b.jpg", response.backdrop)
        assertEquals("b-1024.webp", response.webpBackdrop)
    }

    @Test
    @Config(qualifiers = "w800dp-h1280dp-mdpi")
    fun largeDisplayGetsTheLargeBackdropsWhenSent() {
        val response = AuthenticateResponse("{$urls}")
        // At 800dp mdpi the 1536 jpg and 2048 webp are picked when the reply has them.
        assertEquals("b-1536.jpg", response.backdrop)
        assertEquals("b-2048.webp", response.webpBackdrop)
        // Without the large variants, the same display falls back to the plain jpg and the 1024
        // webp.
        val plain = AuthenticateResponse("""{"urls": {"backdrop": "b.jpg", "backdrop_1024webp": "b-1024.webp"}}""")
        assertEquals("b.jpg", plain.backdrop)
        assertEquals("b-1024.webp", plain.webpBackdrop)
    }
}
