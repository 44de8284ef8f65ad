/*
 * Fills the dropdown-style receiptless footer through the UnifiedBinding contract. bind shows the
 * address, plus the selected card's brand icon and last four digits when a payment model is
 * present. It also hides the re-enter button, optionally replaces the primary button's label, and
 * wires two click targets. Each target forwards a CTA type to onClick first and then logs an
 * analytics event. The timer text is refreshed separately through updateInfoTimer, and the primary
 * label can be read back afterwards.
 */
package com.rallara.consumer.android.discover.presentation.view

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import com.rallara.consumer.android.databinding.ViewDiscoverOfferDetailsFooterReceiptlessAcceptedPaymentDropdownRebrandBinding
import com.rallara.consumer.android.discover.analytics.OfferDetailsAnalyticsEvent
import com.rallara.consumer.android.discover.analytics.OfferDetailsAnalyticsTracker
import com.rallara.consumer.android.discover.analytics.params.OfferDetailsChangePaymentMethodTappedEventParams
import com.rallara.consumer.android.discover.analytics.params.OfferDetailsPrimaryCtaTappedEventParams
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsRedemptionUIModel
import com.rallara.consumer.android.discover.presentation.model.OfferRedemptionCtaType
import com.rallara.consumer.android.utils.listeners.setSafeClickListener
import com.rallara.design.components.buttons.BaseButton

/**
 * The legacy version for payment selection dropdown.
 */
internal class UnifiedBindingLegacyWithPaymentSelectionDropdown(
    val binding: ViewDiscoverOfferDetailsFooterReceiptlessAcceptedPaymentDropdownRebrandBinding,
    val analyticsTracker: OfferDetailsAnalyticsTracker
) : UnifiedBinding {

    val infoTimer: TextView
        get() = binding.discoverOfferDetailsRedemptionInfoTimer

    val infoAddress: TextView
        get() = binding.discoverOfferDetailsRedemptionInfoAddress

    val paymentMethodContainer: LinearLayoutCompat
        get() = binding.discoverOfferDetailsFooterPaymentMethodContainer

    /**
     * The card icon, last four digits and re-enter button are taken from the nested binding for
     * the selected card.
     */
    val paymentCardIcon: ImageView
        get() = binding.discoverOfferDetailsFooterSelectedCard.cardIcon

    val paymentCardLastFour: TextView
        get() = binding.discoverOfferDetailsFooterSelectedCard.lastFour

    val paymentReEnterBtn: TextView
        get() = binding.discoverOfferDetailsFooterSelectedCard.reenterBtn

    val iHavePaidCta: BaseButton
        get() = binding.discoverOfferDetailsFooterIvePaidCta

    override fun bind(
        uiModel: DiscoverOfferDetailsRedemptionUIModel.DiscoverAcceptedWithCardOfferRedemptionUIModel,
        onClick: (OfferRedemptionCtaType) -> Unit
    ) {
        infoAddress.text = uiModel.validOnAddressLabel
        // When paymentUIModel is null, nothing clears the icon or the last-four text, so they keep
        // whatever they showed before.
        uiModel.paymentUIModel?.apply {
            paymentCardIcon.setImageResource(cardBrandIcon)
            paymentCardLastFour.text = lastFour
        }

        // This uses the platform setOnClickListener, while the primary button goes through
        // setSafeClickListener. The event's label is null because the tapped target is a container
        // with no text of its own.
        paymentMethodContainer.setOnClickListener {
            onClick(OfferRedemptionCtaType.CHANGE_PAYMENT_METHOD_RECEIPTLESS)
            analyticsTracker.track(
                OfferDetailsAnalyticsEvent.OfferDetailsChangePaymentMethodTapped(
                    OfferDetailsChangePaymentMethodTappedEventParams(
                        null,
                        uiModel.offerUuid
                    )
                )
            )
        }
        // The re-enter button is hidden on every bind in this variant.
        paymentReEnterBtn.isVisible = false
        // The label is replaced only when both the selection state and its ctaText are non-null.
        // Otherwise it keeps its previous text, either the layout default or the text from an
        // earlier bind.
        uiModel.discoverOfferDetailsPaymentSelectionState?.ctaText?.let {
            iHavePaidCta.setText(it)
        }

        // The tracked label is read at tap time, so it includes any override applied just above.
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
    }

    override fun updateInfoTimer(text: String) {
        infoTimer.text = text
    }

    /**
     * This returns the overridden label when one was applied, otherwise the layout's text.
     */
    override fun getPrimaryCtaText() = iHavePaidCta.text.toString()

    override fun isDigitalPayCtaShown() = false
}
