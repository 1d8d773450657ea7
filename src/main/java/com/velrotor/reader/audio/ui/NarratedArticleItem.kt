/*
 * bind fills a recycled holder with this article's title and image and points its click at the
 * callback. showPlaying and showBuffering both write the same state text, so the last call wins.
 */
package com.velrotor.reader.audio.ui

import com.bumptech.glide.RequestManager
import com.velrotor.reader.R
import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.model.NarratedArticle

/**
 * One narrated article tile: its title, image and play state; a click plays or pauses it.
 */
class NarratedArticleItem(
    val narratedArticle: NarratedArticle,
    private val appResources: AppResources,
    val callback: NarratedArticlesItemCallback
) {
    fun bind(holder: NarratedArticlesGridAdapter.NarratedArticleViewHolder, glide: RequestManager) {
        holder.title.text = narratedArticle.title
        // Glide binds the request to the view, so a recycled holder drops its older load in favour
        // of this one.
        glide.load(narratedArticle.imageUrl).into(holder.image)
        holder.itemView.setOnClickListener { callback.onArticleClicked(narratedArticle) }
    }

    fun showPlaying(holder: NarratedArticlesGridAdapter.NarratedArticleViewHolder, isPlaying: Boolean) {
        // False blanks the text even while buffering was shown: showBuffering(true) followed by
        // showPlaying(false) leaves the text empty.
        holder.state.text = if (isPlaying) appResources.getString(R.string.narrated_article_playing) else ""
    }

    fun showBuffering(holder: NarratedArticlesGridAdapter.NarratedArticleViewHolder, isBuffering: Boolean) {
        holder.state.text = if (isBuffering) appResources.getString(R.string.narrated_article_buffering) else ""
    }
}
