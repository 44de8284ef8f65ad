/*
 * Fills the accepted-with-card redemption footer for a layout in which the payment method is a
 * tappable container showing the selected card's icon and last four digits. bind sets the address
 * and the card details. It then wires the container to request a payment-method change, and it may
 * replace the primary button label with text from the payment selection state. It also sets up the
 * receipt-upload link, and every tap target calls the caller's onClick before logging analytics
 * through analyticsTracker. updateInfoTimer changes only the timer text.
 */
package com.rallara.consumer.android.discover.presentation.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.rallara.consumer.android.AppSession
import com.rallara.consumer.android.databinding.ViewDiscoverOfferDetailsFooterReceiptlessAcceptedPaymentDropdownRebrandImprovedBinding
import com.rallara.consumer.android.discover.analytics.OfferDetailsAnalyticsEvent
import com.rallara.consumer.android.discover.analytics.OfferDetailsAnalyticsTracker
import com.rallara.consumer.android.discover.analytics.params.OfferDetailsChangePaymentMethodTappedEventParams
import com.rallara.consumer.android.discover.analytics.params.OfferDetailsDigitalPaymentCtaTappedEventParams
import com.rallara.consumer.android.discover.analytics.params.OfferDetailsPrimaryCtaTappedEventParams
import com.rallara.consumer.android.discover.analytics.params.OfferPaymentMethodSelectionUpdatedEventParams
import com.rallara.consumer.android.discover.analytics.params.ReceiptCaptureStartedEventParams
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsRedemptionUIModel
import com.rallara.consumer.android.discover.presentation.model.OfferRedemptionCtaType
import com.rallara.consumer.android.utils.listeners.setSafeClickListener
import com.rallara.consumer.stuffing.R
import com.rallara.design.components.buttons.BaseButton
import com.rallara.design.components.buttons.LinkTextView

/**
 * Implements UnifiedBinding; the listener closures created in bind capture the uiModel given to
 * that call.
 */
