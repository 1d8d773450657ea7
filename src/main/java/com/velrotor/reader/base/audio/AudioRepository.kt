package com.velrotor.reader.base.audio

import android.content.Context
import com.velrotor.reader.base.database.dao.PodcastDaoHelper
import com.velrotor.reader.base.model.NarratedArticle
import com.velrotor.reader.base.model.room.AudioItem
import com.velrotor.reader.base.model.room.PodcastEpisode
import com.velrotor.reader.base.model.room.PodcastWithEpisodes
import com.velrotor.reader.base.network.api.ContentApi
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response
import java.io.File

/**
 * Narrated articles and podcasts from the content server; podcasts and audio items are kept in
 * the database.
 */
class AudioRepository(
    private val context: Context,
    private val contentApi: ContentApi,
    private val podcastDao: PodcastDaoHelper,
    private val audioPlayerHelper: AudioPlayerHelper
) {
    /**
     * The narrated articles last loaded, in their order: the playlist an article plays on in.
     */
    var narratedArticles: List<NarratedArticle> = emptyList()
        private set

    /**
     * Each response replaces the stored list, so playlists follow whichever catalog was loaded
     * last.
     */
    fun getTeaserNarratedArticles(customer: String, catalog: Int): Observable<List<NarratedArticle>> =
        contentApi.getNarratedArticles(customer, catalog).doOnNext { narratedArticles = it }

    /**
     * The podcasts of the kiosk and region, fetched and stored under the feed id "kioskId/regionId".
     */
    fun getKioskPodcasts(kioskId: String, regionId: String): Flow<List<PodcastWithEpisodes>> = flow {
        // For example, kiosk "k1" and region "r2" give "k1/r2".
        val feedId = "$kioskId/$regionId"
        // Runs on IO through flowOn. A failed response or a null body throws HttpException into
        // the flow, and then nothing is saved or emitted.
        podcastDao.savePodcasts(feedId, contentApi.getPodcasts(kioskId, regionId).execute().bodyOrThrow())
        emit(podcastDao.getPodcastsByFeedId(feedId))
    }.flowOn(Dispatchers.IO)

    suspend fun getPodcast(podcastId: String): PodcastWithEpisodes? = withContext(Dispatchers.IO) {
        podcastDao.getPodcast(podcastId)
    }

    /**
     * The stored audio item; while it plays, its progress is stored first.
     */
    suspend fun getAudioItem(id: String): AudioItem? = withContext(Dispatchers.IO) {
        // The progress of the playing item is stored first, so the item returned already holds it.
        if (audioPlayerHelper.getCurrentItem()?.id == id) {
            podcastDao.updateProgress(id, audioPlayerHelper.getProgress())
        }
        podcastDao.getAudioItem(id)
    }

    /**
     * Fetches the episode's audio file into app storage and records it on its audio item.
     */
    suspend fun downloadEpisode(episode: PodcastEpisode): File = withContext(Dispatchers.IO) {
        // The file goes to filesDir/audio/<episode id>, and a repeat download overwrites it.
        // mkdirs does nothing if the folder already exists.
        val file = File(File(context.filesDir, "audio").apply { mkdirs() }, episode.id)
        // use closes both streams even when the copy throws. The path is recorded only after the
        // copy completes.
        contentApi.download(episode.audioUrl).execute().bodyOrThrow().byteStream().use { input ->
            file.outputStream().use { input.copyTo(it) }
        }
        podcastDao.setAudioItemFile(episode.id, file.absolutePath)
        file
    }

    /**
     * A null body counts as a failure even with a 2xx status.
     */
    private fun <T> Response<T>.bodyOrThrow(): T = body().takeIf { isSuccessful } ?: throw HttpException(this)
}
