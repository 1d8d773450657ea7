/*
 * Robolectric tests of the kiosk's podcast card as PodcastModuleViewModel fills it: which episodes
 * it lists for a region and kiosk id, how it falls back when neither is given, when it hides, and
 * what its play, download and show-all buttons do. The view model is built from the app's
 * CoreComponent, and only the AudioRepository can be swapped. load attaches a fresh card to a
 * set-up activity before calling setupPodcastModule. rows() then reads the episode titles from the
 * laid-out view holders.
 */
package com.velrotor.reader.ui.kioskcontent.podcastmodule

import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velrotor.reader.Application
import com.velrotor.reader.R
import com.velrotor.reader.StandIn
import com.velrotor.reader.audio.universe.AudioUniverseActivity
import com.velrotor.reader.audio.universe.overview.PodcastOverviewActivity
import com.velrotor.reader.base.audio.AudioRepository
import com.velrotor.reader.base.di.CoreComponent
import com.velrotor.reader.base.exception.InvalidConfigurationException
import com.velrotor.reader.base.network.api.ContentApi
import com.velrotor.reader.ui.KioskActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class PodcastModuleViewModelTest {
    private val app = RuntimeEnvironment.getApplication() as Application
    private val core: CoreComponent get() = app.coreComponent

    @Before
    fun setUp() {
        StandIn.start()
    }

    /**
     * Each call inflates a new card with no parent, so the cards that tests set up never share
     * views.
     */
    private fun card(): View = LayoutInflater.from(app).inflate(R.layout.kiosk_content_fragment, null)

    /**
     * Every dependency except the AudioRepository comes from CoreComponent, so a test can pass a
     * repository built on another ContentApi.
     */
    private fun viewModel(audioRepository: AudioRepository = core.audioRepository()) = PodcastModuleViewModel(
        core.appResources(), core.podcastDaoHelper(), audioRepository, core.audioPlayerHelper(), core.audioPlayerManager(), core.navigator()
    )

    /**
     * mapNotNull drops positions that have no laid-out view holder or no title, so the result can
     * be shorter than itemCount, and a null adapter gives an empty list.
     */
    private fun View.rows(): List<String> {
        val list = findViewById<RecyclerView>(R.id.podcast_card_list)
        return (0 until (list.adapter?.itemCount ?: 0)).mapNotNull {
            list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.podcast_item_episode_title)?.text?.toString()
        }
    }

    /** Sets the card up and waits until it shows the episodes or hides. */
    private fun load(regionId: String?, kioskId: String?, card: View = card()): View {
        // Attaching the card to a set-up activity gives the RecyclerView a window to lay out in,
        // and rows() only sees laid-out rows.
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(card)
        viewModel().setupPodcastModule(regionId, kioskId, null, PodcastModuleViewHolder(card))
        StandIn.waitFor("the card") {
            card.rows().isNotEmpty() || card.findViewById<View>(R.id.podcast_card_container).visibility == View.GONE
        }
        return card
    }

    private fun storeUserId(userId: Int) =
        app.getSharedPreferences("user_config", Context.MODE_PRIVATE).edit().putInt("nwz", userId).commit()

    @Test
    fun kioskCardListsTheNewestEpisodesPlaysAndDownloads() {
        // Gives the shadow player a 10 000 ms duration and no preparation delay for this URL, so
        // playing the episode can prepare and advance.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1:8765/audio/ep-sport-2.wav"), ShadowMediaPlayer.MediaInfo(10_000, 0))
        val kiosk = Robolectric.buildActivity(KioskActivity::class.java).setup().get()
        val list = kiosk.findViewById<RecyclerView>(R.id.podcast_card_list)
        // childCount counts the row views attached to the list, so this waits until three rows are
        // laid out.
        StandIn.waitFor("the card's episodes") { list.childCount == 3 }
        // The expected order interleaves the two podcasts, so episodes are ordered across feeds
        // rather than grouped by podcast.
        assertEquals(
            listOf("Sport Weekly 2: Transfer news", "City Talk 2: Parking", "Sport Weekly 1: Derby day"),
            kiosk.window.decorView.rows()
        )
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        first.findViewById<Button>(R.id.podcast_item_play).performClick()
        StandIn.waitFor("the episode's progress") {
            // Each check advances the main looper by one second, so the playback position moves on
            // and the progress bar can update.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            first.findViewById<ProgressBar>(R.id.podcast_item_progress).progress > 0
        }
        assertEquals("Playing", first.findViewById<Button>(R.id.podcast_item_play).text)

        // Position 1 is "City Talk 2: Parking" from the list above, the episode the DAO holds as
        // ep-city-2.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<Button>(R.id.podcast_item_download).performClick()
        StandIn.waitFor("the download") { core.podcastDaoHelper().getAudioItem("ep-city-2")?.filePath != null }
        // The stored file must be exactly 8044 bytes long, so a partial file fails the test.
        assertEquals(8044L, File(core.podcastDaoHelper().getAudioItem("ep-city-2")!!.filePath!!).length())
    }

    @Test
    fun kioskAndRegionAreResolvedInOrder() {
        // An explicit region and kiosk give only that feed's episode.
        assertEquals(listOf("Garden Hour 1: Rhododendrons"), load("ammerland", "nwz").rows())
        // the default audio, with no stored user or a user whose module has none
        assertEquals(3, load(null, null).rows().size)
        storeUserId(8)
        assertEquals(3, load(null, null).rows().size)
        // With user 7 stored, the null region and kiosk resolve to the same single episode that
        // ammerland gives above.
        storeUserId(7)
        assertEquals(listOf("Garden Hour 1: Rhododendrons"), load(null, null).rows())

        // With the debuggable flag set, setupPodcastModule is expected to throw
        // InvalidConfigurationException for a kiosk id with no region, at once rather than after
        // loading.
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        assertThrows(InvalidConfigurationException::class.java) {
            viewModel().setupPodcastModule(null, "nwz", null, PodcastModuleViewHolder(card()))
        }
    }

    @Test
    fun emptyOrFailingLoadHidesTheCard() {
        // A region with no matching feed hides the container and leaves the card's top margin at
        // 0.
        val empty = load("nowhere", "nwz")
        assertEquals(View.GONE, empty.findViewById<View>(R.id.podcast_card_container).visibility)
        assertEquals(0, (empty.findViewById<View>(R.id.podcast_card).layoutParams as ViewGroup.MarginLayoutParams).topMargin)

        // The Rx call adapter and Gson converter let ContentApi's calls be created, so the failure
        // that hides the card comes from the request.
        val unreachable = Retrofit.Builder().baseUrl("http://127.0.0.1:9/")
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create())
            .build().create(ContentApi::class.java)
        val card = card()
        viewModel(AudioRepository(app, unreachable, core.podcastDaoHelper(), core.audioPlayerHelper()))
            .setupPodcastModule("oldenburg", "nwz", null, PodcastModuleViewHolder(card))
        StandIn.waitFor("the card hidden") { card.findViewById<View>(R.id.podcast_card_container).visibility == View.GONE }
    }

    @Test
    fun showAllOpensThePodcastOrTheAudioUniverse() {
        load("ammerland", "nwz").findViewById<Button>(R.id.podcast_card_show_all).performClick()
        StandIn.waitFor("the podcast") { shadowOf(app).peekNextStartedActivity() != null }
        // nextStartedActivity consumes the intent, so the peek below waits for the next activity
        // started.
        val podcast = shadowOf(app).nextStartedActivity
        assertEquals(PodcastOverviewActivity::class.java.name, podcast.component!!.className)
        assertEquals("pod-garden", podcast.getStringExtra(PodcastOverviewActivity.PODCAST_ID))

        // For oldenburg the same button opens the audio universe instead of a single podcast.
        load("oldenburg", "nwz").findViewById<Button>(R.id.podcast_card_show_all).performClick()
        StandIn.waitFor("the audio universe") { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(AudioUniverseActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
