/*
 * Inflates the kiosk content layout. Once its views exist, it wraps the root in a
 * PodcastModuleViewHolder and passes that to setupPodcastModule on the PodcastModuleViewModel
 * obtained through viewModelOf.
 */
package com.velrotor.reader.ui.kioskcontent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velrotor.reader.R
import com.velrotor.reader.base.BaseFragment
import com.velrotor.reader.base.network.repository.TeaserRepository
import com.velrotor.reader.core.di.app.GenericComponentWrapper
import com.velrotor.reader.ui.kioskcontent.podcastmodule.PodcastModuleViewHolder
import com.velrotor.reader.ui.kioskcontent.podcastmodule.PodcastModuleViewModel
import javax.inject.Inject

/**
 * The kiosk's content cards: the podcast module card, filled from the app config.
 */
class KioskContentFragment : BaseFragment() {
    @Inject lateinit var teaserRepository: TeaserRepository

    override fun injectDependencies() {
        GenericComponentWrapper.getInstance(requireActivity().application).injectKioskContentFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.kiosk_content_fragment, container, false)

    /**
     * The holder needs the inflated view, so this step happens here and not in onCreateView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first three arguments are null. The holder searches only this fragment's root, so
        // only views inside kiosk_content_fragment are found.
        viewModelOf(PodcastModuleViewModel::class.java).setupPodcastModule(null, null, null, PodcastModuleViewHolder(view))
    }
}
