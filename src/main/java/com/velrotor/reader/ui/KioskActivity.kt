/*
 * Sets up the kiosk screen. It inflates the layout and gives the audio drawer item a podcast DAO
 * and a navigator from the core component. On a fresh start it adds the content fragment and a
 * narrated-articles fragment. The customer and catalog for that fragment are read from the app
 * config's narratedArticles entry. When a page reports scrolling, it hides or shows the action
 * bar.
 */
package com.velrotor.reader.ui

import android.os.Bundle
import com.velrotor.reader.Application
import com.velrotor.reader.BaseActivity
import com.velrotor.reader.R
import com.velrotor.reader.audio.ui.KioskNarratedArticleFragment
import com.velrotor.reader.base.network.repository.TeaserRepository
import com.velrotor.reader.base.utils.AppConfig
import com.velrotor.reader.core.di.app.GenericComponentWrapper
import com.velrotor.reader.layout.NavDrawerItemAudioUniverse
import com.velrotor.reader.ui.kioskcontent.KioskContentFragment
import com.velrotor.reader.ui.kioskcontent.KioskFragment
import javax.inject.Inject

/**
 * The kiosk screen: the content cards, the narrated articles page and the drawer.
 */
class KioskActivity : BaseActivity(), KioskFragment.OnScrolledListener {
    @Inject lateinit var teaserRepository: TeaserRepository

    override fun injectDependencies() {
        GenericComponentWrapper.getInstance(application).injectKioskActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.kiosk_activity)
        val core = (application as Application).coreComponent
        // The view is found by id in the layout set just above, so this step must come after
        // setContentView.
        findViewById<NavDrawerItemAudioUniverse>(R.id.nav_drawer_audio_universe).apply {
            podcastDao = core.podcastDaoHelper()
            navigator = core.navigator()
        }
        // This runs only on a first creation. After a recreation, the fragment manager restores
        // both fragments itself, and adding them again would duplicate them.
        if (savedInstanceState == null) {
            val narrated = AppConfig.getInstance().config().kioskConfig().getJSONObject("narratedArticles")
            supportFragmentManager.beginTransaction()
                .add(R.id.kiosk_content, KioskContentFragment())
                .add(R.id.kiosk_narrated_articles, KioskNarratedArticleFragment.newInstance(narrated.getString("customer"), narrated.getInt("catalog"), 1))
                .commit()
        }
    }

    /**
     * The action bar shows only while the page is at its top.
     */
    override fun onScrolled(position: Int, y: Int, dy: Int) {
        // actionBar is null for themes without one; the safe calls make this a no-op then.
        if (y > 0) actionBar?.hide() else actionBar?.show()
    }
}
