/*
 * A banner that shows either a plain colored message or a count of offers left. The count is shown
 * as a number in a circle, with an optional "only" prefix and a label after it. Each setter sets
 * the visibility of every part it uses, so the last call decides what the banner shows.
 */
package com.rallara.consumer.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.OffersAmountBannerBinding

class OffersAmountBannerView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    /**
     * The two-argument inflate attaches the layout's views straight into this ConstraintLayout.
     */
    private var binding = OffersAmountBannerBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Message mode: shows only the text view that holds the "only" prefix, now filled with resId
     * and tinted with colorId. The count badge and the label are hidden.
     */
    fun setText(resId: Int, colorId: Int) {
        binding.apply {
            offersAmountBannerOnly.setText(resId)
            offersAmountBannerOnly.isVisible = true
            offersAmountBannerOffersLeftAmount.isVisible = false
            offersAmountBannerOfferLeft.isVisible = false
            offersAmountBannerOnly.setTextColor(ResourcesCompat.getColor(resources, colorId, null))
        }
    }

    @JvmOverloads
    fun setOffersAmountLeft(offersAmountLeft: Int, isShortVersion: Boolean = false) {
        // The short version drops the "only" prefix and uses the fixed R.string.left label. The
        // long version shows "only" and picks a plural label for the count.
        if (isShortVersion) {
            binding.offersAmountBannerOnly.isVisible = false
            binding.offersAmountBannerOfferLeft.setText(R.string.left)
        } else {
            binding.offersAmountBannerOnly.setText(R.string.only)
            binding.offersAmountBannerOnly.isVisible = true
            binding.offersAmountBannerOfferLeft.text = resources.getQuantityText(R.plurals.offers_left, offersAmountLeft)
        }
        binding.offersAmountBannerOfferLeft.isVisible = true
        binding.offersAmountBannerOffersLeftAmount.apply {
            background = ResourcesCompat.getDrawable(
                this@OffersAmountBannerView.resources,
                if (offersAmountLeft > 0) R.drawable.circle_14dp_deep_orange else R.drawable.circle_14dp_grey,
                null
            )
            text = offersAmountLeft.toString()
            isVisible = true
        }
    }
}
