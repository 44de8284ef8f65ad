/*
 * Linear layout manager that scrolls a given item so that it sits in the middle of the screen.
 */
package com.rallara.consumer.android.discover.presentation.view

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.rallara.consumer.android.discover.presentation.layoutmanager.ItemVisibilityLinearLayoutManager

class LinearLayoutManagerScrollCentered(
    val context: Context,
    @RecyclerView.Orientation orientation: Int = RecyclerView.HORIZONTAL,
    reverseLayout: Boolean = false,
    onItemVisible: ((position: Int) -> Unit)? = null,
    onItemGone: ((position: Int) -> Unit)? = null,
    private val cardWidth: Int
) : ItemVisibilityLinearLayoutManager(context, orientation, reverseLayout, onItemVisible, onItemGone) {

    override fun scrollToPosition(position: Int) {
        super.scrollToPosition(position)
        // The offset is half the screen width minus half the card width. With a 1080 px screen and
        // a 600 px card, the item's start lands at 240, which centres the card on the display.
        scrollToPositionWithOffset(position, context.resources.displayMetrics.widthPixels / 2 - cardWidth / 2)
    }
}
