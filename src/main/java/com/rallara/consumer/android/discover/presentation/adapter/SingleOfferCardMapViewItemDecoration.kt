package com.rallara.consumer.android.discover.presentation.adapter

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.rallara.consumer.android.R

/**
 * Spaces the map view cards apart and pads the first and last card so that each of them can
 * scroll to the middle of the list; cardWidth is the width every card is given.
 */
class SingleOfferCardMapViewItemDecoration(
    context: Context,
    private val cardWidth: Int,
) : RecyclerView.ItemDecoration() {

    private val halfSpacing = context.resources.getDimensionPixelSize(R.dimen.default_half_medium_margin) / 2

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val edge = ((parent.width - cardWidth) / 2).coerceAtLeast(halfSpacing)
        outRect.left = if (position == 0) edge else halfSpacing
        outRect.right = if (position == state.itemCount - 1) edge else halfSpacing
    }
}
