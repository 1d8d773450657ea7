package com.velrotor.reader.base.model.room

/**
 * One episode of a podcast; publishDate is in epoch milliseconds.
 */
data class PodcastEpisode(
    val id: String,
    val podcastId: String,
    val title: String,
    val publishDate: Long,
    val audioUrl: String
)
