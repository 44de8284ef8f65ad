/*
 * Adapts the legacy receiptless-accepted footer layout to the UnifiedBinding contract, so the
 * caller can drive it without knowing its views. bind fills the address and card labels and wires
 * two buttons. Each button first forwards a CTA type to the caller's onClick and then logs an
 * analytics event. updateInfoTimer can be called any number of times after that to refresh the
 * timer text. getPrimaryCtaText reads back the paid button's label, and this layout never reports
 * a digital pay CTA.
 */
package com.rallara.consumer.android.discover.presentation.view

import android.widget.TextView
import com.rallara.consumer.android.databinding.ViewDiscoverOfferDetailsFooterReceiptlesAcceptedRebrandBinding
import com.rallara.consumer.android.discover.analytics.OfferDetailsAnalyticsEvent
import com.rallara.consumer.android.discover.analytics.OfferDetailsAnalyticsTracker
import com.rallara.consumer.android.discover.analytics.params.OfferDetailsChangePaymentMethodTappedEventParams
import com.rallara.consumer.android.discover.analytics.params.OfferDetailsPrimaryCtaTappedEventParams
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsRedemptionUIModel
import com.rallara.consumer.android.discover.presentation.model.OfferRedemptionCtaType
import com.rallara.consumer.android.utils.listeners.setSafeClickListener
import com.rallara.design.components.buttons.BaseButton

/**
 * The legacy version of offer details screen
 */
internal class UnifiedBindingLegacy(
    val binding: ViewDiscoverOfferDetailsFooterReceiptlesAcceptedRebrandBinding,
    val analyticsTracker: OfferDetailsAnalyticsTracker
) : UnifiedBinding {

    /**
     * Each view property is a getter that reads the matching field of binding on every access
     * instead of caching the view.
     */
    val infoTimer: TextView
        get() = binding.discoverOfferDetailsRedemptionInfoTimer

    val iHavePaidCta: BaseButton
        get() = binding.discoverOfferDetailsFooterIvePaidCta

    val changePaymentMethod: BaseButton
        get() = binding.discoverOfferDetailsFooterChangePaymentMethod

    val infoAddress: TextView
        get() = binding.discoverOfferDetailsRedemptionInfoAddress

    val infoCard: TextView
        get() = binding.discoverOfferDetailsRedemptionInfoCard


    override fun bind(
        uiModel: DiscoverOfferDetailsRedemptionUIModel.DiscoverAcceptedWithCardOfferRedemptionUIModel,
        onClick: (OfferRedemptionCtaType) -> Unit
    ) {
        // onClick runs before the event is tracked, and the tracked label is read from the button
        // at tap time, so it reports whatever text the button shows at that moment.
        iHavePaidCta.setSafeClickListener {
            onClick(OfferRedemptionCtaType.IVE_PAID)
            analyticsTracker.track(
                OfferDetailsAnalyticsEvent.OfferDetailsPrimaryCtaTapped(
                    OfferDetailsPrimaryCtaTappedEventParams(
                        uiModel.redemptionState.redemptionStatus.ctaType.name,
                        iHavePaidCta.text.toString(),
                        uiModel.offerUuid
                    )
                )
            )
        }

        // The labels are copied straight from the model, and this variant changes no view
        // visibility.
        infoAddress.text = uiModel.validOnAddressLabel
        infoCard.text = uiModel.useCreditCardLabel

        // Unlike the dropdown variant, this event carries the button's visible text as its label.
        changePaymentMethod.setSafeClickListener {
            onClick(OfferRedemptionCtaType.CHANGE_PAYMENT_METHOD_RECEIPTLESS)
            analyticsTracker.track(
                OfferDetailsAnalyticsEvent.OfferDetailsChangePaymentMethodTapped(
                    OfferDetailsChangePaymentMethodTappedEventParams(
                        changePaymentMethod.text.toString(),
                        uiModel.offerUuid
                    )
                )
            )
        }
    }

    override fun updateInfoTimer(text: String) {
        infoTimer.text = text
    }

    /**
     * This class never sets the button's text, so the value comes from the layout itself.
     */
    override fun getPrimaryCtaText() = iHavePaidCta.text.toString()

    /**
     * The answer is fixed at false for this layout.
     */
    override fun isDigitalPayCtaShown() = false
}
