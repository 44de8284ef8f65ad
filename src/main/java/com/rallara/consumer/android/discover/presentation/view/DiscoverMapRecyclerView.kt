/*
 * Makes item scrolling snap to one item at a time and reports the item it settles on. A
 * PagerSnapHelper handles the snapping, and a scroll listener added in init checks the snapped
 * item's adapter position once scrolling stops. The listener calls positionChangedBlock only when
 * that position differs from currentPosition. updatePosition writes currentPosition before it
 * jumps, so later settling on that same item is not reported as a change.
 */
package com.rallara.consumer.android.discover.presentation.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Recyclerview with scroll listener that notifies on each position change.
 */
class DiscoverMapRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Last position reported or set from outside; it starts at 0, so settling on the first item
     * without a prior updatePosition never fires the callback.
     */
    private var currentPosition: Int = 0

    var positionChangedBlock: ((Int) -> Unit)? = null

    /**
     * Attached during construction so that flings snap to a single item; the listener below also
     * asks this helper which view is snapped.
     */
    private val pagerSnapHelper = PagerSnapHelper().apply {
        attachToRecyclerView(this@DiscoverMapRecyclerView)
    }

    private val scrollListener = object : OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Checking only at idle means positions passed over mid-fling are never reported.
            if (newState == SCROLL_STATE_IDLE) {
                // Null when there is no layout manager or no snapped view, for example with an
                // empty adapter, and then nothing is reported.
                val position =
                    pagerSnapHelper.findSnapView(layoutManager)?.let { view ->
                        layoutManager?.getPosition(view)
                    }

                position?.let {
                    if (it != currentPosition) {
                        currentPosition = it
                        positionChangedBlock?.invoke(currentPosition)
                    }
                }
            }
        }
    }

    init {
        addOnScrollListener(scrollListener)
    }

    fun updatePosition(newPosition: Int) {
        currentPosition = newPosition
        scrollToPosition(newPosition)
    }
}
