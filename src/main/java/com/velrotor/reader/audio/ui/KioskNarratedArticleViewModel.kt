/*
 * Loads one customer's narrated teaser articles for a catalog and passes play requests to the
 * audio player manager. The fragment calls loadArticles and watches articles. Clicks on a card or
 * on "play all" start coroutines that hand the article or the list to AudioPlayerManager, tagged
 * as coming from the front page.
 */
package com.velrotor.reader.audio.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velrotor.reader.base.audio.AudioRepository
import com.velrotor.reader.base.audio.utils.AudioPlayerManager
import com.velrotor.reader.base.model.AudioTrackingSource
import com.velrotor.reader.base.model.NarratedArticle
import com.velrotor.reader.base.utils.Logging
import com.velrotor.reader.mvvm.core.viewmodel.BaseViewModel
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch

class KioskNarratedArticleViewModel constructor(
    private val audioRepository: AudioRepository,
    private val audioPlayerManager: AudioPlayerManager
) : BaseViewModel<Any>() {
    val articles = MutableLiveData<List<NarratedArticle>>()

    /**
     * Hands over the whole list in its given order. dialogHelper must be set by then, or the !!
     * throws inside the coroutine.
     */
    fun onPlayAllButtonClick(listOfSongs: MutableList<NarratedArticle>) {
        viewModelScope.launch {
            audioPlayerManager.playNarratedArticles(
                listOfSongs,
                AudioTrackingSource.FrontPage,
                dialogHelper!!
            )
        }
    }

    fun loadArticles(customer: String, catalog: Int) {
        addDisposable(
            audioRepository
                .getTeaserNarratedArticles(customer, catalog)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // postValue is used because the result arrives on an io thread, where setValue
                    // is not allowed.
                    articles.postValue(it)
                }, {
                    // On failure only a log entry is written, and articles keeps its last value.
                    Logging.error(this, "Failed to load narrated articles for $customer/$catalog", it)
                }))
    }

    fun onPlayPauseAudioItemClicked(narratedArticle: NarratedArticle) {
        viewModelScope.launch {
            // followPlaylist = true asks the manager to carry on through a playlist after this
            // article, rather than play it alone.
            audioPlayerManager.playOrPauseNarratedArticle(
                narratedArticle,
                AudioTrackingSource.FrontPage,
                dialogHelper!!,
                followPlaylist = true
            )
        }
    }
}
