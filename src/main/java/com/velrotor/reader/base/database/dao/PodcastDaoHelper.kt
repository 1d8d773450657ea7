/*
 * Maps the podcast, episode and audio_item tables to model objects. Reads go through
 * queryPodcasts, which loads the podcasts matching a filter ordered by title and then each
 * podcast's episodes newest first. savePodcasts rewrites one feed's podcasts and episodes in a
 * single transaction and adds an audio_item row per episode only when none exists. updateProgress
 * and setAudioItemFile only update rows, so they act on items savePodcasts created.
 */
package com.velrotor.reader.base.database.dao

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.velrotor.reader.base.database.DatabaseHelper
import com.velrotor.reader.base.model.room.AudioItem
import com.velrotor.reader.base.model.room.Podcast
import com.velrotor.reader.base.model.room.PodcastEpisode
import com.velrotor.reader.base.model.room.PodcastWithEpisodes

/**
 * Reads and writes podcasts, episodes and audio items. A podcast's feed id is "kioskId/regionId".
 */
class PodcastDaoHelper(private val databaseHelper: DatabaseHelper) {

    /**
     * COUNT(*) always yields one row; the 0 fallback covers a cursor with none.
     */
    fun countPodcasts(): Int =
        databaseHelper.readableDatabase.rawQuery("SELECT COUNT(*) FROM podcast", null).use {
            if (it.moveToFirst()) it.getInt(0) else 0
        }

    fun getAllPodcasts(): List<PodcastWithEpisodes> = queryPodcasts(null, null)

    fun getPodcastsByFeedId(feedId: String): List<PodcastWithEpisodes> = queryPodcasts("feed_id = ?", arrayOf(feedId))

    /**
     * id is the primary key, so at most one podcast matches; null when none does.
     */
    fun getPodcast(podcastId: String): PodcastWithEpisodes? = queryPodcasts("id = ?", arrayOf(podcastId)).firstOrNull()

    /**
     * Replaces the podcasts stored for the feed id with the given ones; audio items already stored
     * keep their file and progress.
     */
    fun savePodcasts(feedId: String, podcasts: List<PodcastWithEpisodes>) {
        val db = databaseHelper.writableDatabase
        // The deletes and inserts share one transaction, so a failure part way leaves the feed's
        // previous podcasts and episodes in place.
        db.beginTransaction()
        try {
            // Episodes go first because the subquery finds them through the podcast rows that the
            // next line removes.
            db.delete("episode", "podcast_id IN (SELECT id FROM podcast WHERE feed_id = ?)", arrayOf(feedId))
            db.delete("podcast", "feed_id = ?", arrayOf(feedId))
            podcasts.forEach { (podcast, episodes) ->
                db.insertWithOnConflict("podcast", null, ContentValues().apply {
                    put("id", podcast.id)
                    put("feed_id", feedId)
                    put("title", podcast.title)
                }, SQLiteDatabase.CONFLICT_REPLACE)
                episodes.forEach { episode ->
                    db.insertWithOnConflict("episode", null, ContentValues().apply {
                        put("id", episode.id)
                        put("podcast_id", podcast.id)
                        put("title", episode.title)
                        put("publish_date", episode.publishDate)
                        put("audio_url", episode.audioUrl)
                    }, SQLiteDatabase.CONFLICT_REPLACE)
                    // CONFLICT_IGNORE keeps an existing row, so an episode saved again keeps its
                    // file_path and progress (progress 40 stays 40), while its url and title are
                    // not refreshed here.
                    db.insertWithOnConflict("audio_item", null, ContentValues().apply {
                        put("id", episode.id)
                        put("url", episode.audioUrl)
                        put("title", episode.title)
                    }, SQLiteDatabase.CONFLICT_IGNORE)
                }
            }
            // Without this call endTransaction rolls back all the deletes and inserts above.
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    fun getAudioItem(id: String): AudioItem? =
        databaseHelper.readableDatabase.query("audio_item", null, "id = ?", arrayOf(id), null, null, null).use {
            if (it.moveToFirst()) {
                // The !! holds because id and url are NOT NULL in the schema; title and file_path
                // may be null.
                AudioItem(it.string("id")!!, it.string("url")!!, it.string("title"), it.string("file_path"), it.getInt(it.getColumnIndexOrThrow("progress")))
            } else {
                null
            }
        }

    /**
     * Only updates: an id with no audio_item row changes nothing and no row is created.
     */
    fun updateProgress(id: String, progress: Int) {
        databaseHelper.writableDatabase.update("audio_item", ContentValues().apply { put("progress", progress) }, "id = ?", arrayOf(id))
    }

    fun setAudioItemFile(id: String, filePath: String) {
        databaseHelper.writableDatabase.update("audio_item", ContentValues().apply { put("file_path", filePath) }, "id = ?", arrayOf(id))
    }

    private fun queryPodcasts(selection: String?, args: Array<String>?): List<PodcastWithEpisodes> {
        val db = databaseHelper.readableDatabase
        // The podcasts are read fully and this cursor closed before the per-podcast episode
        // queries run, one query per podcast.
        val podcasts = db.query("podcast", null, selection, args, null, null, "title").use { cursor ->
            generateSequence { if (cursor.moveToNext()) Podcast(cursor.string("id")!!, cursor.string("title")!!) else null }.toList()
        }
        return podcasts.map { podcast ->
            val episodes = db.query("episode", null, "podcast_id = ?", arrayOf(podcast.id), null, null, "publish_date DESC").use { cursor ->
                generateSequence {
                    if (cursor.moveToNext()) {
                        PodcastEpisode(
                            cursor.string("id")!!, cursor.string("podcast_id")!!, cursor.string("title")!!,
                            cursor.getLong(cursor.getColumnIndexOrThrow("publish_date")), cursor.string("audio_url")!!
                        )
                    } else {
                        null
                    }
                }.toList()
            }
            PodcastWithEpisodes(podcast, episodes)
        }
    }

    /**
     * getColumnIndexOrThrow throws IllegalArgumentException when the column is absent instead of
     * returning -1.
     */
    private fun Cursor.string(column: String): String? = getString(getColumnIndexOrThrow(column))
}
