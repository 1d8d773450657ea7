/*
 * Lists twelve app-wide objects as no-argument getters; GenericComponentWrapper hands the
 * application's instance to DaggerGenericComponent as its coreComponent.
 */
package com.velrotor.reader.base.di

import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.audio.AudioPlayerHelper
import com.velrotor.reader.base.audio.AudioRepository
import com.velrotor.reader.base.audio.utils.AudioPlayerManager
import com.velrotor.reader.base.authenticate.AuthenticateManager
import com.velrotor.reader.base.database.DatabaseHelper
import com.velrotor.reader.base.database.dao.PodcastDaoHelper
import com.velrotor.reader.base.navigator.Navigator
import com.velrotor.reader.base.network.api.ContentApi
import com.velrotor.reader.base.preferences.AppPrefs
import com.velrotor.reader.base.preferences.UserPreferences
import com.velrotor.reader.base.utils.VolatileResources

/**
 * The app-wide objects the screen components take their dependencies from.
 */
interface CoreComponent {
    /**
     * AppCoreComponent builds each object lazily and returns the same instance on every call, so
     * these getters may be called repeatedly without creating copies.
     */
    fun appResources(): AppResources
    fun audioPlayerHelper(): AudioPlayerHelper
    fun audioRepository(): AudioRepository
    fun navigator(): Navigator
    fun audioPlayerManager(): AudioPlayerManager
    fun authManager(): AuthenticateManager
    fun userPrefs(): UserPreferences
    fun podcastDaoHelper(): PodcastDaoHelper
    fun appPrefs(): AppPrefs
    fun volatileResources(): VolatileResources
    fun contentApi(): ContentApi
    /**
     * In AppCoreComponent podcastDaoHelper is built over this same DatabaseHelper.
     */
    fun databaseHelper(): DatabaseHelper
}
