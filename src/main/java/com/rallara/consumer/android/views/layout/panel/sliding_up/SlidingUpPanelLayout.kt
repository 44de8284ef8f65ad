/*
 * Extends FrameLayout so children are first laid out as stacked frames, then moves the last child
 * vertically in onLayout according to panelState. The panelState setter is where state changes: it
 * ignores DRAGGING and repeats, updates the first child's visibility, requests layout and notifies
 * listeners with a fixed offset per state. The first child's visibility comes from two flags plus
 * the state and is recomputed whenever any of them changes. Taps on the panel's top strip flip
 * between expanded and collapsed through the same setter.
 */
package com.rallara.consumer.android.views.layout.panel.sliding_up

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * A layout whose last child (the slideable panel) sits at the bottom over the others: collapsed it
 * shows [panelHeight] pixels of itself, expanded all of it, hidden none. State changes are reported
 * to the panel slide listeners. The panel's first child can be shown or hidden on its own, and
 * hidden while the panel is expanded.
 */
class SlidingUpPanelLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class PanelState { EXPANDED, COLLAPSED, ANCHORED, HIDDEN, DRAGGING }

    interface PanelSlideListener {
        fun onPanelSlide(panel: View, slideOffset: Float)
        fun onPanelStateChanged(panel: View, previousState: PanelState, newState: PanelState)
    }

    open class SimplePanelSlideListener : PanelSlideListener {
        override fun onPanelSlide(panel: View, slideOffset: Float) {}
        override fun onPanelStateChanged(panel: View, previousState: PanelState, newState: PanelState) {}
    }

    /**
     * Notifications walk a copy of this list, so a listener may add or remove listeners while
     * being called.
     */
    private val listeners = mutableListOf<PanelSlideListener>()
    private var firstChildHideableWhenExpanded = false
    private var firstChildVisible = true

    var isTouchEnabled: Boolean = true

    var panelHeight: Int = 0
        set(value) {
            field = value
            requestLayout()
        }

    var panelState: PanelState = PanelState.COLLAPSED
        set(value) {
            // DRAGGING is never stored or reported; setting the current state again does nothing.
            if (value == PanelState.DRAGGING || value == field) return
            val previous = field
            field = value
            updateFirstChildVisibility()
            requestLayout()
            slideableView?.let { panel ->
                listeners.toList().forEach {
                    // Each listener gets onPanelSlide with the new state's offset, then
                    // onPanelStateChanged; nothing is sent when the layout has no children.
                    it.onPanelSlide(panel, slideOffset(value))
                    it.onPanelStateChanged(panel, previous, value)
                }
            }
        }

    private val slideableView: View?
        get() = if (childCount > 0) getChildAt(childCount - 1) else null

    fun addPanelSlideListener(listener: PanelSlideListener) {
        listeners += listener
    }

    fun removePanelSlideListener(listener: PanelSlideListener) {
        listeners -= listener
    }

    /**
     * Null when the panel is not a ViewGroup or is empty; the visibility setters then only record
     * their flag.
     */
    fun getFirstChildOfSlideableView(): View? = (slideableView as? ViewGroup)?.takeIf { it.childCount > 0 }?.getChildAt(0)

    fun setFirstChildOfSlideableViewVisible() {
        firstChildVisible = true
        updateFirstChildVisibility()
    }

    fun setFirstChildOfSlideableViewGone() {
        firstChildVisible = false
        updateFirstChildVisibility()
    }

    fun setFirstChildOfSlideableViewHideableWhenExpanded(hideable: Boolean) {
        firstChildHideableWhenExpanded = hideable
        updateFirstChildVisibility()
    }

    private fun updateFirstChildVisibility() {
        // With the visible flag set, hideable set and the state EXPANDED, the child is gone;
        // collapsing shows it again because the state setter calls this too.
        val hidden = !firstChildVisible || (firstChildHideableWhenExpanded && panelState == PanelState.EXPANDED)
        getFirstChildOfSlideableView()?.visibility = if (hidden) View.GONE else View.VISIBLE
    }

    private fun slideOffset(state: PanelState): Float = when (state) {
        PanelState.EXPANDED -> 1f
        PanelState.ANCHORED -> 0.5f
        PanelState.HIDDEN -> -1f
        else -> 0f
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val panel = slideableView ?: return
        val height = bottom - top
        // With layout height 1000, panelHeight 100 and a panel measured at 800: expanded top 200,
        // anchored 1000 - max(100, 400) = 600, hidden 1000, just below the bottom edge, collapsed
        // 900. A panel taller than the layout is pinned at top 0.
        val panelTop = when (panelState) {
            PanelState.EXPANDED -> height - panel.measuredHeight
            PanelState.ANCHORED -> height - maxOf(panelHeight, panel.measuredHeight / 2)
            PanelState.HIDDEN -> height
            else -> height - panelHeight
        }.coerceAtLeast(0)
        // Left and right stay as FrameLayout placed them; only the vertical position changes.
        panel.layout(panel.left, panelTop, panel.right, panelTop + panel.measuredHeight)
    }

    /** A tap on the panel while touch is enabled expands a collapsed panel and collapses an expanded one. */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!isTouchEnabled) return false
        val panel = slideableView ?: return false
        // Only the release of a touch counts, and only within the top panelHeight pixels of the
        // panel, in this layout's coordinates.
        if (ev.actionMasked == MotionEvent.ACTION_UP && ev.y >= panel.top && ev.y < panel.top + panelHeight) {
            panelState = if (panelState == PanelState.EXPANDED) PanelState.COLLAPSED else PanelState.EXPANDED
        }
        // Returns false in every case, so touches still reach the children while the state flips.
        return false
    }
}
