package com.rallara.consumer.android.ftux.pay.presentation.adapter

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.rallara.consumer.android.R
import kotlin.math.roundToInt

/**
 * Spaces the tutorial's horizontal row of vertical (category) filters: a half margin between
 * chips, and the full margin before the first and after the last one.
 */
class PayFtuxDiscoverVerticalFiltersItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val edgeMargin = context.resources.getDimension(R.dimen.default_medium_margin).roundToInt()
    private val betweenMargin = context.resources.getDimension(R.dimen.default_half_medium_margin).roundToInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        if (position < 0) return
        val lastPosition = (parent.adapter?.itemCount ?: 0) - 1
        outRect.left = if (position == 0) edgeMargin else betweenMargin / 2
        outRect.right = if (position == lastPosition) edgeMargin else betweenMargin / 2
    }
}
