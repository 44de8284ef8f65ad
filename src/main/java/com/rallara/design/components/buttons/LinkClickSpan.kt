package com.rallara.design.components.buttons

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * The span LinkTextView puts over each link text: a tap runs the link's action; the colour comes
 * from the view's link text colour, the underline from the caller's choice.
 */
class LinkClickSpan(
    private val link: LinkTextView.LinkText,
    private val underline: Boolean,
) : ClickableSpan() {

    override fun onClick(widget: View) {
        link.onClick()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = underline
    }
}
