/*
 * Stand-in for the INFOnline measurement SDK, which no package registry serves. It keeps the
 * session's state and the events logged to it, and writes each to the log; it sends nothing.
 */
package de.infonline.lib;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class IOLSession {
    private static final String TAG = "IOLSession";

    public static String offerIdentifier;
    public static boolean debug;
    public static boolean started;
    /** Each logged event as "type code comment". */
    public static final List<String> loggedEvents = new ArrayList<>();

    private IOLSession() {
    }

    public static void initIOLSession(Context context, String offerIdentifier, boolean debug) {
        IOLSession.offerIdentifier = offerIdentifier;
        IOLSession.debug = debug;
    }

    public static void startSession() {
        if (offerIdentifier == null) {
            throw new IllegalStateException("initIOLSession has not been called");
        }
        started = true;
        Log.d(TAG, "session started for " + offerIdentifier);
    }

    public static void logEvent(IOLEventType type, String code, String comment) {
        if (!started) {
            throw new IllegalStateException("no session started");
        }
        String event = type + " " + code + " " + comment;
        loggedEvents.add(event);
        Log.d(TAG, event);
    }
}
