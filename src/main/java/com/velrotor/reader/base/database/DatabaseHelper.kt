/*
 * Builds the SQLite schema of reader.db at version 1; PodcastDaoHelper reads and writes all three
 * tables through it.
 */
package com.velrotor.reader.base.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The app's database: podcasts with their feed id, their episodes, and the audio items played or
 * downloaded.
 */
class DatabaseHelper(context: Context) : SQLiteOpenHelper(context, "reader.db", null, 1) {
    /**
     * SQLiteOpenHelper calls onCreate only when reader.db does not exist yet, so edits to these
     * statements reach only fresh installs.
     */
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE podcast (id TEXT PRIMARY KEY, feed_id TEXT NOT NULL, title TEXT NOT NULL)")
        db.execSQL(
            "CREATE TABLE episode (id TEXT PRIMARY KEY, podcast_id TEXT NOT NULL, title TEXT NOT NULL, " +
                "publish_date INTEGER NOT NULL, audio_url TEXT NOT NULL)"
        )
        // progress defaults to 0, which is the value rows inserted without a progress start at;
        // title and file_path may stay null.
        db.execSQL(
            "CREATE TABLE audio_item (id TEXT PRIMARY KEY, url TEXT NOT NULL, title TEXT, file_path TEXT, " +
                "progress INTEGER NOT NULL DEFAULT 0)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
}
