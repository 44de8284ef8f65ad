/*
 * Reports through the optional callbacks when an adapter position becomes completely visible, and
 * when its view detaches while not completely visible. Visibility is checked when a child attaches
 * or detaches, when a scroll step is slow enough, and after items are inserted. The shared
 * visibleItems set stops onItemVisible from firing twice for a position until a detach removes it.
 */
package com.rallara.consumer.android.discover.presentation.layoutmanager

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

open class ItemVisibilityLinearLayoutManager(
    context: Context,
    orientation: Int = LinearLayoutManager.VERTICAL,
    reverseLayout: Boolean = false,
    private val onItemVisible: ((position: Int) -> Unit)? = null,
    private val onItemGone: ((position: Int) -> Unit)? = null
) : LinearLayoutManager(context, orientation, reverseLayout),
    RecyclerView.OnChildAttachStateChangeListener {
    /**
     * Positions already reported to onItemVisible. A position is only removed on detach, so
     * scrolling it partly off-screen and back does not report it again.
     */
    private val visibleItems = mutableSetOf<Int>()
    private var lastScrollTime: Long = 0
    private var scrollSpeed = 0f

    /**
     * Speed is the absolute scroll delta divided by the seconds since the previous scroll call.
     * For example, 30 px after 20 ms gives 1500 px/s, which skips the check. On the first call
     * lastScrollTime is 0, so the previous speed (initially 0) is kept and the check runs. This
     * runs before super applies the delta, so it measures the layout as it was before this step.
     */
    private fun checkVisibilityOnScroll(dx: Int) {
        val currentTime = System.currentTimeMillis()
        if (lastScrollTime > 0) {
            val deltaTime = (currentTime - lastScrollTime) / 1000f // in seconds
            scrollSpeed = dx.toFloat() / deltaTime
        }
        lastScrollTime = currentTime

        // Only check visibility if scroll speed is below a certain threshold
        if (scrollSpeed < SCROLL_SPEED_THRESHOLD) {
            checkVisibility()
        }
    }

    /**
     * Counts only completely visible items; a partly clipped child is treated as not visible.
     */
    private fun isViewVisible(view: View): Boolean {
        val position = getPosition(view)
        val firstCompletelyVisiblePosition = findFirstCompletelyVisibleItemPosition()
        val lastCompletelyVisiblePosition = findLastCompletelyVisibleItemPosition()
        return position in firstCompletelyVisiblePosition..lastCompletelyVisiblePosition
    }

    /**
     * When no item is completely visible, both finders return NO_POSITION (-1), so the range is
     * -1..-1 and the NO_POSITION test skips it.
     */
    fun checkVisibility() {
        val firstCompletelyVisiblePosition = findFirstCompletelyVisibleItemPosition()
        val lastCompletelyVisiblePosition = findLastCompletelyVisibleItemPosition()

        for (position in firstCompletelyVisiblePosition..lastCompletelyVisiblePosition) {
            if (!visibleItems.contains(position) && position != RecyclerView.NO_POSITION) {
                onItemVisible?.invoke(position)
                visibleItems.add(position)
            }
        }
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        // Registering here and removing in onDetachedFromWindow ties the child callbacks to the
        // window lifetime of the RecyclerView.
        view.addOnChildAttachStateChangeListener(this)
    }

    override fun onChildViewAttachedToWindow(view: View) {
        val position = getPosition(view)
        if (isViewVisible(view) && !visibleItems.contains(position) && position != RecyclerView.NO_POSITION) {
            onItemVisible?.invoke(position)
            visibleItems.add(position)
        }
    }

    override fun onChildViewDetachedFromWindow(view: View) {
        val position = getPosition(view)
        // The position is forgotten only when the view leaves while outside the completely visible
        // range, so onItemVisible can fire for it again later.
        if (!isViewVisible(view) && position != RecyclerView.NO_POSITION) {
            onItemGone?.invoke(position)
            visibleItems.remove(position)
        }
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler?) {
        super.onDetachedFromWindow(view, recycler)
        view.removeOnChildAttachStateChangeListener(this)
    }

    override fun onItemsAdded(recyclerView: RecyclerView, positionStart: Int, itemCount: Int) {
        super.onItemsAdded(recyclerView, positionStart, itemCount)
        // Posting defers the check until after this insertion callback returns, instead of
        // measuring positions while the change is still being processed.
        recyclerView.post {
            checkVisibility()
        }
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?
    ): Int {
        checkVisibilityOnScroll(abs(dx))
        return super.scrollHorizontallyBy(dx, recycler, state)
    }

    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?
    ): Int {
        checkVisibilityOnScroll(abs(dy))
        return super.scrollVerticallyBy(dy, recycler, state)
    }

    companion object {
        private const val SCROLL_SPEED_THRESHOLD = 1000 // pixels per second
    }
}
