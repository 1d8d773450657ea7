package com.velrotor.reader.ui.kioskcontent

/**
 * A page of the kiosk screen.
 */
interface KioskFragment {
    fun onScrollToTopRequested()

    interface OnScrolledListener {
        // KioskActivity implements this to hide its action bar while scrolled.
        fun onScrolled(position: Int, y: Int, dy: Int)
    }
}
