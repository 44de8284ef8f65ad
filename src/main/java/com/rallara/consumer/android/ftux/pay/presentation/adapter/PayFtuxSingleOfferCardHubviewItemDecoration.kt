/*
 * Adds spacing around each RecyclerView item: left and right insets on every item except view type
 * 5, a vertical margin above and below, and a larger bottom spacer under the last item. The
 * addFullMargin flag chooses between the full and half margin sizes.
 */
package com.rallara.consumer.android.ftux.pay.presentation.adapter

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.rallara.consumer.android.R
import kotlin.math.roundToInt

class PayFtuxSingleOfferCardHubviewItemDecoration(context: Context, addFullMargin: Boolean = true) :
    RecyclerView.ItemDecoration() {

    private val marginBottom = context.resources.getDimension(R.dimen.offer_details_hub_view_list_bottom_spacer)
        .roundToInt()

    /**
     * When addFullMargin is false, items get no top margin, and every item but the last gets no
     * bottom margin.
     */
    private val marginVerticalDefault = if (addFullMargin) {
        context.resources.getDimension(R.dimen.default_half_medium_margin)
            .roundToInt()
    } else 0

    private val marginHorizontalDefault = if (addFullMargin) {
        context.resources.getDimension(R.dimen.default_medium_margin)
            .roundToInt()
    } else {
        context.resources.getDimension(R.dimen.default_half_medium_margin)
            .roundToInt()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val position = parent.getChildAdapterPosition(view)
        // A view that is being removed or is not yet bound reports NO_POSITION (-1), so its
        // offsets are left as set by super.
        if (position < 0) return

        // View type 5 gets no horizontal margin
        val itemViewType = parent.adapter?.getItemViewType(position)
        // A null adapter counts as not type 5, so the horizontal margins still apply.
        if (itemViewType == null || itemViewType != 5) {
            outRect.right = marginHorizontalDefault
            outRect.left = marginHorizontalDefault
        }

        outRect.top = marginVerticalDefault
        // For example, with itemCount 4, position 3 gets marginBottom and positions 0 to 2 get
        // marginVerticalDefault.
        outRect.bottom =
            if (parent.adapter != null && position == parent.adapter!!.itemCount - 1) marginBottom else marginVerticalDefault
    }
}
