/*
 * Turns the generic list cell into a header-over-body text cell by creating two TextViews in code
 * and placing them in the top and bottom containers. The left and right containers stay free and
 * can be filled from attributes or the inherited setters.
 */
package com.rallara.design.components.cells

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.util.AttributeSet
import android.widget.TextView
import com.rallara.consumer.stuffing.R

open class TwoLineCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : GenericListCell(
    context, attrs, defStyleAttr,
) {

    val bodyView: TextView
    val headerView: TextView

    var header: String
        get() = headerView.text.toString()
        set(value) {
            headerView.text = value
        }

    var body: String
        get() = bodyView.text.toString()
        set(value) {
            bodyView.text = value
        }

    var bodySpannable: Spanned
        get() = SpannableString.valueOf(bodyView.text)
        set(value) {
            bodyView.text = value
        }

    /**
     * The inherited init has already run, so setting the top and bottom views here replaces
     * whatever the GenericListCell attributes put there.
     */
    init {
        val cellPadding = resources.getDimensionPixelSize(R.dimen.spacing_md)
        headerView = TextView(context)
        bodyView = TextView(context)

        with(binding) {
            centerContainer.setPadding(0, cellPadding, 0, cellPadding)
            setTopView(headerView)
            setBottomView(bodyView)
        }

        headerView.setTextAppearance(R.style.Heading_Sm)
        bodyView.setTextAppearance(R.style.Body_Sm)

        // Half the small spacing goes under the header and half over the body; with 5px, each side
        // gets 2px, so the gap is 4px.
        val spacing = resources.getDimensionPixelSize(R.dimen.spacing_2xs) / 2
        headerView.setPadding(cellPadding, 0, cellPadding, spacing)
        bodyView.setPadding(cellPadding, spacing, cellPadding, 0)

        context.obtainStyledAttributes(
            attrs,
            R.styleable.TwoLineCell, 0, 0,
        ).apply {
            header = getText(1)?.toString() ?: ""
            body = getText(0)?.toString() ?: ""

            getResourceIdOrNull(2)
                ?.also { setLeftView(it.toInt()) }

            getResourceIdOrNull(3)
                ?.also { setRightView(it.toInt()) }

            recycle()
        }
    }
}
