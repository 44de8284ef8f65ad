package com.rallara.consumer.android.pay.giftcard.displaygiftcard

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.DefaultLifecycleObserver

/**
 * Interface for presenting a GiftCard view.
 */
interface YourGiftCardBinding : DefaultLifecycleObserver {

    /**
     * The root view of the screen; every other view here is expected to sit inside it.
     */
    val root: View

    /**
     * The try again button.
     */
    val tryAgainB: View

    /**
     * The refresh page button.
     */
    val refreshPageB: View

    /**
     * The try again button text.
     */
    val tryAgainBText: String

    /**
     * The refresh page button text.
     */
    val refreshPageBText: String

    val headerBodyTv: TextView

    /**
     * The loading ComposeView and the loaded View of a section are paired, and only one of the two
     * is meant to be visible at a time.
     */
    val giftCardProgressTrackerLayoutLoadingState: ComposeView

    val giftCardProgressTrackerLayout: View

    val giftCardProgressTrackerLayoutLoadedState: View

    val giftCardContentV: View

    val giftCardHeaderLlLoadingState: ComposeView

    val giftCardHeaderLlLoadedState: View

    val cardFlagIv: ImageView

    val giftCardAmountTextTv: TextView

    /**
     * The CTA's loading skeleton and loaded content are held in giftCardCtaLoadingState and
     * giftCardCtaLoadedState, apart from the button itself.
     */
    val ctaBtn: View

    val giftCardCtaLoadingState: ComposeView

    val giftCardCtaLoadedState: View

    val payWithAppLoadingState: ComposeView

    val payWithAppLabel: View

    val brandedHelpBtn: View

    val brandedHelpBtnLoadingState: ComposeView

    val giftCardFooterLoadedState: View

    val giftCardFooterLoadingState: ComposeView

    val unableToConnectBodyTv: TextView

    val somethingWentWrongHeaderTv: TextView

    /**
     * The gift card body shows gcLoadingState while data is pending and gcLoadedState once
     * setGiftCardData has been called.
     */
    val gcLoadedState: View

    val cardNumberTv: TextView

    val gcMerchantLogoIv: ImageView

    val somethingWentWrongBodyTv: TextView

    val gcLoadingState: ComposeView

    val gcBarcodeIv: ImageView

    /**
     * The something-went-wrong and unable-to-connect panels are separate error states, each with
     * its own header and body text.
     */
    val somethingWentWrongV: View

    val unableToConnectHeaderTv: TextView

    val unableToConnectV: View

    /**
     * Sets the click listener for the Close button of the Gift Card view
     * @param listener The click listener for the Close button
     */
    fun closeBtnClickListener(listener: () -> Unit)

    /**
     * Sets the click listener for the Gift Card Number Value
     * @param listener The click listener for the Gift Card Number Value
     */
    fun setgcGiftCardNumberValueClickListener(listener: () -> Unit)

    /**
     * Sets the click listener for the Gift Card Pin Value
     * @param listener The click listener for the Gift Card Pin Value
     */
    fun setgcGiftCardPinValueClickListener(listener: () -> Unit)

    /**
     * Sets the click listener for the Expiration Info
     * @param listener The click listener for the Expiration Info
     */
    fun setGcExpirationTvClickListener(listener: () -> Unit)

    /**
     * Sets the click listener for the Terms and Conditions
     * @param listener The click listener for the Terms and Conditions
     */
    fun setTermsAndConditionsClickListener(listener: () -> Unit)

    /**
     * Sets the gift card data to display.
     * @param isTermsAndConditionsVisible If tandc footer is visible or not.
     * @param backgroundColor The background color of the card to be displayed
     * @param merchantName The merchant name
     * @param giftCardNumber The gift card number
     * @param pinNumber The gift card pin number
     * @param expirationInfo The expiration info
     * @param expirationInfoMessage The expiration info message for when the expiration info is clicked
     */
    fun setGiftCardData(
        backgroundColor: Int,
        merchantName: String,
        giftCardNumber: String,
        pinNumber: String?,
        expirationInfo: String?,
        expirationInfoMessage: String?,
        isTermsAndConditionsVisible: Boolean
    )
}
