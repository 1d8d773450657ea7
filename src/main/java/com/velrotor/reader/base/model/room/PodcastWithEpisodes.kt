/*
 * Pairs a podcast with its episodes; savePodcasts destructures it as (podcast, episodes).
 */
package com.velrotor.reader.base.model.room

data class PodcastWithEpisodes(val podcast: Podcast, val episodes: List<PodcastEpisode>)
