/*
 * Robolectric tests for the tracker singleton, checked against IOLSession's static loggedEvents
 * list and started flag. The first test checks that getInstance registers the tracker, sets the
 * offer identifier, and starts the session only when the tracker is first created. The second
 * checks that each tracking call logs an event type plus a text naming catalog 7. The third checks
 * that, without a started session, calls go to the error log instead of throwing.
 */
package com.velrotor.areader

import android.util.Log
import com.velrotor.reader.base.model.Catalog
import com.velrotor.reader.base.tracking.TrackingUtilities
import de.infonline.lib.IOLSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class INFOnlineTrackerTest {
    private val catalog = Catalog(7)

    @Before
    fun setUp() {
        // loggedEvents is static and shared by every test, so it is emptied before each one.
        IOLSession.loggedEvents.clear()
    }

    @Test
    fun theAppRegistersTheTrackerWhoseSessionStartsOnce() {
        val tracker = INFOnlineTracker.getInstance()
        assertTrue(TrackingUtilities.trackers.contains(tracker))
        assertEquals("nwzapp", IOLSession.offerIdentifier)
        assertTrue(IOLSession.started)
        // The flag is cleared so that a second getInstance which started the session again would
        // be caught. The finally block restores the flag for the other tests.
        IOLSession.started = false
        try {
            assertSame(tracker, INFOnlineTracker.getInstance())
            assertEquals(false, IOLSession.started)
        } finally {
            IOLSession.started = true
        }
    }

    @Test
    fun eachEventIsLoggedWithItsType() {
        val tracker = INFOnlineTracker.getInstance()
        tracker.trackPublicationOpening(catalog)
        tracker.trackDownload(catalog, "part", false)
        tracker.trackDownloadCompleted(catalog, 3, false, 12)
        tracker.trackDownloadCompleted(catalog, 3, true, 4)
        // The third argument of trackDownloadCompleted picks the event: false logs
        // DownloadSucceeded, and true logs DownloadCancelled.
        assertEquals(listOf(
            "ViewAppeared PublicationOpened Catalog: 7",
            "DownloadStart PublicationDownloadStarted Catalog: 7",
            "DownloadSucceeded PublicationDownloadComplete Catalog: 7",
            "DownloadCancelled PublicationDownloadCancelled Catalog: 7"
        ), IOLSession.loggedEvents)
    }

    @Test
    fun aFailingLogIsWrittenToTheErrorLogNotThrown() {
        val tracker = INFOnlineTracker.getInstance()
        IOLSession.started = false
        try {
            tracker.trackPublicationOpening(catalog)
            tracker.trackDownload(catalog, "part", false)
            tracker.trackDownloadCompleted(catalog, 3, false, 12)
        } finally {
            IOLSession.started = true
        }
        assertEquals(emptyList<String>(), IOLSession.loggedEvents)
        val errors = ShadowLog.getLogsForTag("INFOnlineTracker").filter { it.type == Log.ERROR }
        // Three calls without a started session give three error entries under the tracker's tag
        // and no logged events.
        assertEquals(List(3) { "no session started" }, errors.map { it.msg })
    }
}
