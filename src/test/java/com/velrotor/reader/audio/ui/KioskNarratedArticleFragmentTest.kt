package com.velrotor.reader.audio.ui

import android.os.Looper
import androidx.core.os.bundleOf
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrotor.reader.Application
import com.velrotor.reader.R
import com.velrotor.reader.StandIn
import com.velrotor.reader.base.audio.AudioRepository
import com.velrotor.reader.base.network.api.ContentApi
import com.velrotor.reader.ui.KioskActivity
import com.velrotor.reader.ui.kioskcontent.KioskFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import io.reactivex.plugins.RxJavaPlugins
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.net.ServerSocket
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class KioskNarratedArticleFragmentTest {
    /**
     * The label a tile shows while its article plays; the states checks expect the other tiles to
     * show an empty string.
     */
    private val playing = "Playing"

    @Before
    fun setUp() {
        StandIn.start()
        listOf("na-101", "na-102", "na-103").forEach {
            // ShadowMediaPlayer can only play sources registered here. Each clip gets a 1,000 ms
            // duration and no preparation delay, and the playlist test's 1,100 ms idle depends on
            // that length.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1:8765/audio/$it.wav"), ShadowMediaPlayer.MediaInfo(1_000, 0))
        }
    }

    private fun openKiosk(): RecyclerView {
        val kiosk = Robolectric.buildActivity(KioskActivity::class.java).setup().get()
        val grid = kiosk.findViewById<RecyclerView>(R.id.audio_grid_view)
        // Four children means the play-all control at position 0 plus three article tiles. Waiting
        // on childCount makes sure the rows are laid out and not only in the adapter.
        StandIn.waitFor("the narrated articles") { grid.childCount == 4 }
        return grid
    }

    /** The state label of the tile at the position (0 is the play-all control). */
    private fun RecyclerView.state(position: Int) =
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.narrated_article_state).text.toString()

    /**
     * Reads only the three article tiles and leaves out the play-all control.
     */
    private fun RecyclerView.states() = (1..3).map { state(it) }

    @Test
    fun listsPlaysPausesAndFollowsThePlaylist() {
        val grid = openKiosk()
        val titles = (1..3).map { grid.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.narrated_article_title).text }
        assertEquals(listOf("Harbour bridge opens after two years", "City council agrees on the new budget", "Storm warning for the coast tonight"), titles)
        // The class's w411dp qualifier gives a single column; the tablet test overrides it.
        assertEquals(1, (grid.layoutManager as GridLayoutManager).spanCount)

        // Clicking the second tile starts that article alone.
        grid.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        StandIn.waitFor("the second article playing") { grid.states() == listOf("", playing, "") }

        // A click on the playing tile pauses it and the next click resumes it; each transition is
        // waited for separately.
        grid.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        StandIn.waitFor("the pause") { grid.states() == listOf("", "", "") }
        grid.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        StandIn.waitFor("the second article playing again") { grid.states() == listOf("", playing, "") }

        // Advancing the clock 1,100 ms passes the 1,000 ms clip length set in setUp, so the second
        // clip finishes and the playlist moves on to the third.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_100))
        StandIn.waitFor("the third article playing next") { grid.states() == listOf("", "", playing) }
    }

    @Test
    fun playAllStartsTheFirstArticle() {
        val grid = openKiosk()
        // Position 0 is the play-all control, which starts the first article.
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        StandIn.waitFor("the first article playing") { grid.states() == listOf(playing, "", "") }
    }

    @Test
    @Config(qualifiers = "w800dp-h1280dp")
    fun tabletShowsTwoColumns() {
        val grid = openKiosk()
        assertEquals(2, (grid.layoutManager as GridLayoutManager).spanCount)
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    fun scrollingHidesTheActionBarUntilTheListIsBackAtTheTop() {
        val kiosk = Robolectric.buildActivity(KioskActivity::class.java).setup().get()
        val grid = kiosk.findViewById<RecyclerView>(R.id.audio_grid_view)
        StandIn.waitFor("the narrated articles") { grid.childCount > 0 }
        // The short w320dp-h470dp screen lets the list scroll, and scrolling down 100 px must hide
        // the action bar.
        grid.scrollBy(0, 100)
        StandIn.waitFor("the action bar hidden") { !kiosk.actionBar!!.isShowing }
        (kiosk.supportFragmentManager.findFragmentById(R.id.kiosk_narrated_articles) as KioskFragment).onScrollToTopRequested()
        // Gives the scroll-to-top request 200 ms of clock time before the action bar is expected
        // back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        StandIn.waitFor("the action bar shown") { kiosk.actionBar!!.isShowing }
    }

    @Test
    fun aRecreatedViewListsTheArticlesAgain() {
        val kiosk = Robolectric.buildActivity(KioskActivity::class.java).setup().get()
        val fragment = kiosk.supportFragmentManager.findFragmentById(R.id.kiosk_narrated_articles)!!
        StandIn.waitFor("the narrated articles") { fragment.view!!.findViewById<RecyclerView>(R.id.audio_grid_view).childCount == 4 }
        // Detaching and re-attaching destroys and rebuilds the fragment's view while the fragment
        // itself stays, so the new view's list has to be filled again.
        kiosk.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        kiosk.supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        // Looked up after attaching, because the earlier view is gone.
        val grid = fragment.view!!.findViewById<RecyclerView>(R.id.audio_grid_view)
        StandIn.waitFor("the narrated articles in the new view") { grid.childCount == 4 }
    }

    @Test
    fun anUnreachableServerIsReportedNotRaised() {
        val raised = mutableListOf<Throwable>()
        // Collects anything RxJava would route to its global handler; the list must stay empty.
        RxJavaPlugins.setErrorHandler { raised.add(it) }
        val app = RuntimeEnvironment.getApplication() as Application
        // Binding ServerSocket(0) and closing it yields a free port that nothing listens on, so
        // every request fails to connect.
        val api = Retrofit.Builder().baseUrl("http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/")
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create())
            .build().create(ContentApi::class.java)
        // Built by hand so that only the API differs from the app's own wiring.
        val repository = AudioRepository(app, api, app.coreComponent.podcastDaoHelper(), app.coreComponent.audioPlayerHelper())
        KioskNarratedArticleViewModel(repository, app.coreComponent.audioPlayerManager()).loadArticles("nwz", 1)
        StandIn.waitFor("the failure") { ShadowLog.getLogsForTag("KioskNarratedArticleViewModel").isNotEmpty() }
        // The handler is reset before the assert, so a failing assert still leaves RxJava's
        // default handling in place for later tests.
        RxJavaPlugins.reset()
        assertEquals(emptyList<Throwable>(), raised)
    }

    @Test
    fun withoutCustomerAndCatalogNothingIsLoaded() {
        val activity = Robolectric.buildActivity(KioskActivity::class.java).setup().get()
        val fragment = KioskNarratedArticleFragment().apply {
            // The arguments carry only a position, with no customer or catalog.
            arguments = bundleOf(KioskNarratedArticleFragment.KIOSK_AUDIO_POSITION_KEY to 3)
        }
        // Added beside the kiosk's own configured fragment, whose filled grid serves as the sign
        // that loading has had time to finish.
        activity.supportFragmentManager.beginTransaction().add(R.id.kiosk_content, fragment).commitNow()
        val configured = activity.supportFragmentManager.findFragmentById(R.id.kiosk_narrated_articles)!!
        StandIn.waitFor("the configured page's articles") {
            configured.view!!.findViewById<RecyclerView>(R.id.audio_grid_view).childCount > 0
        }
        assertEquals(0, fragment.view!!.findViewById<RecyclerView>(R.id.audio_grid_view).adapter!!.itemCount)
        // The unconfigured fragment's adapter stays empty, and the fragment logs that its
        // arguments hold no data.
        assertTrue(ShadowLog.getLogsForTag("KioskNarratedArticleFragment").any { it.msg.contains("doesn't contain data") })
    }
}
