package com.velrotor.reader.base.audio.utils

import com.velrotor.reader.base.audio.AudioPlayerHelper
import com.velrotor.reader.base.audio.AudioRepository
import com.velrotor.reader.base.model.AudioTrackingSource
import com.velrotor.reader.base.model.NarratedArticle
import com.velrotor.reader.base.model.room.AudioItem
import com.velrotor.reader.base.model.room.PodcastEpisode
import com.velrotor.reader.base.utils.DialogHelper
import com.velrotor.reader.base.utils.Logging

/**
 * Turns the screens' play, pause and download requests into player and repository calls; errors
 * go to the screen's dialog helper.
 */
class AudioPlayerManager(
    private val audioRepository: AudioRepository,
    private val audioPlayerHelper: AudioPlayerHelper
) {
    suspend fun playNarratedArticles(articles: List<NarratedArticle>, source: AudioTrackingSource, dialogHelper: DialogHelper) {
        Logging.debug(this, "Play ${articles.size} narrated articles from $source")
        // Each play call replaces onError, so errors go to the dialog helper of the latest caller.
        audioPlayerHelper.play(articles.map { it.toAudioItem() }) { dialogHelper.showError(it) }
    }

    /**
     * Pauses the article while it plays, resumes it while paused, else plays it and, following the
     * playlist, the articles loaded after it.
     */
    suspend fun playOrPauseNarratedArticle(
        article: NarratedArticle,
        source: AudioTrackingSource,
        dialogHelper: DialogHelper,
        followPlaylist: Boolean
    ) {
        // Choosing the current article again toggles pause or resume instead of restarting it.
        if (audioPlayerHelper.getCurrentItem()?.id == article.audioId) {
            if (audioPlayerHelper.isPaused()) audioPlayerHelper.resume() else audioPlayerHelper.pause()
            return
        }
        // dropWhile keeps the article and the ones loaded after it: clicking b in [a, b, c] plays
        // b, then c. An article missing from the list gives an empty result.
        val articles = if (followPlaylist) audioRepository.narratedArticles.dropWhile { it != article } else emptyList()
        playNarratedArticles(articles.ifEmpty { listOf(article) }, source, dialogHelper)
    }

    /**
     * Plays the audio item, from its downloaded file when there is one; an episode has no playlist
     * to follow.
     */
    suspend fun play(audioItem: AudioItem, source: AudioTrackingSource, dialogHelper: DialogHelper, followPlaylist: Boolean) {
        Logging.debug(this, "Play ${audioItem.id} from $source")
        // The stored copy carries the downloaded file path, which the player uses before the url.
        // An unknown id falls back to the item passed in.
        val stored = audioRepository.getAudioItem(audioItem.id) ?: audioItem
        audioPlayerHelper.play(listOf(stored)) { dialogHelper.showError(it) }
    }

    suspend fun download(episode: PodcastEpisode, source: AudioTrackingSource, dialogHelper: DialogHelper) {
        Logging.debug(this, "Download ${episode.id} from $source")
        // Errors are logged and shown, not rethrown, so this returns normally either way.
        try {
            audioRepository.downloadEpisode(episode)
        } catch (e: Exception) {
            Logging.error(this, "Download of ${episode.id} failed", e)
            dialogHelper.showError(e.message)
        }
    }

    /**
     * Uses audioId as the item id, which is what playOrPauseNarratedArticle compares against
     * getCurrentItem.
     */
    private fun NarratedArticle.toAudioItem() = AudioItem(audioId, audioUrl, title)
}
