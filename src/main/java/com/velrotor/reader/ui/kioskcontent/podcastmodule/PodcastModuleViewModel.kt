/*
 * Drives a kiosk card that lists the newest podcast episodes. setupPodcastModule binds the
 * holder's views and works out a kiosk and region id, either from its arguments or from the kiosk
 * configuration. It then collects the repository's kiosk podcast flow. Each emission goes through
 * updateUI, which hides or shows the card, fills listAdapter with PodcastKioskItem entries and
 * restarts the progress polling job. The show-all listener reads the kioskId and regionId that
 * setupPodcastModule stored, so that method must run first.
 */
package com.velrotor.reader.ui.kioskcontent.podcastmodule

import android.view.View
import androidx.lifecycle.viewModelScope
import com.velrotor.reader.R
import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.audio.AudioPlayerHelper
import com.velrotor.reader.base.audio.AudioRepository
import com.velrotor.reader.base.audio.utils.AudioPlayerManager
import com.velrotor.reader.base.database.dao.PodcastDaoHelper
import com.velrotor.reader.base.exception.InvalidConfigurationException
import com.velrotor.reader.base.model.AudioTrackingSource
import com.velrotor.reader.base.model.config.JSONHelper
import com.velrotor.reader.base.model.room.AudioItem
import com.velrotor.reader.base.model.room.PodcastEpisode
import com.velrotor.reader.base.navigator.Navigator
import com.velrotor.reader.base.utils.AppConfig
import com.velrotor.reader.base.utils.Logging
import com.velrotor.reader.base.utils.UserConfig
import com.velrotor.reader.base.utils.android.configId
import com.velrotor.reader.base.utils.android.kioskId
import com.velrotor.reader.base.utils.android.modules
import com.velrotor.reader.base.utils.android.regionId
import com.velrotor.reader.base.utils.android.userId
import com.velrotor.reader.base.utils.extensions.setMargin
import com.velrotor.reader.mvvm.core.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.json.JSONObject

