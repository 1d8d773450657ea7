/*
 * Row 0 is the play-all control, and row p shows items[p - 1]. updateItems swaps the whole list
 * and redraws every row. Clicks on the play-all row go to the first item's callback.
 */
package com.velrotor.reader.audio.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.velrotor.reader.R

/**
 * The "play all" control followed by one tile per narrated article; a tile's id is its article's
 * hashCode.
 */
class NarratedArticlesGridAdapter(private val glide: RequestManager) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: List<NarratedArticleItem> = emptyList()
        private set

    fun updateItems(items: List<NarratedArticleItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * An empty list shows no rows at all, not even play all; three items give four rows.
     */
    override fun getItemCount() = if (items.isEmpty()) 0 else items.size + 1

    override fun getItemViewType(position: Int) = if (position == 0) PLAY_ALL else ARTICLE

    /**
     * An Int hash code widened to Long can never equal Long.MIN_VALUE, so no article id clashes
     * with the play-all id. Two articles with the same hash code do share an id.
     */
    override fun getItemId(position: Int) = if (position == 0) PLAY_ALL_ID else items[position - 1].narratedArticle.hashCode().toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == PLAY_ALL) {
            // The play-all row needs no view lookups, so an anonymous holder is enough.
            object : RecyclerView.ViewHolder(inflater.inflate(R.layout.narrated_article_play_all, parent, false)) {}
        } else {
            NarratedArticleViewHolder(inflater.inflate(R.layout.narrated_article_item, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NarratedArticleViewHolder) {
            items[position - 1].bind(holder, glide)
        } else {
            // The listener reads items at click time, not at bind time, so it uses the current
            // list's first callback. With no items the click does nothing.
            holder.itemView.setOnClickListener { items.firstOrNull()?.callback?.onPlayAllClicked() }
        }
    }

    class NarratedArticleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.narrated_article_title)
        val image: ImageView = view.findViewById(R.id.narrated_article_image)
        val state: TextView = view.findViewById(R.id.narrated_article_state)
    }

    private companion object {
        const val PLAY_ALL = 0
        const val ARTICLE = 1
        const val PLAY_ALL_ID = Long.MIN_VALUE
    }
}
