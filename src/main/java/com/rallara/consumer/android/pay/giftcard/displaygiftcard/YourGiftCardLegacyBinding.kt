/*
 * Adapts the generated view binding of the gift card screen to the YourGiftCardBinding interface.
 * Each view property is looked up lazily in the binding's nested layouts, and setGiftCardData
 * fills in the merchant name, card number, PIN and expiration fields. Every access goes through a
 * getter that throws while the stored binding is null. setGiftCardData also stores the expiration
 * message that setGcExpirationTvClickListener checks, so the data must be set before that listener
 * can be attached.
 */
package com.rallara.consumer.android.pay.giftcard.displaygiftcard

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.isVisible

import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.FragmentYourGiftCardBinding

class YourGiftCardLegacyBinding(binding: FragmentYourGiftCardBinding?) : YourGiftCardBinding {

    /**
     * Held as nullable and only read in this class; every use goes through the binding getter
     * below rather than this field.
     */
    private var storedBinding: FragmentYourGiftCardBinding? = binding
    /**
     * Stays null until setGiftCardData runs, and decides whether the expiration text gets a click
     * listener.
     */
    private var expirationInfoMessage: String? = null
    /**
     * error() throws IllegalStateException with this message, so any view access while
     * storedBinding is null fails at once.
     */
    private val binding get() = storedBinding ?: error("should never call this method when it might not be available")

    // Inside initializers the constructor parameter shadows the property, hence the explicit "this."
    override val brandedHelpBtn: View by lazy { this.binding.headerLayout.brandedHelpBtn }
    /**
     * Each lazy property finds its view on first read and keeps that reference afterwards, so
     * later reads skip the binding lookup.
     */
    override val brandedHelpBtnLoadingState: ComposeView by lazy { this.binding.headerLayout.brandedHelpBtnLoadingState }
    override val cardFlagIv: ImageView by lazy { this.binding.giftCardFooter.cardFlagIv }
    override val cardNumberTv: TextView by lazy { this.binding.giftCardFooter.cardNumberTv }
    override val ctaBtn: View by lazy { this.binding.giftCardCta.ctaBtn }
    override val gcBarcodeIv: ImageView by lazy { this.binding.gcBarcodeIv }
    override val gcLoadedState: View by lazy { this.binding.gcLoadedState }
    override val gcLoadingState: ComposeView by lazy { this.binding.gcLoadingState }
    override val gcMerchantLogoIv: ImageView by lazy { this.binding.gcMerchantLogoIv }
    override val giftCardAmountTextTv: TextView by lazy { this.binding.giftCardFooter.giftCardAmountTextTv }
    override val giftCardContentV: View by lazy { this.binding.giftCardContentV }
    override val giftCardCtaLoadedState: View by lazy { this.binding.giftCardCta.loadedState }
    override val giftCardCtaLoadingState: ComposeView by lazy { this.binding.giftCardCta.loadingState }
    override val giftCardFooterLoadedState: View by lazy { this.binding.giftCardFooter.loadedState }
    override val giftCardFooterLoadingState: ComposeView by lazy { this.binding.giftCardFooter.loadingState }
    override val giftCardHeaderLlLoadedState: View by lazy { this.binding.giftCardHeaderLl.loadedState }
    override val giftCardHeaderLlLoadingState: ComposeView by lazy { this.binding.giftCardHeaderLl.loadingState }
    /**
     * This is the root of the included progress tracker layout, unlike its loaded and loading
     * children below.
     */
    override val giftCardProgressTrackerLayout: View by lazy { this.binding.giftCardProgressTrackerLayout.root }
    override val giftCardProgressTrackerLayoutLoadedState: View by lazy {
        this.binding.giftCardProgressTrackerLayout.loadedState
    }
    override val giftCardProgressTrackerLayoutLoadingState: ComposeView by lazy {
        this.binding.giftCardProgressTrackerLayout.loadingState
    }
    override val headerBodyTv: TextView by lazy { this.binding.giftCardHeaderLl.headerBodyTv }
    override val payWithAppLoadingState: ComposeView by lazy { this.binding.headerLayout.payWithAppLoadingState }
    /**
     * The button text is copied once, on first read; later changes to the button's text are not
     * seen here.
     */
    override val refreshPageBText: String by lazy { this.binding.refreshPageB.text.toString() }
    override val root: View by lazy { this.binding.root }
    override val somethingWentWrongBodyTv: TextView by lazy { this.binding.somethingWentWrongBodyTv }
    override val somethingWentWrongHeaderTv: TextView by lazy { this.binding.somethingWentWrongHeaderTv }
    override val somethingWentWrongV: View by lazy { this.binding.somethingWentWrongV }
    /**
     * Like refreshPageBText, this is a one-time snapshot of the button's label.
     */
    override val tryAgainBText: String by lazy { this.binding.tryAgainB.text.toString() }
    override val unableToConnectBodyTv: TextView by lazy { this.binding.unableToConnectBodyTv }
    override val unableToConnectHeaderTv: TextView by lazy { this.binding.unableToConnectHeaderTv }
    override val unableToConnectV: View by lazy { this.binding.unableToConnectV }
    override val payWithAppLabel: TextView by lazy { this.binding.headerLayout.payWithAppLabel }
    override val refreshPageB: Button by lazy { this.binding.refreshPageB }
    override val tryAgainB: Button by lazy { this.binding.tryAgainB }

