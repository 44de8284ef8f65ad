/*
 * A list that snaps items into place with a pager snap helper and reports the settled position to
 * positionChangedBlock once scrolling goes idle. The scroll listener and updatePosition share
 * currentPosition, so the block fires only when a settled position differs from the stored one.
 */
package com.rallara.consumer.android.discover.presentation.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
class DiscoverCarouselRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    /** Attach a Position Changed listener to this view. */
    var positionChangedBlock: ((Int) -> Unit)? = null

    private var currentPosition = 0
    private val snapHelper = PagerSnapHelper().apply {
        // attach the snap helper to this list
        attachToRecyclerView(this@DiscoverCarouselRecyclerView)
    }
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == SCROLL_STATE_IDLE) {
                // position of the view the snap helper settled on
                val position = snapHelper.findSnapView(layoutManager)?.let { layoutManager?.getPosition(it) }
                if (position != null && position != currentPosition) {
                    currentPosition = position
                    positionChangedBlock?.invoke(currentPosition)
                }
            }
        }
    }

    init {
        addOnScrollListener(scrollListener)
        isNestedScrollingEnabled = false
    }

    fun getSelectedPosition() = currentPosition

    fun updatePosition(newPosition: Int) {
        // Stores the position before scrolling, so that when the list settles on newPosition the
        // listener sees no change and does not call back.
        currentPosition = newPosition
        scrollToPosition(newPosition)
    }
}
