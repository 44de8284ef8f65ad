/*
 * Shows one claimed offer as a rounded cell: the layout is inflated and attached once at
 * construction, and bindOffer copies an item's name, address, purchase time, button flag and brand
 * logo into its child views. bindOffer can be called again with another item, because every view
 * it touches is set on each call, including hiding views and clearing the logo when data is
 * absent.
 */
package com.rallara.consumer.android.claimedoffer.presentation.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.rallara.consumer.android.R
import com.rallara.consumer.android.claimedoffer.presentation.ClaimedOfferData
import com.rallara.consumer.android.ext.setMargins
import com.rallara.design.components.cells.BaseCell
import com.rallara.consumer.android.databinding.ViewClaimedOfferItemBinding

class ClaimedOfferItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseCell(context, attrs, defStyle) {

    /**
     * Inflated with this view as parent but not attached, so the root gets layout params generated
     * by this parent; init then adds it as a child.
     */
    private val binding = ViewClaimedOfferItemBinding.inflate(
        LayoutInflater.from(context),
        this,
        false
    )

    init {
        addView(binding.root)
        isRounded = true
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
    }

    fun bindOffer(item: ClaimedOfferData.Item) {
        with(binding) {
            val ctx = root.context
            val spacing = resources.getDimensionPixelSize(R.dimen.spacing_md)

            this@ClaimedOfferItemView.setMargins(
                spacing,
                0,
                spacing,
                0
            )

            titleTv.text = item.name
            body.text = item.address

            // Hidden when timeToPurchase is null or blank; the text below is still formatted from
            // the history_accepted_rebrand string with timeToPurchase as its format argument.
            description.isVisible = !item.timeToPurchase.isNullOrBlank()
            description.text = String.format(
                ctx.getString(R.string.history_accepted_rebrand),
                item.timeToPurchase
            )

            ctaButton.isVisible = item.isButtonVisible
            // Neither clickable nor focusable, so the button does not consume taps or take focus,
            // and taps fall through to the enclosing cell.
            ctaButton.isClickable = false
            ctaButton.isFocusable = false

            // With no brand URL nothing is loaded, and logoIv is cleared so it shows no earlier
            // image.
            if (!item.brandUrl.isNullOrBlank()) {
                // brandPlaceholder shows in logoIv until the image at brandUrl has loaded.
                Glide.with(root.context)
                    .load(item.brandUrl)
                    .placeholder(item.brandPlaceholder)
                    .into(logoIv)
            } else {
                Glide.with(root.context).clear(logoIv)
                logoIv.setImageDrawable(null)
            }
        }
    }
}
