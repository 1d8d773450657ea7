package com.velrotor.reader

import android.os.Looper
import contentserver.ContentServer
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * Starts the content-server stand-in once for the test run, on the port the app is set to, and
 * waits for work that ends on the main thread.
 */
object StandIn {
    /**
     * The lazy delegate starts the server once per test JVM; every later start() reuses the
     * running one.
     */
    private val server by lazy { ContentServer.start(ContentServer.PORT) }

    /**
     * Reading the property is the whole effect, so any number of tests can call this.
     */
    fun start() {
        server
    }

    /**
     * Runs the main looper until the condition holds, for five seconds at most.
     */
    fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            // The condition is checked before the deadline, so a condition that becomes true on
            // the last pass still passes.
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }
}
