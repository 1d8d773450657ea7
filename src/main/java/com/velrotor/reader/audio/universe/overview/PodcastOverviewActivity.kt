package com.velrotor.reader.audio.universe.overview

import androidx.fragment.app.FragmentActivity

/**
 * One podcast's overview, opened with its id; what it lists is not this project's code.
 */
class PodcastOverviewActivity : FragmentActivity() {
    companion object {
        /**
         * The key of the intent extra that carries the podcast id.
         */
        const val PODCAST_ID = "podcast_id"
    }
}
