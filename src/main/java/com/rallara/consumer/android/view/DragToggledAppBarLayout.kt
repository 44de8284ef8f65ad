/*
 * Lets the app bar's own drag gesture be switched off and on by swapping the drag callback on its
 * CoordinatorLayout behavior. blockScrolling and enableScrolling both go through one helper that
 * changes only the behavior's drag callback, leaving other settings alone.
 */
package com.rallara.consumer.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

class DragToggledAppBarLayout(
    context: Context,
    attrs: AttributeSet?
) :
    AppBarLayout(context, attrs) {

    private val scrollDisabledDragCallback = object : AppBarLayout.Behavior.DragCallback() {
        override fun canDrag(appBarLayout: AppBarLayout) = false
    }
    private val scrollEnabledDragCallback = object : AppBarLayout.Behavior.DragCallback() {
        override fun canDrag(appBarLayout: AppBarLayout) = true
    }

    /**
     * Does nothing when the layout params are absent, are not CoordinatorLayout params, or carry a
     * behavior that is not an AppBarLayout.Behavior, so a call made before the view sits in a
     * CoordinatorLayout with that behavior has no effect.
     */
    private fun applyDragCallback(dragCallback: AppBarLayout.Behavior.DragCallback?) {
        val layoutParams: ViewGroup.LayoutParams? = layoutParams
        if (layoutParams is CoordinatorLayout.LayoutParams) {
            val behavior = layoutParams.behavior
            if (behavior is AppBarLayout.Behavior) {
                behavior.setDragCallback(dragCallback)
            }
        }
    }

    fun blockScrolling() = applyDragCallback(scrollDisabledDragCallback)

    fun enableScrolling() = applyDragCallback(scrollEnabledDragCallback)

}
