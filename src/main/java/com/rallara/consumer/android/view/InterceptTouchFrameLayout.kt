/*
 * Lets outside code decide, through one listener, whether this FrameLayout takes touch events away
 * from its children. With no listener set, the normal FrameLayout interception applies.
 */
package com.rallara.consumer.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class InterceptTouchFrameLayout : FrameLayout {

    var onInterceptTouchListener: OnInterceptTouchListener? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs,
        defStyleAttr
    )

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Returning true sends the rest of the gesture to this layout's own onTouchEvent instead
        // of to the child.
        return onInterceptTouchListener?.onInterceptTouchEvent(ev) ?: super.onInterceptTouchEvent(ev)
    }

    fun interface OnInterceptTouchListener {
        fun onInterceptTouchEvent(ev: MotionEvent): Boolean
    }
}