    /**
     * setOnClickListener replaces any earlier listener on the close button, so only the latest one
     * is called.
     */
    override fun closeBtnClickListener(listener: () -> Unit): Unit =
        binding.headerLayout.closeIb.setOnClickListener { listener() }
    override fun setGcExpirationTvClickListener(listener: () -> Unit) {
        // If this runs before setGiftCardData, or the message is null or blank, no listener is
        // attached. A listener set earlier is not removed if the message later becomes blank.
        if (expirationInfoMessage.isNullOrBlank().not()) {
            binding.gcExpirationTv.setOnClickListener { listener() }
        }
    }

    /**
     * Gets spannable string with end icon.
     *
     * @param startString It is the string displayed at the start.
     * @param endIconRes It is the resource id of the image used at the end.
     */
    private fun getSpannableWithEndIcon(startString: String, @DrawableRes endIconRes: Int) =
        SpannableString("${startString}  *").apply {
            // The string is startString, two spaces, then a placeholder star in the last position;
            // for "1234" it is "1234  *" (length 7), and the span covers [6, 7), so the icon
            // replaces the star and sits two spaces after the text.
            val imageSpan = ImageSpan(binding.root.context, endIconRes, ImageSpan.ALIGN_BASELINE)
            setSpan(
                imageSpan,
                length - 1,
                length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }

    override fun setGiftCardData(
        backgroundColor: Int,
        merchantName: String,
        giftCardNumber: String,
        pinNumber: String?,
        expirationInfo: String?,
        expirationInfoMessage: String?,
        isTermsAndConditionsVisible: Boolean

    ) {
        // Saved for the later check in setGcExpirationTvClickListener.
        this.expirationInfoMessage = expirationInfoMessage
        binding.gcMerchantNameTv.text = merchantName
        // The copy icon is drawn after the card number as part of the same text.
        binding.gcGiftCardNumberValueTv.text =
            getSpannableWithEndIcon(
                giftCardNumber,
                R.drawable.ic_copy_white
            )
        // When the PIN is blank the old text is left in place, but the two lines below hide both
        // the label and the value.
        if (!pinNumber.isNullOrBlank()) {
            binding.gcGiftCardPinValueTv.text =
                getSpannableWithEndIcon(
                    pinNumber,
                    R.drawable.ic_copy_white
                )
        }
        binding.gcGiftCardPinValueTv.isVisible = pinNumber.isNullOrBlank().not()
        binding.gcGiftCardPinTv.isVisible = pinNumber.isNullOrBlank().not()
        // A null or blank expiration hides the view; the next line still sets its text, which is
        // empty when expirationInfo is null.
        binding.gcExpirationTv.isVisible = expirationInfo.isNullOrBlank().not()
        binding.gcExpirationTv.text = expirationInfo

        //Adds info icon only if expiration info message is not blank.
        if (!expirationInfoMessage.isNullOrBlank()) {
            // Puts the info icon at the end (right) of the text at its intrinsic size; a 0 in any
            // position means no drawable there.
            binding.gcExpirationTv.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_info_16,
                0
            )
        } else {
            // Clears an info icon left over from an earlier call that had a message.
            binding.gcExpirationTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        binding.termsAndConditionsTv.isVisible = isTermsAndConditionsVisible
    }

    override fun setTermsAndConditionsClickListener(listener: () -> Unit) =
        binding.termsAndConditionsTv.setOnClickListener { listener() }

    /**
     * The listener covers the whole number TextView, including the copy icon, not the icon alone.
     */
    override fun setgcGiftCardNumberValueClickListener(listener: () -> Unit) =
        binding.gcGiftCardNumberValueTv.setOnClickListener { listener() }

    /**
     * Like the number, the PIN listener is attached even when the PIN view is hidden.
     */
    override fun setgcGiftCardPinValueClickListener(listener: () -> Unit) =
        binding.gcGiftCardPinValueTv.setOnClickListener { listener() }
}
