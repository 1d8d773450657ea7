package com.velrotor.reader.base.model.room

/**
 * Something the player plays: filePath is set once it is downloaded, progress is in percent.
 */
data class AudioItem(
    val id: String,
    val url: String,
    val title: String?,
    val filePath: String? = null,
    val progress: Int = 0
)
