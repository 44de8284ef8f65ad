package com.rallara.consumer.android.tooltip

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * A tooltip: the given content in a popup window next to its anchor view, above it for
 * [Gravity.TOP] and below it otherwise; it closes on an outside touch or [dismiss].
 */
class Tooltip private constructor(private val builder: TooltipBuilder) {

    fun interface OnDismissListener {
        fun onDismiss()
    }

    private val popupWindow = PopupWindow(
        builder.contentView,
        if (builder.width > 0f) builder.width.toInt() else ViewGroup.LayoutParams.WRAP_CONTENT,
        if (builder.height > 0) builder.height else ViewGroup.LayoutParams.WRAP_CONTENT,
    ).apply {
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(builder.backgroundColor))
        setOnDismissListener { builder.dismissListener?.onDismiss() }
    }

    val isShowing: Boolean
        get() = popupWindow.isShowing

    fun show() {
        val anchor = builder.anchorView ?: return
        val content = builder.contentView ?: return
        if (anchor.windowToken == null) return
        content.measure(
            View.MeasureSpec.makeMeasureSpec(if (popupWindow.width > 0) popupWindow.width else anchor.rootView.width, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        )
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        val y = if (builder.gravity == Gravity.TOP) {
            location[1] - content.measuredHeight
        } else {
            location[1] + anchor.height
        }
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0], y)
    }

    fun dismiss() {
        if (popupWindow.isShowing) popupWindow.dismiss()
    }

    class TooltipBuilder(val context: Context) {
        var anchorView: View? = null
        var contentView: View? = null

        /** Id of a text view inside the content for a plain message; -1 when the content has none. */
        var textViewId: Int = -1
        var width: Float = 0f
        var height: Int = 0
        var backgroundColor: Int = 0
        var accentColor: Int = 0
        var gravity: Int = Gravity.BOTTOM
        var dismissListener: OnDismissListener? = null

        fun build(): Tooltip = Tooltip(this)
    }
}
