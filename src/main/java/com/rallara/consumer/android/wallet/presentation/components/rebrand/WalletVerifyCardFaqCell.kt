/*
 * Builds a rounded list cell with styled text on top and a fixed-width image on the left, and
 * fills both from XML attributes during construction; the views are attached, sized and spaced
 * before the attributes are read.
 */
package com.rallara.consumer.android.wallet.presentation.components.rebrand

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import com.rallara.design.components.cells.getResourceIdOrNull
import com.rallara.consumer.android.R
import com.rallara.consumer.android.ext.setMargins
import com.rallara.design.components.cells.GenericListCell

class WalletVerifyCardFaqCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GenericListCell(
    context,
    attrs,
    defStyleAttr
) {
    private val mainText = TextView(context)
    private val leftImage = ImageView(context)

    /**
     * Both dimensions are read lazily on first use, which happens inside init through
     * setupLeftImage and the text margin.
     */
    private val spacing by lazy { resources.getDimensionPixelSize(R.dimen.spacing_md) }
    private val imageSize by lazy { resources.getDimensionPixelSize(R.dimen.wallet_verify_card_faq_item_image_size) }

    init {
        isRounded = true
        setTopView(mainText)
        setLeftView(leftImage)

        mainText.setTextAppearance(R.style.Body_Sm)
        // This runs after setLeftView, because a newly created ImageView has no layout params
        // until a parent adds it.
        setupLeftImage()
        mainText.setMargins(0, 0, spacing, 0)

        // Both default style arguments are 0, so only values set directly in XML reach this cell;
        // if the text attribute is absent, the text is left empty.
        context.obtainStyledAttributes(
            attrs,
            R.styleable.WalletVerifyCardFaqCell,
            0,
            0
        ).apply {
            // Optional drawable resource for the left image
            getResourceIdOrNull(R.styleable.WalletVerifyCardFaqCell_srcCompat)?.let {
                leftImage.setImageResource(it.toInt())
            }

            mainText.text = getString(R.styleable.WalletVerifyCardFaqCell_text)
            recycle()
        }
    }

    private fun setupLeftImage() {
        leftImage.setMargins(0, 0, spacing, 0)
        leftImage.apply {
            // Only the width is forced to imageSize; the height keeps whatever the parent
            // assigned.
            layoutParams = layoutParams.apply { width = imageSize }
        }
    }
}
