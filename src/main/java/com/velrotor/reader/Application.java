/*
 * onCreate fills the two static fields and the core component in order, because VolatileResources
 * and AppCoreComponent both take the application context. The static getters return null until
 * onCreate has run.
 */
package com.velrotor.reader;

import android.content.Context;

import com.velrotor.areader.INFOnlineTracker;
import com.velrotor.reader.base.di.AppCoreComponent;
import com.velrotor.reader.base.di.CoreComponent;
import com.velrotor.reader.base.tracking.TrackingUtilities;
import com.velrotor.reader.base.utils.VolatileResources;

/**
 * The app: keeps the app context and resources for static callers, creates the one core component
 * and registers the trackers.
 */
public class Application extends android.app.Application {

    /**
     * Set in onCreate from getApplicationContext, so it holds the application context rather than
     * a screen, and it outlives every activity.
     */
    private static Context sAppContext;
    private static VolatileResources sVolatileResources;

    private CoreComponent mCoreComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        sAppContext = getApplicationContext();
        sVolatileResources = new VolatileResources(sAppContext);
        mCoreComponent = new AppCoreComponent(sAppContext);
        // Adds the tracker singleton to the trackers TrackingUtilities keeps, once per process
        // start.
        TrackingUtilities.INSTANCE.getTrackers().add(INFOnlineTracker.getInstance());
    }

    public CoreComponent getCoreComponent() {
        return mCoreComponent;
    }

    public static Context getAppContext() {
        return sAppContext;
    }

    public static VolatileResources getVR() {
        return sVolatileResources;
    }
}
