package com.velrotor.reader.base.tracking

import com.velrotor.reader.base.model.Catalog

/**
 * A tracker hears the events it overrides; the others do nothing for it.
 */
abstract class AbstractTracker {
    /**
     * Every event defaults to a no-op, so adding one here leaves existing trackers working.
     */
    open fun reinitialize() = Unit

    open fun trackNavigationEvent(label: String) = Unit

    open fun trackDownload(catalog: Catalog, partName: String?, isResourceModule: Boolean) = Unit

    open fun trackDownloadCompleted(catalog: Catalog, durationSeconds: Long, cancelled: Boolean, pagesDownloadedCount: Long) = Unit
}