class PodcastModuleViewModel(
  val appResources: AppResources,
  private val podcastDao: PodcastDaoHelper,
  private val audioRepository: AudioRepository,
  private val audioPlayerHelper: AudioPlayerHelper,
  private val audioPlayerManager: AudioPlayerManager,
  private val navigator: Navigator
) : BaseViewModel<Any>(), KioskPodcastCardCallback {
  /**
   * Written only by setupPodcastModule, which may replace the passed value with one from the
   * configuration; clickListener reads these to build the feed id.
   */
  var kioskId: String? = null
    private set
  var regionId: String? = null
    private set
  /**
   * Holds at most one polling coroutine, because setupObserverForProgress cancels the previous job
   * before starting a new one.
   */
  private var progressJob: Job? = null

  /**
   * Show-all handler. When the boolean resource is set, it counts only the podcasts of this
   * kiosk's feed; otherwise it counts all stored podcasts. Exactly one match opens that podcast
   * directly, while zero or several open the audio universe.
   */
  private val clickListener = View.OnClickListener { view ->
    when (view.id) {
      R.id.podcast_card_show_all -> {
        if (appResources.getBoolean(R.bool.show_single_feed_in_audio_universe)) {
          viewModelScope.launch(Dispatchers.IO) {
            // With kioskId "k1" and regionId "r2", this looks up feed id "k1/r2".
            val kioskPodcasts = podcastDao.getPodcastsByFeedId("$kioskId/$regionId")
            if (kioskPodcasts.size == 1) { // If only one feed is found in the kiosk configuration we want to go directly to that one
              navigator.navigateToPodcast(kioskPodcasts.first().podcast.id)
            } else {
              navigator.navigateToAudioUniverse()
            }
          }
        } else {
          viewModelScope.launch(Dispatchers.IO) {
            val kioskPodcasts = podcastDao.getAllPodcasts()
            if (kioskPodcasts.size == 1) { // If only one feed is found in the kiosk configuration we want to go directly to that one
              navigator.navigateToPodcast(kioskPodcasts.first().podcast.id)
            } else {
              navigator.navigateToAudioUniverse()
            }
          }
        }
      }
    }
  }
  /**
   * Stable ids let setupObserverForProgress find a bound row through findViewHolderForItemId.
   */
  val listAdapter = PodcastModuleListAdapter().also {
    it.setHasStableIds(true)
  }

  fun setupPodcastModule(regionId: String?, kioskId: String?, title: String?, viewHolder: PodcastModuleViewHolder) {
    val titleText = title ?: appResources.getString(R.string.kiosk_podcast_card_title)
    viewHolder.titleView()?.text = titleText
    val buttonText = appResources.getString(R.string.kiosk_podcast_card_show_all)
    viewHolder.showAllButton()?.text = buttonText
    viewHolder.showAllButton()?.setOnClickListener(clickListener)
    viewHolder.recyclerView()?.adapter = listAdapter
    this.kioskId = kioskId
    this.regionId = regionId
    val kioskConfig = AppConfig.getInstance().config().kioskConfig()
    // Only a blank kioskId argument triggers a lookup. A passed kioskId with a blank regionId gets
    // no fallback and ends in the invalid-configuration branch below.
    if (this.kioskId.isNullOrBlank()) {
      // Check if we are in a share kiosk configuration
      val userId = UserConfig.getUserId(kioskConfig.configId())
      // The code treats -1 as "no user id stored". Every module whose userId matches and has an
      // audio block overwrites both ids, so the last matching module wins.
      if (userId != -1) {
        val moduleConfigurations = kioskConfig.modules()
        for (module in JSONHelper.iterate(moduleConfigurations)) {
          if (module.userId() == userId) {
            val audioConfiguration = module.opt("audio") as JSONObject?
            if (audioConfiguration != null) {
              this.regionId = audioConfiguration.regionId()
              this.kioskId = audioConfiguration.kioskId()
            }
          }
        }
      }
      // The default audio block is used when there is no user id or when both ids are still blank.
      // If only one of them is blank, this is skipped.
      if (userId == -1 || (this.kioskId.isNullOrBlank() && this.regionId.isNullOrBlank())) {
        // No kiosk/region present for the shared kiosk configuration - check the default kiosk/region configuration
        val audioConfiguration = kioskConfig.opt("audio") as JSONObject?
        if (audioConfiguration != null) {
          this.regionId = audioConfiguration.regionId()
          this.kioskId = audioConfiguration.kioskId()
        }
      }
    }

    // Debug builds fail loudly. Release builds leave the card untouched and start no data
    // collection.
    if (this.regionId.isNullOrBlank() || this.kioskId.isNullOrBlank()) {
      if (appResources.isDebug()) {
        throw InvalidConfigurationException("Podcast module for kiosk with id '${kioskConfig.configId()}' is invalid. Maybe you have setup a module which tries to use the general AudioObject, but the kiosk doesn't contain one? See the README (Use the kiosk/region feed) in the audio feature module for help.")
      }
    } else {
      // The !! operators hold because the branch above checked both ids for blankness. catch only
      // handles failures from the upstream flow; it logs them and hides the card through an empty
      // list.
      audioRepository.getKioskPodcasts(this.kioskId!!, this.regionId!!).catch {
        Logging.error(this, "Failed to setup podcast card in kiosk with configuration ${this@PodcastModuleViewModel.kioskId}/${this@PodcastModuleViewModel.regionId}", it)
        updateUI(viewHolder, emptyList(), it)
      }.onEach { kioskEntries ->
        val feedItems = kioskEntries.flatMap { it.episodes }
        val feedNames = kioskEntries.map { it.podcast.title }
        Logging.debug(this, "Setting podcasts feed for ${this.kioskId}/${this.regionId}. Found $feedNames")
        // For example, with the resource set to 5 and two feeds holding 3 and 4 episodes, the 7
        // episodes are sorted newest first and the first 5 are shown.
        val cardContent = feedItems.sortedByDescending { it.publishDate }.take(appResources.getInteger(R.integer.amount_of_podcast_episodes_in_kiosk_card))
        updateUI(viewHolder, cardContent, null)
      }.launchIn(viewModelScope)
    }
  }

  /**
   * Runs on the main thread. An empty list or an error clears the adapter, hides the container and
   * zeroes the card margin. Otherwise the card is shown with card_margin, and each episode is
   * paired with its podcast, looked up by podcastId, or null if none is found.
   */
  private suspend fun updateUI(viewHolder: PodcastModuleViewHolder, podcasts: List<PodcastEpisode>, error: Throwable?) {
    withContext(Dispatchers.Main) {
      if (podcasts.isEmpty() || error != null) {
        listAdapter.setItems(emptyList())
        viewHolder.container()?.visibility = View.GONE
        viewHolder.cardView()?.setMargin(0)
      } else {
        viewHolder.container()?.visibility = View.VISIBLE
        val defaultMargin = appResources.getDimensionPixelSize(R.dimen.card_margin)
        viewHolder.cardView()?.setMargin(defaultMargin)
        Logging.debug(this, "Found these episodes to show ${podcasts.map { it.title }}")

        val kioskEpisodes = podcasts.map {
          val podcastWithEpisodes = audioRepository.getPodcast(it.podcastId)
          PodcastKioskItem(it, podcastWithEpisodes?.podcast, appResources, audioPlayerHelper, this@PodcastModuleViewModel)
        }

        listAdapter.setItems(kioskEpisodes)

        // Restarted on every flow emission, so polling always uses the current item list.
        setupObserverForProgress(kioskEpisodes, viewHolder)
      }
    }
  }

  /**
   * Polls once a second until it is cancelled by the next call or by viewModelScope. It finds the
   * listed item matching the currently playing id and locates its row using the episode's hashCode
   * as item id. The row is updated with the repository's stored progress only if it is currently
   * bound as a PodcastModuleItemViewHolder.
   */
  private fun setupObserverForProgress(items: List<PodcastKioskItem>, viewHolder: PodcastModuleViewHolder) {
    progressJob?.cancel()
    progressJob = viewModelScope.launch {
      var currentPlayingAudioItem = audioPlayerHelper.getCurrentItem()
      while (true) {
        val episodeToUpdate = items.firstOrNull { it.episode.id == currentPlayingAudioItem?.id }
        episodeToUpdate?.let {
          withContext(Dispatchers.Main) {
            val itemViewHolder = viewHolder.recyclerView()?.findViewHolderForItemId(it.episode.hashCode().toLong())
            val audioItem = audioRepository.getAudioItem(it.episode.id)
            if (audioItem != null && itemViewHolder is PodcastModuleListAdapter.PodcastModuleItemViewHolder) {
              it.updateProgress(itemViewHolder, audioItem.progress)
            }
          }
        }
        delay(1_000) // Update every second
        currentPlayingAudioItem = audioPlayerHelper.getCurrentItem()
      }
    }
  }

  /**
   * Both click handlers tag the action with the AudioUniverse tracking source and need
   * dialogHelper from BaseViewModel to be set; otherwise !! throws.
   */
  override fun onPlayClick(audioItem: AudioItem) {
    viewModelScope.launch {
      audioPlayerManager.play(audioItem, AudioTrackingSource.AudioUniverse, dialogHelper!!, true)
    }
  }

  override fun onDownloadClicked(episode: PodcastEpisode) {
    viewModelScope.launch {
      audioPlayerManager.download(episode, AudioTrackingSource.AudioUniverse, dialogHelper!!)
    }
  }
}
