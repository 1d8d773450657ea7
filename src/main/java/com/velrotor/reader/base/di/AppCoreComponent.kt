/*
 * Builds each core object on first request and returns that same instance afterwards. The lazy
 * initializers reach their dependencies through the override methods, so declaration order does
 * not matter: asking for audioRepository first builds contentApi, then databaseHelper and
 * podcastDaoHelper as needed. Kotlin's default lazy is synchronized, so concurrent first calls
 * still produce one instance.
 */
package com.velrotor.reader.base.di

import android.content.Context
import com.velrotor.reader.R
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
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The one CoreComponent: every object is created on first use and kept for the app's life.
 */
class AppCoreComponent(private val context: Context) : CoreComponent {
    private val appResources by lazy { AppResources(context) }
    private val audioPlayerHelper by lazy { AudioPlayerHelper() }
    private val audioRepository by lazy { AudioRepository(context, contentApi(), podcastDaoHelper(), audioPlayerHelper) }
    private val navigator by lazy { Navigator(context) }
    /**
     * audioPlayerHelper is read directly here and in audioRepository, so AudioRepository and
     * AudioPlayerManager share one helper instance.
     */
    private val audioPlayerManager by lazy { AudioPlayerManager(audioRepository(), audioPlayerHelper) }
    private val authManager by lazy { AuthenticateManager(contentApi(), userPrefs()) }
    private val userPrefs by lazy { UserPreferences(context) }
    private val podcastDaoHelper by lazy { PodcastDaoHelper(databaseHelper()) }
    private val appPrefs by lazy { AppPrefs(context) }
    private val volatileResources by lazy { VolatileResources(context) }
    private val databaseHelper by lazy { DatabaseHelper(context) }
    private val contentApi by lazy {
        // Retrofit's baseUrl throws IllegalArgumentException unless the URL path ends with a
        // slash, so content_server_url must end with one.
        Retrofit.Builder()
            .baseUrl(context.getString(R.string.content_server_url))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ContentApi::class.java)
    }

    override fun appResources() = appResources
    override fun audioPlayerHelper() = audioPlayerHelper
    override fun audioRepository() = audioRepository
    override fun navigator() = navigator
    override fun audioPlayerManager() = audioPlayerManager
    override fun authManager() = authManager
    override fun userPrefs() = userPrefs
    override fun podcastDaoHelper() = podcastDaoHelper
    override fun appPrefs() = appPrefs
    override fun volatileResources() = volatileResources
    override fun contentApi(): ContentApi = contentApi
    override fun databaseHelper() = databaseHelper
}
