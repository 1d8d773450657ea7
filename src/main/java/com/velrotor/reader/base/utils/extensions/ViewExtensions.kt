/*
 * Small RecyclerView and View helpers for grid layouts and equal margins on all sides.
 */
package com.velrotor.reader.base.utils.extensions

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.setupGridLayout(spanCount: Int) {
    layoutManager = GridLayoutManager(context, spanCount)
}

fun View.setMargin(margin: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.setMargins(margin, margin, margin, margin)
        // Assigning layoutParams back requests a layout, so the new margins take effect.
        layoutParams = it
    }
}
