package com.rallara.consumer.android.discover.presentation.adapter

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.rallara.consumer.android.R

/**
 * Puts a fixed gap after every item of a horizontal offer details list but the last.
 */
class DiscoverOfferDetailsHorizontalItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val spacing = context.resources.getDimensionPixelSize(R.dimen.default_half_medium_margin)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        outRect.right = if (position < state.itemCount - 1) spacing else 0
    }
}
