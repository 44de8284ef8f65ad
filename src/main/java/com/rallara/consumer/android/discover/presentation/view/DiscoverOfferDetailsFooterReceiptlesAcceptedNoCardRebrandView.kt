/*
 * Shows the footer for an offer accepted without a card: an add-card button, a valid-on address
 * label and a timer text. At inflation it picks one of two layouts by a config flag and wraps the
 * result in a UnifiedBinding. bind, updateInfoTimer and primaryCtaText then delegate to that
 * wrapper, whichever layout is in use. Both wrappers send add-card taps to the caller as
 * ADD_CARD_RECEIPTLESS and then track a primary-CTA-tapped analytics event.
 */
package com.rallara.consumer.android.discover.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.databinding.ViewDiscoverOfferDetailsFooterReceiptlesAcceptedNoCardRebrandBinding
import com.rallara.consumer.android.databinding.ViewDiscoverOfferDetailsFooterReceiptlesAcceptedNoCardRebrandImprovedBinding
import com.rallara.consumer.android.discover.analytics.OfferDetailsAnalyticsEvent
import com.rallara.consumer.android.discover.analytics.OfferDetailsAnalyticsTracker
import com.rallara.consumer.android.discover.analytics.params.OfferDetailsPrimaryCtaTappedEventParams
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsRedemptionUIModel.DiscoverAcceptedWithoutCardOfferRedemptionUIModel
import com.rallara.consumer.android.discover.presentation.model.OfferRedemptionCtaType
import com.rallara.consumer.android.utils.listeners.setSafeClickListener
import com.rallara.design.components.buttons.BaseButton
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects configProvider and analyticsTracker, and both are read in onFinishInflate.
 */
@AndroidEntryPoint
class DiscoverOfferDetailsFooterReceiptlesAcceptedNoCardRebrandView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    Hilt_DiscoverOfferDetailsFooterReceiptlesAcceptedNoCardRebrandView(context, attrs, defStyleAttr) {

    @Inject lateinit var configProvider: ConfigProvider

    @Inject lateinit var analyticsTracker: OfferDetailsAnalyticsTracker

    // Assigned only in onFinishInflate; calling bind, updateInfoTimer or primaryCtaText before
    // that throws UninitializedPropertyAccessException.
    private lateinit var unifiedBinding: UnifiedBinding

    override fun onFinishInflate() {
        // The flag is read once per inflation, so a later config change does not switch the layout
        // of an existing view.
        unifiedBinding = if (configProvider.isGooglePayImprovedFlowEnabled) {
            // Passing true attaches the inflated layout as a child of this view.
            UnifiedBindingImproved(
                ViewDiscoverOfferDetailsFooterReceiptlesAcceptedNoCardRebrandImprovedBinding.inflate(
                    LayoutInflater.from(context),
                    this,
                    true
                ),
                analyticsTracker = analyticsTracker
            )
        } else {
            UnifiedBindingLegacy(
                ViewDiscoverOfferDetailsFooterReceiptlesAcceptedNoCardRebrandBinding.inflate(
                    LayoutInflater.from(context),
                    this,
                    true
                ),
                analyticsTracker
            )
        }
        // Called after the child layout is attached, so the framework's finish-inflate work
        // already sees the footer content.
        super.onFinishInflate()
    }

    fun bind(
        uiModel: DiscoverAcceptedWithoutCardOfferRedemptionUIModel,
        onClick: (OfferRedemptionCtaType) -> Unit
    ) {
        unifiedBinding.bind(uiModel, onClick)
    }

    fun updateInfoTimer(text: String) = unifiedBinding.updateInfoTimer(text)

    // Reads the button text at call time, so it reflects the text set on the button, not a cached
    // value.
    val primaryCtaText: String
        get() = unifiedBinding.getPrimaryCtaText()

