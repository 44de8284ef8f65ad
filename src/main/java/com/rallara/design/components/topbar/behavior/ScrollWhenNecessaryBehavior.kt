/*
 * Lets an AppBarLayout scroll only when the coordinator's scrolling content overflows. Each nested
 * scroll start recomputes the shared canScroll flag from the content, and touch interception and
 * flings reuse that last value. Until a nested scroll has started, the bar therefore ignores drags
 * and flings. Inside a plain ViewGroup, the first direct RecyclerView, ScrollView or
 * NestedScrollView child is cached in scrollTarget and reused on later checks.
 */
package com.rallara.design.components.topbar.behavior

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout

/**
 * App bar behavior that only lets the app bar scroll when the scrolling content
 * (a RecyclerView, ScrollView or NestedScrollView) is not fully visible.
 */
class ScrollWhenNecessaryBehavior : AppBarLayout.Behavior() {
    private var scrollTarget: View? = null
    /**
     * Starts false and is written only by updateScrollState.
     */
    private var canScroll: Boolean = false

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: AppBarLayout,
        directTargetChild: View,
        target: View,
        nestedScrollAxes: Int,
        type: Int
    ): Boolean {
        // directTargetChild is the coordinator's child that holds the scrolling view; check is
        // true so that a wrapping ViewGroup gets searched.
        updateScrollState(directTargetChild, true)
        return canScroll && super.onStartNestedScroll(
            coordinatorLayout,
            child,
            directTargetChild,
            target,
            nestedScrollAxes,
            type
        )
    }

    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        ev: MotionEvent
    ): Boolean {
        return canScroll && super.onInterceptTouchEvent(parent, child, ev)
    }

    override fun onNestedFling(
        coordinatorLayout: CoordinatorLayout,
        child: AppBarLayout,
        target: View,
        velocityX: Float,
        velocityY: Float,
        consumed: Boolean
    ): Boolean {
        return canScroll && super.onNestedFling(
            coordinatorLayout,
            child,
            target,
            velocityX,
            velocityY,
            consumed
        )
    }

    /**
     * Updates [canScroll] from whether the content is fully visible.
     */
    private fun updateScrollState(child: View, check: Boolean = false) {
        when (child) {
            is RecyclerView -> {
                val adapter = child.adapter
                val layoutManager = child.layoutManager
                // Other layout managers or a missing adapter leave canScroll at its previous
                // value.
                if (layoutManager is LinearLayoutManager && adapter != null) {
                    // This is the last adapter position. With 10 items (last 9), a last fully
                    // visible 6 allows scrolling. A last of 9 with a first fully visible of 0
                    // means everything fits, so scrolling is blocked; a first fully visible of 2
                    // allows it again. An empty adapter gives -1 here and -1 from both finds, so
                    // canScroll becomes false.
                    val itemCount = adapter.itemCount - 1
                    val lastVisibleItemPosition =
                        layoutManager.findLastCompletelyVisibleItemPosition()
                    val firstCompletelyVisibleItemPosition =
                        layoutManager.findFirstCompletelyVisibleItemPosition()
                    canScroll =
                        lastVisibleItemPosition < itemCount || (lastVisibleItemPosition == itemCount && firstCompletelyVisibleItemPosition > 0)
                }
            }
            is ScrollView, is NestedScrollView -> canScroll =
                child.canScrollVertically(1) || child.canScrollVertically(-1)
            is ViewGroup -> {
                if (check) {
                    // RecyclerView, ScrollView and NestedScrollView match the earlier branches
                    // first, so this branch sees only other containers. If no matching child is
                    // found, canScroll is unchanged and the search repeats on the next start.
                    scrollTarget?.let { updateScrollState(it, true) } ?: run {
                        for (i in 0 until child.childCount) {
                            val grandChild = child.getChildAt(i)
                            if (grandChild is RecyclerView || grandChild is ScrollView || grandChild is NestedScrollView) {
                                scrollTarget = grandChild
                                updateScrollState(grandChild)
                                break
                            }
                        }
                    }
                }
            }
        }
    }
}
