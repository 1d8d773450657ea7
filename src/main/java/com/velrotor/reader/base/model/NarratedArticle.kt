package com.velrotor.reader.base.model

/**
 * An article read aloud, as the content server lists it for a catalog.
 */
data class NarratedArticle(
    val audioId: String,
    val title: String,
    val imageUrl: String?,
    val audioUrl: String
)