    // Hides which of the two layout bindings backs the view, so the outer methods need no
    // branching.
    interface UnifiedBinding {
        fun getPrimaryCtaText(): String
        fun bind(
            uiModel: DiscoverAcceptedWithoutCardOfferRedemptionUIModel,
            onClick: (OfferRedemptionCtaType) -> Unit
        )

        fun updateInfoTimer(text: String)
    }

    // Wrapper for the layout chosen when the config flag is on.
    class UnifiedBindingImproved(
        val binding: ViewDiscoverOfferDetailsFooterReceiptlesAcceptedNoCardRebrandImprovedBinding,
        val analyticsTracker: OfferDetailsAnalyticsTracker
    ) : UnifiedBinding {

        /**
         * Getters re-read the binding on each access; both layouts expose the same view ids, which
         * keeps the two wrappers identical in logic.
         */
        val addCardCta: BaseButton
            get() = binding.discoverOfferDetailsFooterAddCardCta

        val infoAddress: TextView
            get() = binding.discoverOfferDetailsRedemptionInfoAddress

        val infoTimer: TextView
            get() = binding.discoverOfferDetailsRedemptionInfoTimer

        override fun bind(
            uiModel: DiscoverAcceptedWithoutCardOfferRedemptionUIModel,
            onClick: (OfferRedemptionCtaType) -> Unit
        ) {
            // The caller's callback runs before tracking, so if onClick throws, the analytics
            // event is not sent.
            addCardCta.setSafeClickListener {
                onClick(OfferRedemptionCtaType.ADD_CARD_RECEIPTLESS)
                analyticsTracker.track(
                    OfferDetailsAnalyticsEvent.OfferDetailsPrimaryCtaTapped(
                        OfferDetailsPrimaryCtaTappedEventParams(
                            ctaState = uiModel.redemptionState.redemptionStatus.ctaType.name,
                            ctaText = addCardCta.text.toString(),
                            offerUuid = uiModel.offerUuid
                        )
                    )
                )
            }
            infoAddress.text = uiModel.validOnAddressLabel
        }

        override fun getPrimaryCtaText(): String = addCardCta.text.toString()

        override fun updateInfoTimer(text: String) {
            infoTimer.text = text
        }
    }

    // Wrapper for the layout used when the config flag is off; its behaviour matches
    // UnifiedBindingImproved, and only the binding type differs.
    class UnifiedBindingLegacy(
        val binding: ViewDiscoverOfferDetailsFooterReceiptlesAcceptedNoCardRebrandBinding,
        val analyticsTracker: OfferDetailsAnalyticsTracker
    ) : UnifiedBinding {

        val addCardCta: BaseButton
            get() = binding.discoverOfferDetailsFooterAddCardCta

        val infoAddress: TextView
            get() = binding.discoverOfferDetailsRedemptionInfoAddress

        val infoTimer: TextView
            get() = binding.discoverOfferDetailsRedemptionInfoTimer

        override fun bind(
            uiModel: DiscoverAcceptedWithoutCardOfferRedemptionUIModel,
            onClick: (OfferRedemptionCtaType) -> Unit
        ) {
            addCardCta.setSafeClickListener {
                // Same order as the other wrapper: the callback runs first, then the event is
                // tracked with values captured from this uiModel.
                onClick(OfferRedemptionCtaType.ADD_CARD_RECEIPTLESS)
                analyticsTracker.track(
                    OfferDetailsAnalyticsEvent.OfferDetailsPrimaryCtaTapped(
                        OfferDetailsPrimaryCtaTappedEventParams(
                            ctaState = uiModel.redemptionState.redemptionStatus.ctaType.name,
                            ctaText = addCardCta.text.toString(),
                            offerUuid = uiModel.offerUuid
                        )
                    )
                )
            }
            // Shows the address label from the model, the same as the other layout.
            infoAddress.text = uiModel.validOnAddressLabel
        }

        override fun getPrimaryCtaText(): String = addCardCta.text.toString()

        override fun updateInfoTimer(text: String) {
            infoTimer.text = text
        }
    }
}
