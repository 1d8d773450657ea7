/*
 * Binds one podcast episode into a row holder: the titles, play and download click handlers that
 * forward to the callback, and a play-button label. The label depends on whether the player's
 * current item has this episode's id. updateProgress sets the progress bar and forces the playing
 * label.
 */
package com.velrotor.reader.ui.kioskcontent.podcastmodule

import com.velrotor.reader.R
import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.audio.AudioPlayerHelper
import com.velrotor.reader.base.model.room.AudioItem
import com.velrotor.reader.base.model.room.Podcast
import com.velrotor.reader.base.model.room.PodcastEpisode

/**
 * One episode row of the podcast module card.
 */
class PodcastKioskItem(
    val episode: PodcastEpisode,
    private val podcast: Podcast?,
    private val appResources: AppResources,
    private val audioPlayerHelper: AudioPlayerHelper,
    private val callback: KioskPodcastCardCallback
) {
    fun bind(holder: PodcastModuleListAdapter.PodcastModuleItemViewHolder) {
        holder.episodeTitle.text = episode.title
        // A null podcast leaves the podcast title empty.
        holder.podcastTitle.text = podcast?.title
        // The AudioItem is built when the click happens, from the episode's id, audio URL and
        // title.
        holder.playButton.setOnClickListener { callback.onPlayClick(AudioItem(episode.id, episode.audioUrl, episode.title)) }
        holder.downloadButton.setOnClickListener { callback.onDownloadClicked(episode) }
        // A null current item compares unequal to the episode's id, so the row then shows the play
        // label.
        showPlaying(holder, audioPlayerHelper.getCurrentItem()?.id == episode.id)
    }

    /**
     * Shows the progress, in percent, of the episode that is playing.
     */
    fun updateProgress(holder: PodcastModuleListAdapter.PodcastModuleItemViewHolder, progress: Int) {
        holder.progress.progress = progress
        // The label is switched to playing without asking the player.
        showPlaying(holder, true)
    }

    private fun showPlaying(holder: PodcastModuleListAdapter.PodcastModuleItemViewHolder, playing: Boolean) {
        holder.playButton.text = appResources.getString(if (playing) R.string.podcast_playing else R.string.podcast_play)
    }
}
