/*
 * Shows a gift card as a rounded CardView whose content lives in an inflated layout. Callers pass
 * a whole Data snapshot to setData, which hands each field to a private setter; those setters fill
 * text and switch label/value pairs between VISIBLE and GONE. The card number and PIN values get a
 * trailing copy-icon span. Separate setters attach copy, barcode, expiration and terms listeners
 * to the inner views. The barcode, expiration and logo views are also exposed directly for callers
 * to fill.
 */
package com.rallara.design.components.cards

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.rallara.consumer.android.databinding.ViewGiftCardBinding
import androidx.core.content.ContextCompat
import com.rallara.consumer.stuffing.R

class GiftCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * Inflated without attaching so the root can be added as the card's child by hand. Property
     * initializers and init run in declaration order, so the binding is ready before init uses it.
     */
    val binding: ViewGiftCardBinding = ViewGiftCardBinding
        .inflate(LayoutInflater.from(context), this, false).also {
            addView(it.root)
        }

    init {
        with(context.resources) {
            radius = getDimension(R.dimen.radius_2xl)
            elevation = 0f
        }
        // Skipped in the layout editor preview. At runtime the placeholder Data sets an empty
        // merchant name and, because every optional field is null and terms is false, hides the
        // number, PIN, expiration and terms until real data arrives.
        if (!isInEditMode) {
            val backgroundColor = ContextCompat.getColor(
                context,
                com.rallara.consumer.android.R.color.brand_under_currant
            )
            val initialData = Data(backgroundColor, "", null, null, null, null, false)
            setData(initialData)
        }
    }

    /**
     * A null number leaves the previous text in place but hides it. A blank number such as "  " is
     * still decorated, yet the label and value both go GONE, so only non-blank input is shown.
     */
    private fun setGiftCardNumber(number: String?) {
        if (number != null) {
            binding.gcGiftCardNumberValueTv.text = decorateWithCopyIcon(number)
        }
        binding.gcGiftCardNumberTv.visibility = if (number.isNullOrBlank()) GONE else VISIBLE
        binding.gcGiftCardNumberValueTv.visibility = if (number.isNullOrBlank()) GONE else VISIBLE
    }

    private fun setMerchantName(string: String) {
        binding.gcMerchantNameTv.text = string
    }

    private fun setPinNumber(number: String?) {
        if (number != null) {
            binding.gcGiftCardPinValueTv.text = decorateWithCopyIcon(number)
        }
        binding.gcGiftCardPinValueTv.visibility = if (number.isNullOrBlank()) GONE else VISIBLE
        binding.gcGiftCardPinTv.visibility = if (number.isNullOrBlank()) GONE else VISIBLE
    }

    private fun setTermsAndConditionsVisible(visible: Boolean) {
        binding.termsAndConditionsTv.visibility = if (visible) VISIBLE else GONE
    }

    /**
     * Appends two spaces and a placeholder character, then covers the last character with the copy
     * drawable. For example, "1234" becomes "1234  *" (length 7), with the span on 6..7. The
     * exclusive-inclusive flag lets text inserted at the end join the span.
     */
    fun decorateWithCopyIcon(text: String): SpannableString {
        val imageSpan = ImageSpan(binding.root.context, R.drawable.ic_copy_white, DynamicDrawableSpan.ALIGN_BASELINE)
        // The trailing '*' is replaced by the copy icon.
        val strWithPlaceholder = SpannableString("$text  *")
        strWithPlaceholder.setSpan(
            imageSpan,
            strWithPlaceholder.length - 1,
            strWithPlaceholder.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        return strWithPlaceholder
    }

    /**
     * Handed out so callers can fill the barcode, expiration text and logo themselves. setData
     * only controls the expiration view's text, visibility and icon, and never touches the barcode
     * or logo.
     */
    val barcodeGroup: ConstraintLayout get() = binding.gcBarcodeGroup

    val barcodeImageView: ImageView get() = binding.gcBarcodeIv

    val expirationTextView: TextView get() = binding.gcExpirationTv

    val giftCardNumberGroup: LinearLayoutCompat get() = binding.gcNumberGroup

    val merchantLogoImageView: ImageView get() = binding.gcMerchantLogoIv

    /**
     * Colors the inner root layout instead of the CardView itself, so setData and outside callers
     * recolor the content area. The card keeps the radius and zero elevation set in init.
     */
    override fun setBackgroundColor(color: Int) {
        binding.rootLayout.setBackgroundColor(color)
    }

    fun setBarcodeClickListener(listener: View.OnClickListener?) {
        binding.gcBarcodeIv.setOnClickListener(listener)
    }

    /**
     * The listener sits on the value text that carries the copy icon, so the number and its icon
     * form one click target; the PIN setter below works the same way.
     */
    fun setCopyCardNumberClickListener(listener: View.OnClickListener?) {
        binding.gcGiftCardNumberValueTv.setOnClickListener(listener)
    }

    fun setCopyPinNumberClickListener(listener: View.OnClickListener?) {
        binding.gcGiftCardPinValueTv.setOnClickListener(listener)
    }

    /**
     * Applies every field on each call, so passing a Data with nulls hides sections that were
     * shown before.
     */
    fun setData(data: Data) {
        setBackgroundColor(data.backgroundColor)
        setMerchantName(data.merchantName)
        setGiftCardNumber(data.giftCardNumber)
        setPinNumber(data.pinNumber)
        // Null or blank expiration text hides the view; a null value also clears its text.
        data.expirationInfo.let {
            binding.gcExpirationTv.visibility = if (it.isNullOrBlank()) GONE else VISIBLE
            binding.gcExpirationTv.text = it
        }
        // The message text is not displayed here. A non-blank message only puts the info icon at
        // the right of the expiration text, and a null or blank one clears all four compound
        // drawables.
        if (data.expirationInfoMessage.isNullOrBlank()) {
            binding.gcExpirationTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        } else {
            binding.gcExpirationTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_info_16, 0)
        }
        setTermsAndConditionsVisible(data.isTermsAndConditionsVisible)
    }

    fun setExpirationInfoListener(listener: View.OnClickListener?) {
        binding.gcExpirationTv.setOnClickListener(listener)
    }

    fun setTermsAndConditionsListener(listener: View.OnClickListener?) {
        binding.termsAndConditionsTv.setOnClickListener(listener)
    }

    /**
     * Gift card data.
     * @param backgroundColor background color of the card.
     * @param merchantName merchant name.
     * @param giftCardNumber gift card number.
     * @param pinNumber pin number.
     * @param expirationInfo expiration (info) text.
     * @param expirationInfoMessage expiration info message (additional message related to expiration info).
     * @param isTermsAndConditionsVisible visibility of the terms and conditions.
     */
    data class Data(
        val backgroundColor: Int,
        val merchantName: String,
        val giftCardNumber: String?,
        val pinNumber: String?,
        val expirationInfo: String?,
        val expirationInfoMessage: String?,
        val isTermsAndConditionsVisible: Boolean,
    )
}
