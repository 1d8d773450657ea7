/*
 * Reports a publication being opened and a download starting, being cancelled or completing as
 * events on an IOLSession. Each event is labelled "Catalog: " plus catalog.getCatalog(). The
 * single instance, created by the first getInstance call, initialises and starts the session
 * before any event can be logged. Each tracking method catches exceptions thrown inside its try
 * block and writes their message to the error log instead of passing them to the caller.
 */
package com.velrotor.areader;

import com.velrotor.reader.Application;
import com.velrotor.reader.base.model.Catalog;
import com.velrotor.reader.base.tracking.AbstractTracker;
import com.velrotor.reader.base.utils.L;
import com.velrotor.reader.template.R;

import de.infonline.lib.IOLEventType;
import de.infonline.lib.IOLSession;

public class INFOnlineTracker extends AbstractTracker {

    private static String TAG = "INFOnlineTracker";

    private static INFOnlineTracker sTracker;

    private INFOnlineTracker() {
        // The session is initialised with the identifier read from app resources, and only then
        // started.
        IOLSession.initIOLSession(Application.getAppContext(), Application.getVR().getString(R.string.ivw_tracking_identifier), false);
        IOLSession.startSession();
    }

    public static INFOnlineTracker getInstance() {
        // The first call runs the constructor and so opens the session. Later calls return that
        // same object.
        if (sTracker == null) {
            sTracker = new INFOnlineTracker();
        }
        return sTracker;
    }

    public void trackPublicationOpening(Catalog catalog) {
        String label = "Catalog: " + catalog.getCatalog();
        try {
            IOLSession.logEvent(IOLEventType.ViewAppeared, "PublicationOpened", label);
        } catch (Exception e) {
            L.e(TAG, e.getMessage());
        }
    }

    @Override
    public void trackDownload(Catalog catalog, String partName, boolean isResourceModule) {
        String label = "Catalog: " + catalog.getCatalog();
        try {
            IOLSession.logEvent(IOLEventType.DownloadStart, "PublicationDownloadStarted", label);
        } catch (Exception e) {
            L.e(TAG, e.getMessage());
        }
    }

    @Override
    public void trackDownloadCompleted(Catalog catalog, long durationSeconds, boolean cancelled, long pagesDownloadedCount) {
        String label = "Catalog: " + catalog.getCatalog();
        try {
            // cancelled chooses the event type: true logs DownloadCancelled and false logs
            // DownloadSucceeded, both with the same label.
            if (cancelled) {
                IOLSession.logEvent(IOLEventType.DownloadCancelled, "PublicationDownloadCancelled", label);
            } else {
                IOLSession.logEvent(IOLEventType.DownloadSucceeded, "PublicationDownloadComplete", label);
            }
        } catch (Exception e) {
            L.e(TAG, e.getMessage());
        }
    }
}
