/*
 * Reserves space under each list row except the last and paints the divider drawable into that
 * space. getItemOffsets and onDraw apply the same rule, an adapter position below itemCount minus
 * one, so each drawn divider fills exactly the gap reserved for it, and both use the shared
 * dividerHeight.
 */
package com.rallara.consumer.android.view.decorators

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the given drawable as a horizontal divider below every row of a list but the last, as wide
 * as the list's content and as tall as the drawable's intrinsic height.
 */
class SimpleDividerItemDecoration(context: Context, @DrawableRes dividerRes: Int) : RecyclerView.ItemDecoration() {

    private val divider: Drawable? = ContextCompat.getDrawable(context, dividerRes)

    /**
     * Read anew on each use; a drawable reporting zero or a negative intrinsic height still gets a
     * 1-pixel gap, and a null drawable gets none.
     */
    private val dividerHeight: Int get() = divider?.intrinsicHeight?.coerceAtLeast(1) ?: 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With 5 items, positions 0 to 3 get the bottom offset and position 4 none; views being
        // removed report NO_POSITION and get no offset.
        if (position != RecyclerView.NO_POSITION && position < state.itemCount - 1) {
            outRect.bottom = dividerHeight
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // With no drawable there is nothing to draw, and dividerHeight gave every row a zero
        // offset.
        val drawable = divider ?: return
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position >= state.itemCount - 1) continue
            // The decoration's offset lies below the child's bottom margin, so the divider starts
            // there.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            drawable.setBounds(left, top, right, top + dividerHeight)
            drawable.draw(canvas)
        }
    }
}
