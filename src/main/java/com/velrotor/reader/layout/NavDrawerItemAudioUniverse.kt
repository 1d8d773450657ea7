/*
 * A drawer item that opens either a single podcast or the audio universe, depending on how many
 * podcasts the injected DAO counts.
 */
package com.velrotor.reader.layout

import android.content.Context
import android.util.AttributeSet
import com.velrotor.reader.base.database.dao.PodcastDaoHelper
import com.velrotor.reader.base.navigator.Navigator
import com.velrotor.reader.base.utils.Logging
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class NavDrawerItemAudioUniverse(context: Context, attrs: AttributeSet) :
    NavDrawerItemLayout(context, attrs) {

    override fun startActivity() {
        // The DAO queries run on the IO dispatcher in the global scope. Navigation is therefore
        // called from that background thread, and the work is not tied to the view's lifecycle.
        GlobalScope.launch(Dispatchers.IO) {
            Logging.debug(this, "Trying to get all podcasts to start universe")
            val podcastCount = podcastDao?.countPodcasts()
            Logging.debug(this, "Found podcasts, opening universe")
            // A null DAO gives a null count, which falls through to the universe branch. With
            // exactly one podcast, its id is used, or an empty string if no podcast is returned.
            if (podcastCount == 1) {
                if (navigator != null) {
                    val podcastId = podcastDao?.getAllPodcasts()?.firstOrNull()?.podcast?.id ?: ""
                    navigator?.navigateToPodcast(podcastId)
                }
            } else {
                navigator?.navigateToAudioUniverse()
            }
        }
    }

    var podcastDao: PodcastDaoHelper? = null

    var navigator: Navigator? = null

}
