/*
 * Shows an offer card on a FrameLayout that inflates its layout into itself. Setters push the
 * merchant name, address, cashback text, color and logo into the inner views, and clicks are
 * routed to the inner card view.
 */
package com.rallara.design.components.cards

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.rallara.consumer.android.databinding.ViewPayActiveOfferCardBinding

class PayActiveOfferCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs, 0, 0) {

    val binding: ViewPayActiveOfferCardBinding = ViewPayActiveOfferCardBinding
        .inflate(LayoutInflater.from(context), this, true)

    /**
     * Lets children draw past this frame and its padding. An id is generated only when none came
     * from XML, and generateViewId yields values that do not clash with resource ids.
     */
    init {
        clipChildren = false
        clipToPadding = false
        if (id == NO_ID) {
            id = generateViewId()
        }
    }

    val logoImageView: ImageView
        get() = binding.merchantImageView

    /**
     * Null is mapped to an empty string so the view is cleared; the address and name setters do
     * the same.
     */
    fun setCashBackString(cashBackString: String?) {
        binding.cashBackTextView.text = cashBackString ?: ""
    }

    fun setMerchantAddress(merchantAddress: String?) {
        binding.merchantAddressTextView.text = merchantAddress ?: ""
    }

    fun setMerchantColor(merchantColor: Int) {
        binding.barcodeLayout.setBackgroundColor(merchantColor)
    }

    fun setMerchantDrawable(drawable: Drawable?) {
        binding.merchantImageView.setImageDrawable(drawable)
    }

    fun setMerchantName(merchantName: String?) {
        binding.merchantNameTextView.text = merchantName ?: ""
    }

    /**
     * Routes clicks to the inner card view, so taps on the frame outside it, such as its padding,
     * do nothing.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        binding.cardView.setOnClickListener(l)
    }
}
