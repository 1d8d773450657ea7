/*
 * Finds the podcast card's views inside the given root on each call, returning null for any view
 * the layout lacks. At construction it gives the list a vertical linear layout manager.
 */
package com.velrotor.reader.ui.kioskcontent.podcastmodule

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrotor.reader.R

/**
 * The views of the podcast module card.
 */
class PodcastModuleViewHolder(private val view: View) {
    init {
        // If the list view is missing, this step is skipped.
        recyclerView()?.layoutManager = LinearLayoutManager(view.context)
    }

    fun titleView(): TextView? = view.findViewById(R.id.podcast_card_title)

    fun showAllButton(): TextView? = view.findViewById(R.id.podcast_card_show_all)

    fun recyclerView(): RecyclerView? = view.findViewById(R.id.podcast_card_list)

    fun container(): View? = view.findViewById(R.id.podcast_card_container)

    fun cardView(): View? = view.findViewById(R.id.podcast_card)
}
