/*
 * play swaps in the playlist and error callback and starts at item 0. playAt releases any old
 * MediaPlayer, emits Buffering, prepares a new player asynchronously and emits Playing once it is
 * ready; completion moves to the next index. Setup or playback errors go to stop, which releases
 * the player, emits Idle and then calls the callback.
 */
package com.velrotor.reader.base.audio

import android.media.MediaPlayer
import com.velrotor.reader.base.model.room.AudioItem
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Plays a playlist of audio items one after the other and tells what it is doing.
 */
class AudioPlayerHelper {

    sealed class AudioPlayerState {
        object Idle : AudioPlayerState()
        class Buffering(val audioId: String) : AudioPlayerState()
        class Playing(val audioId: String) : AudioPlayerState()
        class Pause : AudioPlayerState()
    }

    private val state = BehaviorSubject.createDefault<AudioPlayerState>(AudioPlayerState.Idle)
    private var player: MediaPlayer? = null
    private var playlist: List<AudioItem> = emptyList()
    private var index = 0
    private var onError: (String?) -> Unit = {}

    fun observeState(): Observable<AudioPlayerState> = state.hide()

    /**
     * Returns null once the player has been released, either by stop or by running past the end,
     * even though index keeps its last value.
     */
    fun getCurrentItem(): AudioItem? = if (player == null) null else playlist.getOrNull(index)

    fun isPaused(): Boolean = state.value is AudioPlayerState.Pause

    /**
     * Plays the items from the first; onError gets the message when one can't be played.
     */
    fun play(items: List<AudioItem>, onError: (String?) -> Unit) {
        playlist = items
        this.onError = onError
        playAt(0)
    }

    fun pause() {
        player?.pause()
        state.onNext(AudioPlayerState.Pause())
    }

    fun resume() {
        val item = getCurrentItem() ?: return
        player?.start()
        state.onNext(AudioPlayerState.Playing(item.id))
    }

    /**
     * How far the current item has played, in percent.
     */
    fun getProgress(): Int = player?.takeIf { it.duration > 0 }?.let { it.currentPosition * 100 / it.duration } ?: 0

    private fun playAt(position: Int) {
        player?.release()
        player = null
        // index is set before the bounds check, so finishing a two-item playlist calls playAt(2),
        // leaves index at 2 and emits Idle.
        index = position
        val item = playlist.getOrNull(position)
        if (item == null) {
            state.onNext(AudioPlayerState.Idle)
            return
        }
        state.onNext(AudioPlayerState.Buffering(item.id))
        val mediaPlayer = MediaPlayer()
        player = mediaPlayer
        // prepareAsync returns before the media is ready, so playback starts only in this
        // listener.
        mediaPlayer.setOnPreparedListener {
            it.start()
            state.onNext(AudioPlayerState.Playing(item.id))
        }
        mediaPlayer.setOnCompletionListener { playAt(index + 1) }
        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener and move on to the next item.
        mediaPlayer.setOnErrorListener { _, what, _ ->
            stop("Can't play ${item.title ?: item.id} ($what)")
            true
        }
        try {
            mediaPlayer.setDataSource(item.filePath ?: item.url)
            mediaPlayer.prepareAsync()
        } catch (e: Exception) {
            stop(e.message)
        }
    }

    private fun stop(message: String?) {
        player?.release()
        player = null
        state.onNext(AudioPlayerState.Idle)
        onError(message)
    }
}
