/*
 * A rounded list cell for picking a cash-out destination. It has a radio button on the left,
 * heading and body text stacked in the middle, and a trash button on the right. The init block
 * builds all four child views once and hands them to GenericListCell's slots. The four properties
 * fetch them back through the cell's typed getters, so callers bind data through those properties.
 * The trash button starts gone and appears only when a caller makes it visible.
 */
package com.rallara.consumer.android.account.cash.out.verification.rebrand.components

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView

import com.rallara.consumer.android.R
import com.rallara.consumer.android.ext.gone
import com.rallara.design.components.cells.GenericListCell
import com.rallara.design.components.radiobuttons.UpsideRadioButton

import androidx.core.content.ContextCompat

import kotlin.jvm.JvmOverloads


class CashOutVerificationItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : GenericListCell(context, attrs, defStyle) {

    init {
        isRounded = true

        // This one spacing value sets every padding and margin below, so all four slots share the
        // same inset.
        val padding = resources.getDimensionPixelSize(R.dimen.spacing_md)

        setLeftView(
            UpsideRadioButton(context).apply {
                // The radio button gets both a left padding and a left margin of this size, so its
                // gap from the cell edge is twice the spacing.
                setPadding(padding, 0, 0, 0)
                layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    setMargins(padding, 0, 0, 0)
                }
            }
        )

        setTopView(
            TextView(context).apply {
                setTextAppearance(R.style.Heading_Sm)
                setPadding(padding, 0, padding, 0)
            }
        )

        setBottomView(
            TextView(context).apply {
                setTextAppearance(R.style.Body_Sm)
                setPadding(padding, 0, padding, 0)
            }
        )

        setRightView(
            ImageButton(context).apply {
                setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_trash))
                imageTintList =
                    ContextCompat.getColorStateList(context, R.color.icon_danger)

                // Starts gone, so a row shows no remove action until a binder sets it visible.
                gone()

                // With resolveRefs true, the theme attribute is followed through to a concrete
                // resource, so resourceId can be used as the borderless ripple background.
                val outValue = TypedValue()
                context.theme.resolveAttribute(
                    android.R.attr.selectableItemBackgroundBorderless,
                    outValue,
                    true
                )
                setBackgroundResource(outValue.resourceId)
                setPadding(padding, 0, padding, 0)
            }
        )
    }

    /**
     * Each accessor looks up the view placed in init on every read, and no field caches it.
     */
    val radioButton: UpsideRadioButton
        get() = getLeftView<UpsideRadioButton>()

    val title: TextView
        get() = getTopView<TextView>()

    val subTitle: TextView
        get() = getBottomView<TextView>()

    val removeImageButton: ImageButton
        get() = getRightView<ImageButton>()
}
