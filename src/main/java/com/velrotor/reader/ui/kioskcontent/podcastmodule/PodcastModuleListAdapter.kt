/*
 * Adapts a list of PodcastKioskItem objects to RecyclerView rows. Each row inflates
 * podcast_module_item, its holder caches the five child views, and binding is handed to the item
 * at that position. setItems replaces the whole list and rebinds every row.
 */
package com.velrotor.reader.ui.kioskcontent.podcastmodule

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velrotor.reader.R

/**
 * The episode rows of the podcast module card; an item's id is its episode's hashCode.
 */
class PodcastModuleListAdapter : RecyclerView.Adapter<PodcastModuleListAdapter.PodcastModuleItemViewHolder>() {
    private var items: List<PodcastKioskItem> = emptyList()

    fun setItems(items: List<PodcastKioskItem>) {
        this.items = items
        // The list is swapped whole with no diffing, so every visible row rebinds, and an empty
        // list clears all rows.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * These ids matter only if stable ids are turned on. Equal episodes, or episodes whose
     * hashCodes collide, get the same id.
     */
    override fun getItemId(position: Int) = items[position].episode.hashCode().toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PodcastModuleItemViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.podcast_module_item, parent, false)
    )

    override fun onBindViewHolder(holder: PodcastModuleItemViewHolder, position: Int) = items[position].bind(holder)

    /**
     * The views are looked up once per holder, so a row layout missing any of these ids yields a
     * null at runtime.
     */
    class PodcastModuleItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val episodeTitle: TextView = view.findViewById(R.id.podcast_item_episode_title)
        val podcastTitle: TextView = view.findViewById(R.id.podcast_item_podcast_title)
        val playButton: Button = view.findViewById(R.id.podcast_item_play)
        val downloadButton: Button = view.findViewById(R.id.podcast_item_download)
        val progress: ProgressBar = view.findViewById(R.id.podcast_item_progress)
    }
}
