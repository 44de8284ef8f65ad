/*
 * Sizes RecyclerView children so that each one is 85% of the screen width, letting the next item
 * peek in at the edge. All three layout-params factory methods pass their result through one
 * scaling step, so children get the same size whether their params come from XML, from other
 * params or from the defaults.
 */
package com.rallara.consumer.android.map.hubview

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PeekingLinearLayoutManager @JvmOverloads constructor(
    private val context: Context,
    @RecyclerView.Orientation orientation: Int = HORIZONTAL,
    reverseLayout: Boolean = false
) : LinearLayoutManager(
    context,
    orientation,
    reverseLayout) {

    private val ratio = 0.85f

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        scaledLayoutParams(super.generateDefaultLayoutParams())

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams?): RecyclerView.LayoutParams =
        scaledLayoutParams(super.generateLayoutParams(lp))

    override fun generateLayoutParams(context: Context?, attrs: AttributeSet?): RecyclerView.LayoutParams =
        scaledLayoutParams(super.generateLayoutParams(context, attrs))

    private fun scaledLayoutParams(layoutParams: RecyclerView.LayoutParams) =
        layoutParams.apply {
            // Uses the display width, not the RecyclerView's width; on a 1080-pixel-wide screen
            // each child is 918 pixels wide.
            width = (context.resources.displayMetrics.widthPixels * ratio).toInt()
            // Scaled from the params' own height; the match-parent and wrap-content sentinels stay.
            if (height > 0) height = (height * ratio).toInt()
        }
}
