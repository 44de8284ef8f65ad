/*
 * A rounded list cell with body text on top and a right slot that holds either a plain subdued
 * text or a link. setRightLink and setRightText each put their own view in the right slot and
 * reset the container padding, so whichever runs last on a bind decides the look. A tap in either
 * mode runs the single linkClickListener, which setRightTextClickListener replaces. Because that
 * listener is shared by both modes, callers set it on every bind.
 */
package com.rallara.consumer.android.referral.yournetwork.presentation.components

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.view.isVisible
import com.rallara.consumer.android.R
import com.rallara.design.components.buttons.LinkTextView
import com.rallara.design.components.cells.GenericListCell
import com.rallara.consumer.stuffing.R as StuffingR

class ReferralsListItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GenericListCell(context, attrs, defStyleAttr) {

    private val mainText: TextView = TextView(context)
    private val rightText: TextView = TextView(context)
    private val rightLinkText: LinkTextView = LinkTextView(context).apply {
        setTextAppearance(StuffingR.style.Heading_Sm)
    }
    /**
     * Resolved on first use, which is the padding call in the init block.
     */
    private val spacing: Int by lazy { resources.getDimensionPixelSize(StuffingR.dimen.spacing_md) }
    private val spacingLarge: Int by lazy { resources.getDimensionPixelSize(StuffingR.dimen.spacing_lg) }

    private var linkClickListener: () -> Unit = {}


    init {
        isRounded = true
        setTopView(mainText)
        setRightView(rightText)
        binding.contentContainer.setPadding(spacing, spacing, spacing, spacing)
        mainText.setTextAppearance(StuffingR.style.Body_Sm)
        mainText.setTextColor(context.getColor(StuffingR.color.text_default))
        // The listener field is read at tap time, so a later setRightTextClickListener takes
        // effect without registering a new click handler.
        rightText.setOnClickListener {
            linkClickListener()
        }
    }

    private fun setupRightText(context: Context, padding: Int) {
        setRightView(rightText)
        rightText.apply {
            setTextAppearance(R.style.Body_Xs)
            setTextColor(context.getColor(StuffingR.color.text_subdued))
            setPadding(padding, 0, 0, 0)
        }
    }

    fun setRightLink(text: String?) {
        setRightView(rightLinkText)
        if (text != null) {
            // Link mode uses the larger padding on all sides; setRightText puts the medium padding
            // back.
            binding.contentContainer.setPadding(spacingLarge, spacingLarge, spacingLarge, spacingLarge)
            rightLinkText.isVisible = true
            // The placeholder text is set first; setLinks then receives the link label and a
            // lambda that calls whatever linkClickListener is current when tapped.
            rightLinkText.text = REPLACE_MARK
            rightLinkText.setLinks(
                StuffingR.color.text_primary_default,
                false,
                LinkTextView.LinkText(text, { linkClickListener() })
            )
        } else {
            rightLinkText.isVisible = false
        }
    }

    fun setRightText(text: String?) {
        binding.contentContainer.setPadding(spacing, spacing, spacing, spacing)
        setupRightText(context = context, padding = spacing)
        if (text != null) {
            rightText.isVisible = true
            rightText.text = text
        } else {
            rightText.isVisible = false
        }
    }

    fun setTextBody(text: String) {
        mainText.text = text
    }

    fun setRightTextClickListener(clickListener: () -> Unit) {
        linkClickListener = clickListener
    }

    private companion object {
        const val REPLACE_MARK = "%s"
    }

}
