// Stand-in for aitsuki's SwipeMenuRecyclerView library (com.github.aitsuki:SwipeMenuRecyclerView,
// not served): a RecyclerView whose rows are SwipeLayouts; touching a row closes the menu that
// another row has open, so at most one stays open.
package com.aitsuki.swipe

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

open class SwipeMenuRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        if (e.actionMasked == MotionEvent.ACTION_DOWN) {
            val touched = findChildViewUnder(e.x, e.y)
            for (i in 0 until childCount) {
                val row = getChildAt(i)
                if (row !== touched && row is SwipeLayout && row.isMenuOpen) {
                    row.closeMenu()
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }
}
