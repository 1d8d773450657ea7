/*
 * Shows a grid of narrated articles for one customer and catalog and keeps each visible card's
 * playing or buffering look in step with the shared audio player. Arguments from newInstance are
 * read in onCreateView, which starts the load in KioskNarratedArticleViewModel and builds the
 * adapter. onViewCreated then attaches the adapter, fills it from the view model's LiveData and
 * listens to player state. Scroll offsets go to the host activity together with this page's
 * position. Card clicks and "play all" go back to the view model.
 */
package com.velrotor.reader.audio.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.velrotor.reader.R
import com.velrotor.reader.base.BaseFragment
import com.velrotor.reader.base.audio.AudioPlayerHelper
import com.velrotor.reader.base.model.NarratedArticle
import com.velrotor.reader.base.utils.Logging
import com.velrotor.reader.base.utils.extensions.setupGridLayout
import com.velrotor.reader.core.di.app.GenericComponentWrapper
import com.velrotor.reader.ui.kioskcontent.KioskFragment
import com.velrotor.reader.ui.kioskcontent.NotifyKioskContent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class KioskNarratedArticleFragment : BaseFragment(), NotifyKioskContent, KioskFragment, NarratedArticlesItemCallback {
    @Inject
    lateinit var audioPlayerHelper: AudioPlayerHelper
    /**
     * Page index read from the arguments, -1 until then or when absent. It is sent with every
     * scroll report so the host can tell which page moved.
     */
    private var position = -1

    /**
     * Set from the host in onAttach and cleared in onDetach, so scroll reports stop once the
     * fragment leaves its activity.
     */
    private var scrolledListener: KioskFragment.OnScrolledListener? = null
    private var scrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Created in onCreateView before the layout is inflated, so it already exists when
     * onViewCreated attaches it to the grid.
     */
    private var adapter : NarratedArticlesGridAdapter? = null

    /**
     * The grid of the current view; null while the fragment has no view.
     */
    private val recyclerView: RecyclerView?
        get() = view?.findViewById<View>(R.id.audio_grid_view) as? RecyclerView

    /**
     * Does nothing without a view or once the fragment is detached.
     */
    private fun scrollToTop() {
        val grid = recyclerView ?: return
        if (isAdded) {
            grid.smoothScrollToPosition(0)
            // After 100 ms, jumps straight to item 0, so the list ends at the top whatever point
            // the smooth scroll reached.
            grid.postDelayed({ grid.scrollToPosition(0) }, 100)
        }
    }

    /**
     * Called from each onStart and paired with removal in onStop, so only one listener is on the
     * grid at a time.
     */
    private fun attachScrollListener() {
        scrollListener = object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only report offsets once the list has children
                if (recyclerView.getChildAt(0) != null) {
                    // Reports the total offset from the top, not just this step's dy, so the host
                    // can work out absolute positions.
                    val y = recyclerView.computeVerticalScrollOffset()
                    scrolledListener?.onScrolled(position, y, dy)
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) = Unit
        }
        // The listener goes on the grid that exists at onStart. If there is no view, it is kept
        // but never attached.
        recyclerView?.addOnScrollListener(scrollListener!!)
    }

    private val viewModel by lazy { viewModelOf(KioskNarratedArticleViewModel::class.java) }

    override fun getTitle(): String = ""

    override fun injectDependencies() {
        GenericComponentWrapper.getInstance(requireActivity().application).injectKioskNarratedArticleFragment(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The host activity must implement OnScrolledListener. Any other host fails at attach
            // time with a message naming the context.
            scrolledListener = context as KioskFragment.OnScrolledListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement OnScrolledListener")
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val arguments = arguments
        // With no arguments at all nothing is loaded and nothing is logged. The grid then stays
        // empty.
        if (arguments != null) {
            if (arguments.containsKey(KIOSK_AUDIO_CUSTOMER_KEY) &&
                arguments.containsKey(KIOSK_AUDIO_CATALOG_KEY)
            ) {
                // Missing values fall back to an empty customer and catalog -1, although both keys
                // were checked just above.
                val customer = arguments.getString(KIOSK_AUDIO_CUSTOMER_KEY, "")
                val catalog = arguments.getInt(KIOSK_AUDIO_CATALOG_KEY, -1)
                position = arguments.getInt(KIOSK_AUDIO_POSITION_KEY, -1)
                viewModel.loadArticles(customer, catalog)
            } else {
                Logging.debug(this, "Arguments in KioskNarratedArticleFragment doesn't contain data")
            }
        }
        adapter = NarratedArticlesGridAdapter(
            glide = Glide.with(this)
        )
        // Stable ids let the state handler below find a card's holder by item id.
        adapter?.setHasStableIds(true)
        return inflater.inflate(R.layout.kiosk_narrated_article_fragment, container, false)
    }

    override fun onDetach() {
        super.onDetach()
        scrolledListener = null
    }

    override fun onStart() {
        super.onStart()
        // Attach a scroll listener to be called whenever the user scrolled
        attachScrollListener()
    }

    override fun onStop() {
        super.onStop()
        scrollListener?.let { recyclerView?.removeOnScrollListener(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView?.adapter = adapter
        // Two columns on tablets, one otherwise.
        recyclerView?.setupGridLayout(
            appResources.isTablet().let {
                if (it) 2 else 1
            }
        )

        viewModel.articles.observe(viewLifecycleOwner, Observer {
            // Each emitted list replaces the adapter's items, and each item gets this fragment as
            // its click callback.
            val items = it.map { article ->
                NarratedArticleItem(article, appResources, this@KioskNarratedArticleFragment)
            }
            adapter?.updateItems(items)
        })

        // Work runs on the io scheduler and results come back on the main thread, because the
        // handler touches view holders.
        audioPlayerHelper.observeState()
            .compose(lifecycleTransformer())
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe { state ->
                when (state) {
                    // Idle and Pause clear the playing mark on every card. Buffering and Playing
                    // mark only the card whose audioId equals the state's audioId.
                    AudioPlayerHelper.AudioPlayerState.Idle -> {
                        adapter?.items
                            ?.forEach { item ->
                                val id = item.narratedArticle.hashCode().toLong()
                                (recyclerView?.findViewHolderForItemId(id) as? NarratedArticlesGridAdapter.NarratedArticleViewHolder)?.let {
                                    item.showPlaying(it, false)
                                }
                            }
                    }
                    is AudioPlayerHelper.AudioPlayerState.Buffering -> {
                        adapter?.items
                            ?.forEach { item ->
                                val id = item.narratedArticle.hashCode().toLong()
                                (recyclerView?.findViewHolderForItemId(id) as? NarratedArticlesGridAdapter.NarratedArticleViewHolder)?.let {
                                    val isBuffering = state.audioId == item.narratedArticle.audioId
                                    item.showBuffering(it, isBuffering)
                                }
                            }
                    }
                    is AudioPlayerHelper.AudioPlayerState.Playing -> {
                        adapter?.items
                            ?.forEach { item ->
                                val id = item.narratedArticle.hashCode().toLong()
                                (recyclerView?.findViewHolderForItemId(id) as? NarratedArticlesGridAdapter.NarratedArticleViewHolder)?.let {
                                    val isPlaying = state.audioId == item.narratedArticle.audioId
                                    item.showPlaying(it, isPlaying)
                                }
                            }
                    }
                    is AudioPlayerHelper.AudioPlayerState.Pause -> {
                        adapter?.items
                            ?.forEach { item ->
                                val id = item.narratedArticle.hashCode().toLong()
                                (recyclerView?.findViewHolderForItemId(id) as? NarratedArticlesGridAdapter.NarratedArticleViewHolder)?.let {
                                    item.showPlaying(it, false)
                                }
                            }
                    }
                }
            }
    }

    companion object {
        const val KIOSK_AUDIO_CUSTOMER_KEY = "customer.kiosk.audio.fragment"
        const val KIOSK_AUDIO_CATALOG_KEY = "catalog.kiosk.audio.fragment"
        const val KIOSK_AUDIO_POSITION_KEY = "position.kiosk.audio.fragment"


        /**
         * Packs customer, catalog and page position into the arguments that onCreateView reads
         * back.
         */
        fun newInstance(customer: String, catalog: Int, position: Int) =
            KioskNarratedArticleFragment().apply {
                arguments = bundleOf(
                    KIOSK_AUDIO_CUSTOMER_KEY to customer,
                    KIOSK_AUDIO_CATALOG_KEY to catalog,
                    KIOSK_AUDIO_POSITION_KEY to position
                )
            }
    }

    override fun notifyContentChanged() = Unit

    override fun onScrollToTopRequested() = scrollToTop()

    override fun onArticleClicked(narratedArticle: NarratedArticle) {
        viewModel.onPlayPauseAudioItemClicked(narratedArticle)
    }

    override fun onPlayAllClicked() {
        // Collects the articles in adapter order. If there is no adapter or item list, nothing is
        // sent to the view model.
        val listOfSongs = adapter?.items?.let { list ->
            list.map {
                it.narratedArticle
            }.toMutableList()
        }
        listOfSongs?.let {
            viewModel.onPlayAllButtonClick(listOfSongs)
        }
    }
}
