/*
 * Stand-in for the INFOnline measurement SDK, which no package registry serves: the event types
 * that INFOnlineTracker logs.
 */
package de.infonline.lib;

public enum IOLEventType {
    ViewAppeared,
    DownloadStart,
    DownloadCancelled,
    DownloadSucceeded
}
