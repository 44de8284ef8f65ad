/*
 * Sets spacing around each item of the hub view list: horizontal margins on every item except
 * carousels, spacers above the first item and below the last, and a default vertical margin
 * elsewhere. Sizes are resolved once at construction. With addFullMargin false, the vertical
 * default drops to 0 and the horizontal margin narrows to the half-medium size.
 */
package com.rallara.consumer.android.discover.presentation.adapter

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.rallara.consumer.android.R


internal class SingleOfferCardHubviewItemDecoration(
    context: Context,
    addFullMargin: Boolean = true
) : RecyclerView.ItemDecoration() {

    private val marginTop = Math.round(
        context.resources.getDimension(R.dimen.offer_details_hub_view_list_top_spacer)
    )

    private val marginBottom = Math.round(
        context.resources.getDimension(R.dimen.offer_details_hub_view_list_bottom_spacer)
    )

    private val marginVerticalDefault = if (addFullMargin)
        Math.round(context.resources.getDimension(R.dimen.default_half_medium_margin)) else 0

    private val marginHorizontalDefault = if (addFullMargin)
        Math.round(context.resources.getDimension(R.dimen.default_medium_margin))
    else
        Math.round(context.resources.getDimension(R.dimen.default_half_medium_margin))

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val itemPosition: Int = parent.getChildAdapterPosition(view)
        // A view no longer backed by the adapter reports -1 and keeps the zero offsets set by
        // super.
        if (itemPosition < 0) return
        val viewType: Int? = parent.adapter?.getItemViewType(itemPosition)
        // Carousel cards span the full width, so they get no horizontal margin
        if (viewType == null || viewType != SingleOfferCardHubviewAdapter.VIEW_TYPE_CAROUSEL) {
            outRect.left = marginHorizontalDefault
            outRect.right = marginHorizontalDefault
        }
        outRect.top = if (itemPosition == 0) marginTop else marginVerticalDefault

        // A lone item is both first and last, so it gets marginTop and marginBottom. With no
        // adapter, the comparison against null fails and the default applies.
        outRect.bottom =
            if (itemPosition == parent.adapter?.itemCount?.minus(1)) marginBottom else marginVerticalDefault
    }
}
