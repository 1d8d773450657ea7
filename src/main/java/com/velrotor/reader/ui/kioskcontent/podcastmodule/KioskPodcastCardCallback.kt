/*
 * Declares the two actions an episode row reports: play, with an AudioItem, and download, with the
 * episode.
 */
package com.velrotor.reader.ui.kioskcontent.podcastmodule

import com.velrotor.reader.base.model.room.AudioItem
import com.velrotor.reader.base.model.room.PodcastEpisode

interface KioskPodcastCardCallback {
    fun onPlayClick(audioItem: AudioItem)

    fun onDownloadClicked(episode: PodcastEpisode)
}
