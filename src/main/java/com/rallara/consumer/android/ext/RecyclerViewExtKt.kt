/*
 * Adds two RecyclerView helpers. One attaches a decoration that draws a drawable divider below
 * each laid-out child except the last. The other reports whether a SpaceItemDecoration is already
 * attached.
 */
@file:JvmName("RecyclerViewExtKt")

package com.rallara.consumer.android.ext

import android.graphics.Canvas
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.rallara.consumer.android.view.SpaceItemDecoration
import androidx.core.content.ContextCompat

fun RecyclerView.addItemDecorationWithoutLastDivider(@DrawableRes dividerItemId: Int) {
    // If the resource resolves to no drawable, the function returns without adding any decoration.
    val dividerDrawable = ContextCompat.getDrawable(context, dividerItemId)
        ?: return
    val divider = object : RecyclerView.ItemDecoration() {
        // onDrawOver paints after the children, so dividers appear over item content. childCount
        // covers only attached children, so the skipped one is the last on screen.
        override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            // Draws under every child but the last.
            for (i in 0 until parent.childCount - 1) {
                val child = parent.getChildAt(i)
                // With a child bottom of 200 and a margin of 8, the divider spans from 208 to 208
                // plus the drawable's intrinsic height.
                val bottomMargin = (child.layoutParams as? RecyclerView.LayoutParams)?.bottomMargin ?: 0
                val left = parent.paddingLeft
                val right = parent.width - parent.paddingRight
                val top = child.bottom + bottomMargin
                val bottom = top + dividerDrawable.intrinsicHeight

                dividerDrawable.setBounds(left, top, right, bottom)
                dividerDrawable.draw(canvas)
            }
        }
    }
    addItemDecoration(divider)
}

/**
 * Returns true at the first SpaceItemDecoration found, subclasses included, and false when none is
 * attached.
 */
fun RecyclerView.containsSpaceItemDecoration(): Boolean {
    for (i in 0 until itemDecorationCount) {
        val decoration = getItemDecorationAt(i)
        if (decoration is SpaceItemDecoration) {
            return true
        }
    }
    return false
}
