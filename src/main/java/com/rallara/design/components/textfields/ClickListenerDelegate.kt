package com.rallara.design.components.textfields

import android.view.View

/**
 * Forwards a click on an inner view to [listener] as a click on [view], the field the caller set
 * the listener on.
 */
class ClickListenerDelegate(
    private val view: View,
    private val listener: View.OnClickListener?,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        listener?.onClick(view)
    }
}
