/*
 * Starts the podcast overview and audio universe activities from a plain Context, passing the
 * podcast id as an extra.
 */
package com.velrotor.reader.base.navigator

import android.content.Context
import android.content.Intent
import com.velrotor.reader.audio.universe.AudioUniverseActivity
import com.velrotor.reader.audio.universe.overview.PodcastOverviewActivity

/**
 * Opens the app's screens from anywhere.
 */
class Navigator(private val context: Context) {
    fun navigateToPodcast(id: String) {
        start(Intent(context, PodcastOverviewActivity::class.java).putExtra(PodcastOverviewActivity.PODCAST_ID, id))
    }

    fun navigateToAudioUniverse() {
        start(Intent(context, AudioUniverseActivity::class.java))
    }

    private fun start(intent: Intent) {
        // Without FLAG_ACTIVITY_NEW_TASK, starting an activity from a non-Activity context such as
        // the application context throws.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