internal class UnifiedBindingImprovedWithPaymentSelectionDropdown(
    val binding: ViewDiscoverOfferDetailsFooterReceiptlessAcceptedPaymentDropdownRebrandImprovedBinding,
    val appSession: AppSession,
    val analyticsTracker: OfferDetailsAnalyticsTracker
) : UnifiedBinding {

    val iHavePaidCta: BaseButton
        get() = binding.discoverOfferDetailsFooterIvePaidCta
    val infoTimer: TextView
        get() = binding.discoverOfferDetailsRedemptionInfoTimer
    val infoAddress: TextView
        get() = binding.discoverOfferDetailsRedemptionInfoAddress
    val googlePayCtaContainer: View
        get() = binding.googlePayCtaContainer
    val googlePayText: TextView
        get() = binding.googlePayText
    val googlePayCta: LinkTextView
        get() = binding.googlePayCta
    val paymentMethodContainer: LinearLayoutCompat
        get() = binding.discoverOfferDetailsFooterPaymentMethodContainer
    /**
     * These three views are read from the nested discoverOfferDetailsFooterSelectedCard binding
     * rather than from the top-level layout.
     */
    val paymentCardIcon: ImageView
        get() = binding.discoverOfferDetailsFooterSelectedCard.cardIcon
    val paymentCardLastFour: TextView
        get() = binding.discoverOfferDetailsFooterSelectedCard.lastFour
    val paymentReEnterBtn: TextView
        get() = binding.discoverOfferDetailsFooterSelectedCard.reenterBtn

    override fun getPrimaryCtaText(): String = iHavePaidCta.text.toString()

    override fun isDigitalPayCtaShown(): Boolean = googlePayCta.isShown

    override fun bind(
        uiModel: DiscoverOfferDetailsRedemptionUIModel.DiscoverAcceptedWithCardOfferRedemptionUIModel,
        onClick: (OfferRedemptionCtaType) -> Unit
    ) {
        infoAddress.text = uiModel.validOnAddressLabel

        // When paymentUIModel is null the icon and last-four views keep their layout or earlier
        // contents.
        uiModel.paymentUIModel?.let { paymentUIModel ->
            paymentCardIcon.setImageResource(paymentUIModel.cardBrandIcon)
            paymentCardLastFour.text = paymentUIModel.lastFour
        }

        // Attached even when paymentUIModel is null. It uses a plain setOnClickListener, and the
        // change-payment-method event is sent with ctaText set to null.
        paymentMethodContainer.setOnClickListener {
            onClick.invoke(OfferRedemptionCtaType.CHANGE_PAYMENT_METHOD_RECEIPTLESS)
            analyticsTracker.track(
                OfferDetailsAnalyticsEvent.OfferDetailsChangePaymentMethodTapped(
                    OfferDetailsChangePaymentMethodTappedEventParams(
                        ctaText = null,
                        offerUuid = uiModel.offerUuid
                    )
                )
            )
        }

        // Hidden on every bind, whatever the model holds.
        paymentReEnterBtn.visibility = View.GONE

        // The label changes only when both discoverOfferDetailsPaymentSelectionState and its
        // ctaText are non-null; otherwise the button keeps its current text.
        uiModel.discoverOfferDetailsPaymentSelectionState?.ctaText?.let {
            iHavePaidCta.text = it
        }

        iHavePaidCta.setSafeClickListener {
            onClick.invoke(OfferRedemptionCtaType.IVE_PAID)
            analyticsTracker.track(
                OfferDetailsAnalyticsEvent.OfferDetailsPrimaryCtaTapped(
                    OfferDetailsPrimaryCtaTappedEventParams(
                        ctaState = uiModel.redemptionState.redemptionStatus.ctaType.name,
                        ctaText = iHavePaidCta.text.toString(),
                        offerUuid = uiModel.offerUuid
                    )
                )
            )
        }

        // On tap, onClick receives CLAIMED_RECEIPTFUL, and then three events are logged in order:
        // the payment-method selection update with type DIGITAL, the digital payment tap and the
        // receipt capture start. cardUuid and paymentMethodUuid are both null when paymentUIModel
        // is null.
        googlePayCta.setLinks(
            colorRes = R.color.text_secondary_default,
            underline = true,
            LinkTextView.LinkText(
                uiModel.uploadReceiptCtaText,
                onClick = {
                    onClick.invoke(OfferRedemptionCtaType.CLAIMED_RECEIPTFUL)
                    analyticsTracker.track(
                        OfferDetailsAnalyticsEvent.OfferPaymentMethodSelectionUpdated(
                            OfferPaymentMethodSelectionUpdatedEventParams(
                                cardUuid = uiModel.paymentUIModel?.uuid,
                                offerUuid = uiModel.offerUuid,
                                paymentMethodType = "DIGITAL",
                                paymentMethodUuid = uiModel.paymentUIModel?.uuid,
                            )
                        )
                    )
                    analyticsTracker.track(
                        OfferDetailsAnalyticsEvent.OfferDetailsDigitalPaymentCtaTapped(
                            OfferDetailsDigitalPaymentCtaTappedEventParams(
                                ctaDescriptionText = googlePayText.text.toString(),
                                ctaText = googlePayCta.text.toString(),
                                offerUuid = uiModel.offerUuid,
                            )
                        )
                    )
                    analyticsTracker.track(
                        OfferDetailsAnalyticsEvent.ReceiptCaptureStarted(
                            ReceiptCaptureStartedEventParams(
                                uiModel.offerUuid
                            )
                        )
                    )
                }
            )
        )
        // Read by the tap handler above when a tap happens, for the ctaDescriptionText field.
        googlePayText.text = uiModel.didYouUseGooglePayText
        // A true result from wasUserWithNoWalletCard() hides the container with GONE; a false one
        // makes it VISIBLE. This is reapplied on each bind.
        googlePayCtaContainer.visibility = if (appSession.wasUserWithNoWalletCard()) View.GONE else View.VISIBLE
    }

    /**
     * Independent of bind and safe to repeat; it writes only infoTimer.
     */
    override fun updateInfoTimer(text: String) {
        infoTimer.text = text
    }
}
