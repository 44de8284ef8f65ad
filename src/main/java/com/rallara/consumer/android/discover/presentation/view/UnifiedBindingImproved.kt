/*
 * Fills the accepted-with-card redemption footer from a
 * DiscoverAcceptedWithCardOfferRedemptionUIModel through the layout binding. bind wires three tap
 * targets: the primary button, the optional change-payment-method link and the receipt-upload
 * link. Each target first passes an OfferRedemptionCtaType to the caller's onClick and then logs
 * analytics events through analyticsTracker. The view properties are getters over binding, so
 * every read goes through it. getPrimaryCtaText and isDigitalPayCtaShown read back view state that
 * bind sets up, while updateInfoTimer writes only the timer text and can be called any number of
 * times.
 */
package com.rallara.consumer.android.discover.presentation.view

import android.view.View
import android.widget.TextView
import com.rallara.consumer.android.AppSession
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.ViewDiscoverOfferDetailsFooterReceiptlesAcceptedRebrandImprovedBinding
import com.rallara.consumer.android.discover.analytics.OfferDetailsAnalyticsEvent
import com.rallara.consumer.android.discover.analytics.OfferDetailsAnalyticsTracker
import com.rallara.consumer.android.discover.analytics.params.OfferDetailsChangePaymentMethodTappedEventParams
import com.rallara.consumer.android.discover.analytics.params.OfferDetailsDigitalPaymentCtaTappedEventParams
import com.rallara.consumer.android.discover.analytics.params.OfferDetailsPrimaryCtaTappedEventParams
import com.rallara.consumer.android.discover.analytics.params.OfferPaymentMethodSelectionUpdatedEventParams
import com.rallara.consumer.android.discover.analytics.params.ReceiptCaptureStartedEventParams
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsRedemptionUIModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverPaymentUIModel
import com.rallara.consumer.android.discover.presentation.model.OfferRedemptionCtaType
import com.rallara.consumer.android.ext.setCompoundDrawablesRelative
import com.rallara.consumer.android.utils.listeners.setSafeClickListener
import com.rallara.design.components.buttons.BaseButton
import com.rallara.design.components.buttons.LinkTextView

/**
 * Implements UnifiedBinding for the payment-method layout variant; the listener closures created
 * in bind capture the uiModel passed to that call.
 */
internal class UnifiedBindingImproved(
    val binding: ViewDiscoverOfferDetailsFooterReceiptlesAcceptedRebrandImprovedBinding,
    val appSession: AppSession,
    val analyticsTracker: OfferDetailsAnalyticsTracker
) : UnifiedBinding {

    /**
     * None of these accessors stores a view; each one returns the matching binding field when
     * read.
     */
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
    val paymentMethodView: View
        get() = binding.paymentMethod
    val currentPaymentMethod: TextView
        get() = binding.currentPaymentMethod
    val changePaymentMethod: LinkTextView
        get() = binding.changePaymentMethod

    /**
     * bind never assigns this button's text, so the result is whatever the layout or other code
     * last put there.
     */
    override fun getPrimaryCtaText(): String = iHavePaidCta.text.toString()

    override fun isDigitalPayCtaShown(): Boolean = googlePayCta.isShown

    override fun bind(
        uiModel: DiscoverOfferDetailsRedemptionUIModel.DiscoverAcceptedWithCardOfferRedemptionUIModel,
        onClick: (OfferRedemptionCtaType) -> Unit
    ) {
        // onClick runs before tracking, and ctaText is read at tap time, so the event records the
        // label shown when the user tapped.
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
        // Set on every bind, unlike the payment row below, which depends on paymentUIModel.
        infoAddress.text = uiModel.validOnAddressLabel

        // When paymentUIModel is null this block is skipped, and paymentMethodView keeps its
        // layout or previous visibility, icon, text and link.
        uiModel.paymentUIModel?.let { paymentUIModel: DiscoverPaymentUIModel ->
            paymentMethodView.visibility = View.VISIBLE
            with(currentPaymentMethod) {
                // Puts the card brand icon at the start edge with spacing_xs between the icon and
                // the text.
                setCompoundDrawablesRelative(
                    start = paymentUIModel.cardBrandIcon,
                    padding = resources.getDimensionPixelSize(R.dimen.spacing_xs)
                )
                // Fills the format's two arguments in order: cardBrandName first, then lastFour.
                text = resources.getString(
                    R.string.card_brand_name_space_four_digits,
                    paymentUIModel.cardBrandName,
                    paymentUIModel.lastFour
                )
            }
            // The tap handler reads changePaymentMethod.text when the tap happens, so the event
            // records the link text as displayed.
            changePaymentMethod.setLinks(
                colorRes = com.rallara.consumer.stuffing.R.color.text_secondary_default,
                underline = true,
                LinkTextView.LinkText(
                    uiModel.changePaymentMethodCtaText,
                    onClick = {
                        onClick.invoke(OfferRedemptionCtaType.CHANGE_PAYMENT_METHOD_RECEIPTLESS)
                        analyticsTracker.track(
                            OfferDetailsAnalyticsEvent.OfferDetailsChangePaymentMethodTapped(
                                OfferDetailsChangePaymentMethodTappedEventParams(
                                    ctaText = changePaymentMethod.text.toString(),
                                    offerUuid = uiModel.offerUuid
                                )
                            )
                        )
                    }
                )
            )
        }

        // Set up whether or not paymentUIModel exists. On tap, onClick receives
        // CLAIMED_RECEIPTFUL, and then three events are logged in a fixed order. In the first
        // event, cardUuid and paymentMethodUuid both take paymentUIModel?.uuid, so both are null
        // when there is no payment model, and paymentMethodType is always DIGITAL.
        googlePayCta.setLinks(
            colorRes = com.rallara.consumer.stuffing.R.color.text_secondary_default,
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
        // The tap handler above reads this text when a tap happens, not when the link is set up.
        googlePayText.text = uiModel.didYouUseGooglePayText
        // Worked on every bind: if wasUserWithNoWalletCard() returns true the whole container
        // becomes GONE, otherwise VISIBLE. That value drives isDigitalPayCtaShown.
        googlePayCtaContainer.visibility = if (appSession.wasUserWithNoWalletCard()) View.GONE else View.VISIBLE
    }

    /**
     * Touches only infoTimer, so it does not depend on bind having run.
     */
    override fun updateInfoTimer(text: String) {
        infoTimer.text = text
    }
}
