package com.rallara.consumer.android.ext

import android.graphics.Rect
import android.view.View
import android.widget.ScrollView
import kotlin.math.max
import kotlin.math.min

/**
 * Returns how far scrollY must move so the rect is on screen, with bottomOffset pixels at the
 * bottom counted as hidden. A positive value scrolls down and a negative value scrolls up.
 */
private fun ScrollView.computeScrollDeltaToGetChildRectOnScreen(rect: Rect, bottomOffset: Int): Int {
    if (childCount == 0) {
        return 0
    }

    val height: Int = height
    var screenTop: Int = scrollY
    // With height 1000, scrollY 200 and offset 100, the visible window is 200 to 1100.
    var screenBottom: Int = screenTop + height - bottomOffset

    var fadingEdge = verticalFadingEdgeLength

    // leave room for top fading edge as long as rect isn't at very top
    if (rect.top > 0) {
        screenTop += fadingEdge
    }

    // leave room for bottom fading edge as long as rect isn't at very bottom
    if (rect.bottom < getChildAt(0).height) {
        screenBottom -= fadingEdge
    }

    var scrollYDelta = 0

    // Scrolls down only when the rect's bottom is hidden and its top is not above the window, so a
    // rect already spanning the window stays put.
    if (rect.bottom > screenBottom && rect.top > screenTop) {
        // need to move down to get it in view: move down just enough so
        // that the entire rectangle is in view (or at least the first
        // screen size chunk).

        if (rect.height() > height) {
            // just enough to get screen size chunk on
            scrollYDelta += rect.top - screenTop
        } else {
            // get entire rect at bottom of screen
            scrollYDelta += rect.bottom - screenBottom
        }

        // make sure we aren't scrolling beyond the end of our content
        val bottom: Int = getChildAt(0).bottom
        // Clamps the delta so scrolling stops at the end of the content, after the bottom offset
        // is taken into account.
        val distanceToBottom: Int = bottom - screenBottom
        scrollYDelta = min(scrollYDelta, distanceToBottom)
    } else if (rect.top < screenTop && rect.bottom < screenBottom) {
        // need to move up to get it in view: move up just enough so that
        // entire rectangle is in view (or at least the first screen
        // size chunk of it).
        if (rect.height() > height) {
            // screen size chunk
            scrollYDelta -= (screenBottom - rect.bottom)
        } else {
            // entire rect at top
            scrollYDelta -= (screenTop - rect.top)
        }

        // make sure we aren't scrolling any further than the top our content
        scrollYDelta = max(scrollYDelta, -scrollY)
    }
    return scrollYDelta
}

private fun ScrollView.proceedWithScroll(child: View, bottomOffset: Int, animated: Boolean) {
    val rect = Rect()
    child.getDrawingRect(rect)

    // Converts the child's own coordinates into this ScrollView's content coordinates, which the
    // delta calculation expects.
    offsetDescendantRectToMyCoords(child, rect)

    val scrollDelta = computeScrollDeltaToGetChildRectOnScreen(rect, bottomOffset)

    if (scrollDelta != 0) {
        if (animated) {
            smoothScrollBy(0, scrollDelta)
        } else {
            scrollBy(0, scrollDelta)
        }
    }
}

/**
 * Scrolls so that [child] becomes visible, keeping [bottomOffset] pixels free at the bottom of the view.
 */
fun ScrollView.scrollToDescendantWithBottomOffset(child: View, bottomOffset: Int, animated: Boolean = true) {
    // Before layout, height and child positions are zero, so the delta would be wrong.
    if (isLaidOut) {
        proceedWithScroll(child, bottomOffset, animated)
    } else {
        // We need to wait until scrollview is laid out in order to make it scroll
        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                // The listener removes itself so the scroll runs only once, on the first layout
                // after the call.
                removeOnLayoutChangeListener(this)

                proceedWithScroll(child,bottomOffset, animated)
            }
        })
    }
}
