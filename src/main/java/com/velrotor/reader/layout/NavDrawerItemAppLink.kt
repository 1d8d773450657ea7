/*
 * A drawer item that opens another application by its applicationId and then records a navigation
 * event. When applicationId is null, nothing is opened or tracked. Tracking uses the tracking
 * label when it is set, and otherwise the item title when that title is non-empty.
 */
package com.velrotor.reader.layout

import android.content.Context
import android.util.AttributeSet
import com.velrotor.reader.base.tracking.TrackingUtilities
import com.velrotor.reader.utilities.ApplicationUtility

open class NavDrawerItemAppLink(context: Context, attrs: AttributeSet) : NavDrawerItemLayout(context, attrs) {

    var applicationId: String? = null

    var tracking: String? = null

    public override fun startActivity() {
        applicationId?.let {
            ApplicationUtility.openApplication(mActivity, it)
            trackOpen()
        }
    }

    fun trackOpen() {
        tracking?.let {
            TrackingUtilities.trackNavigationEvent(it)
        } ?: run {
            if (mTitle != null && mTitle!!.isNotEmpty()) {
                TrackingUtilities.trackNavigationEvent(mTitle.toString())
            }
        }
    }
}
