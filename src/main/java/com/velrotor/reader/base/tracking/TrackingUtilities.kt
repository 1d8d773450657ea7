package com.velrotor.reader.base.tracking

/**
 * The registered trackers, and the events handed to all of them.
 */
object TrackingUtilities {
    /**
     * An event reaches only the trackers already in this list.
     */
    val trackers = mutableListOf<AbstractTracker>()

    fun trackNavigationEvent(label: String) {
        trackers.forEach { it.trackNavigationEvent(label) }
    }
}
