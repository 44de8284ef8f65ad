// Stand-in for asksira's LoopingViewPager library (com.asksira:loopingviewpager, not served): the
// adapter that pages through a list, endlessly when asked. An infinite adapter with more than one
// item adds a copy of the last item before the first and of the first after the last, so a pager
// that jumps from a copy to its original seems to loop. Subclasses inflate and bind each page.
package com.asksira.loopingviewpager

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

abstract class LoopingPagerAdapter<T>(
    itemList: List<T>?,
    var isInfinite: Boolean
) : PagerAdapter() {

    var itemList: List<T>? = itemList
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /** The number of real items, without the copies. */
    val listCount: Int get() = itemList?.size ?: 0

    private val canInfinite: Boolean get() = isInfinite && listCount > 1

    protected abstract fun inflateView(viewType: Int, container: ViewGroup, listPosition: Int): View

    protected abstract fun bindView(convertView: View, listPosition: Int, viewType: Int)

    open fun getItemViewType(listPosition: Int): Int = 0

    /** The item index that a pager position shows. */
    fun getListPosition(position: Int): Int = if (!canInfinite) position else when (position) {
        0 -> listCount - 1
        listCount + 1 -> 0
        else -> position - 1
    }

    override fun getCount(): Int = if (canInfinite) listCount + 2 else listCount

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val listPosition = getListPosition(position)
        val viewType = getItemViewType(listPosition)
        val view = inflateView(viewType, container, listPosition)
        bindView(view, listPosition, viewType)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    override fun getItemPosition(item: Any): Int = POSITION_NONE
}
