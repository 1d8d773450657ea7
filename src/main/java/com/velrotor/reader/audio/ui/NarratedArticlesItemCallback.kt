/*
 * Receives the grid's two kinds of click: one article tile, or play all.
 */
package com.velrotor.reader.audio.ui

import com.velrotor.reader.base.model.NarratedArticle

interface NarratedArticlesItemCallback {
    fun onArticleClicked(narratedArticle: NarratedArticle)

    fun onPlayAllClicked()
}
