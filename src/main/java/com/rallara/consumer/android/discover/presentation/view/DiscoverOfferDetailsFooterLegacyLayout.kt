/*
 * Renders the footer of an offer-details screen by showing one of several pre-inflated
 * sub-layouts, chosen by the concrete type of the redemption UI model. bindData dispatches on that
 * type to a per-state bind method. Each bind method makes its sub-layout's root visible, fills in
 * the texts, sets whether the button is enabled and wires each click to the callback with a CTA
 * type. Each bind method also stores the shown button label in _primaryCtaText, which
 * getPrimaryCtaText returns. Bind methods never hide other sub-layouts; only clear does that, so
 * moving to another state without clear leaves the earlier layout on screen. updateTimer writes
 * countdown text into the receiptless or receiptful layout that matches the timer model.
 */
package com.rallara.consumer.android.discover.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import androidx.core.view.isVisible
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.ViewDiscoverOfferDetailsFooterBinding
import com.rallara.consumer.android.discover.domain.model.ClaimStatusReason
import com.rallara.consumer.android.discover.presentation.model.DiscoverAcceptedReceiptfulTimerUiModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverAcceptedReceiptlessWithCardTimerUiModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverAcceptedReceiptlessWithoutCardTimerUiModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverBaseTimerUiModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsRedemptionUIModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverPaymentUIModel
import com.rallara.consumer.android.discover.presentation.model.OfferRedemptionCtaType
import com.rallara.consumer.android.ext.addUnderline
import com.rallara.consumer.android.utils.listeners.setSafeClickListener

class DiscoverOfferDetailsFooterLegacyLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : DiscoverOfferDetailsFooterLayout(context, attributeSet, defStyle) {

    /**
     * The two-argument inflate attaches the inflated children directly to this view, so every
     * sub-layout below is a child of this footer from construction on. Property initializers run
     * in declaration order, so this must stay above the fields that read binding.
     */
    private val binding = ViewDiscoverOfferDetailsFooterBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Each field from here to patpOfferLayout is one alternative footer state. clear hides all
     * nine of them.
     */
    private val createdOfferLayout = binding.discoverOfferDetailsFooterCreatedOffer
    private val acceptedReceiptlessOfferWithCardLayout = binding.discoverOfferDetailsFooterReceiptlesAccepted
    private val acceptedReceiptlessOfferWithoutCardLayout = binding.discoverOfferDetailsFooterReceiptlesAcceptedNoCard
    private val acceptedReceiptfulOfferLayout = binding.discoverOfferDetailsFooterReceiptfulAccepted
    private val noOffersLeftCanRequestMoreLayout = binding.discoverOfferDetailsFooterNoOffersLeftCanRequestMore
    private val noOffersLeftAlreadyRequestedMoreLayout = binding.discoverOfferDetailsFooterNoOffersLeftAlreadyRequestedMore
    /**
     * Shared by five states: created PwGC, add-card PwGC, verify-card PwGC, add-card patp and
     * verify-card patp. Because the view is reused, each of those bind methods sets the visibility
     * of both of its text views itself, so nothing carries over from the previous state.
     */
    private val pwgcOfferLayout = binding.discoverOfferDetailsFooterCreatedAcceptedPwgcOffer
    private val acceptedPwGCOfferWithCardLayout = binding.discoverOfferDetailsFooterAcceptedWithCardPwgcOffer
    /**
     * Shared by the created and accepted pay-at-pump states, which differ only in the CTA type
     * they report.
     */
    private val patpOfferLayout = binding.viewDiscoverOfferDetailsPatpFooter
    /**
     * Null until the first bind. clear does not reset it, and binding the valid-time state leaves
     * it unchanged, so it holds the label of the last state that set it.
     */
    private var _primaryCtaText: String? = null

    /**
     * The style depends only on claimStatusReason. CLAIM_LIMIT_REACHED gets the limit-reached text
     * style on a transparent background. Every other reason, CLAIMED_RECENTLY included, gets the
     * claim style on the blue drawable. The label and enabled flag come from claimStatus whatever
     * the reason.
     */
    private fun applyClaimButtonAppearance(
        btn: Button,
        offerRedemptionUIModel: DiscoverOfferDetailsRedemptionUIModel.DiscoverCreatedOfferRedemptionUIModel,
    ) {
        when (offerRedemptionUIModel.claimStatus.claimStatusReason) {
            ClaimStatusReason.CLAIM_LIMIT_REACHED -> {
                btn.setTextAppearance(R.style.OfferDetailsClaimLimitReachedText)
                btn.setBackgroundResource(android.R.color.transparent)
            }
            else -> {
                btn.setTextAppearance(R.style.OfferDetailsClaimText)
                btn.setBackgroundResource(R.drawable.action_button_blue_semantic)
            }
        }
        btn.text = offerRedemptionUIModel.claimStatus.ctaLabel
        btn.isEnabled = offerRedemptionUIModel.claimStatus.isClaimable
    }

    /**
     * Same binding as bindRedemptionStatePatpOffer, but the click reports ACCEPTED_PATP instead of
     * CREATED_PATP.
     */
    private fun bindRedemptionStateAcceptedPatpOffer(
        model: DiscoverOfferDetailsRedemptionUIModel.DiscoverAcceptedPayAtPumpOfferRedemptionUIModel,
        onClick: (OfferRedemptionCtaType) -> Unit
    ) {
        with(patpOfferLayout) {
            root.isVisible = true
            offerDetailsTv.text = model.textAboveCta
            offerDetailsFooterPatpActionB.text = model.claimStatus.ctaLabel
            // isSiteOffline is compared with true, so null and false both enable the button. Only
            // an explicit true disables it.
            offerDetailsFooterPatpActionB.isEnabled = model.isSiteOffline != true
            offerDetailsFooterPatpActionB.setSafeClickListener {
                onClick(OfferRedemptionCtaType.ACCEPTED_PATP)
            }
            // Read back from the button after its text is set, so it matches exactly what is
            // displayed.
            _primaryCtaText = patpOfferLayout.offerDetailsFooterPatpActionB.text.toString()
        }
    }

    /**
     * The button label is not set here. The stored primary text is whatever label addReceiptB
     * already carries from its layout.
     */
    private fun bindRedemptionStateAcceptedReceiptful(
        model: DiscoverOfferDetailsRedemptionUIModel.DiscoverAcceptedReceiptfulOfferRedemptionUIModel,
        onClick: (OfferRedemptionCtaType) -> Unit
    ) {
        with(acceptedReceiptfulOfferLayout) {
            root.isVisible = true
            minAmountTv.text = model.cashBackLabel
            // A null cashBackLabel hides both the icon and the text. Any non-null label shows
            // both.
            minAmountIv.isVisible = model.cashBackLabel != null
            minAmountTv.isVisible = model.cashBackLabel != null
            validAtAddressTv.text = model.validOnAddressLabel
            addReceiptB.setSafeClickListener {
                // The CTA type comes from the model's redemption status rather than a fixed
                // constant, so the same button can report different actions.
                onClick(model.redemptionState.redemptionStatus.ctaType)
            }
            _primaryCtaText = acceptedReceiptfulOfferLayout.addReceiptB.text.toString()
        }
    }

    private fun bindRedemptionStateAcceptedReceiptlesWithCard(
        uiModel: DiscoverOfferDetailsRedemptionUIModel.DiscoverAcceptedWithCardOfferRedemptionUIModel,
        onClick: (OfferRedemptionCtaType) -> Unit,
    ) {
        with(acceptedReceiptlessOfferWithCardLayout) {
            root.isVisible = true
            discoverOfferDetailsFooterChangePaymentMethod.addUnderline()
            discoverOfferDetailsFooterIvePaidCta.setSafeClickListener {
                onClick(OfferRedemptionCtaType.IVE_PAID)
            }
            // Taken from the button's existing layout text, because this method never sets that
            // label from the model.
            _primaryCtaText = acceptedReceiptlessOfferWithCardLayout.discoverOfferDetailsFooterIvePaidCta.text.toString()
            discoverOfferDetailsRedemptionInfoAddress.text = uiModel.validOnAddressLabel
            discoverOfferDetailsRedemptionInfoCard.text = uiModel.useCreditCardLabel
            discoverOfferDetailsFooterChangePaymentMethod.setSafeClickListener {
                onClick(OfferRedemptionCtaType.CHANGE_PAYMENT_METHOD_RECEIPTLESS)
            }
        }
    }

    /**
     * Only the address and the add-card action are bound. The timer line is filled by
     * setupAcceptedOfferWithoutCardLayout when updateTimer receives the matching timer model.
     */
    private fun bindRedemptionStateAcceptedReceiptlesWithoutCard(
        uiModel: DiscoverOfferDetailsRedemptionUIModel.DiscoverAcceptedWithoutCardOfferRedemptionUIModel,
        onClick: (OfferRedemptionCtaType) -> Unit,
    ) {
        with(acceptedReceiptlessOfferWithoutCardLayout) {
            root.isVisible = true
            discoverOfferDetailsFooterAddCardCta.setSafeClickListener {
                onClick(OfferRedemptionCtaType.ADD_CARD_RECEIPTLESS)
            }
            _primaryCtaText = acceptedReceiptlessOfferWithoutCardLayout.discoverOfferDetailsFooterAddCardCta.text.toString()
            discoverOfferDetailsRedemptionInfoAddress.text = uiModel.validOnAddressLabel
        }
    }

    /**
     * Uses the shared PwGC layout. The created-text line is shown with textAboveCta and the
     * additional text is hidden. The button is enabled unless isSiteOffline is true, and it
     * reports ADD_CARD_PAY.
     */
    private fun bindRedemptionStateAddCardAcceptedPatpOffer(
        model: DiscoverOfferDetailsRedemptionUIModel.DiscoverAcceptedPatpAddCardOfferRedemptionUIModel,
        onClick: (OfferRedemptionCtaType) -> Unit
    ) {
        with(pwgcOfferLayout) {
            root.isVisible = true
            offerDetailsFooterPayCreatedTextTv.text = model.textAboveCta
            offerDetailsFooterPayCreatedTextTv.isVisible = true
            offerDetailsFooterPayAcceptedAdditionalTextTv.isVisible = false

            offerDetailsFooterPayActionB.text = model.claimStatus.ctaLabel
            offerDetailsFooterPayActionB.isEnabled = model.isSiteOffline != true
            offerDetailsFooterPayActionB.setSafeClickListener {
                onClick(OfferRedemptionCtaType.ADD_CARD_PAY)
            }

            _primaryCtaText = offerDetailsFooterPayActionB.text.toString()
        }
    }

    /**
     * Differs from the patp add-card state: both text lines are hidden, the button is always
     * enabled, and no offline check applies. The reported CTA type is still ADD_CARD_PAY.
     */
    private fun bindRedemptionStateAddCardAcceptedPwGCOffer(
        model: DiscoverOfferDetailsRedemptionUIModel.DiscoverAcceptedPwGCAddCardOfferRedemptionUIModel,
        onClick: (OfferRedemptionCtaType) -> Unit
    ) {
        with(pwgcOfferLayout) {
            root.isVisible = true
            offerDetailsFooterPayCreatedTextTv.isVisible = false
            offerDetailsFooterPayAcceptedAdditionalTextTv.isVisible = false

            offerDetailsFooterPayActionB.text = model.claimStatus.ctaLabel
            offerDetailsFooterPayActionB.isEnabled = true
            offerDetailsFooterPayActionB.setSafeClickListener {
                onClick(OfferRedemptionCtaType.ADD_CARD_PAY)
            }

            _primaryCtaText = offerDetailsFooterPayActionB.text.toString()
        }
    }

    /**
     * Shows the header only when the claim reason is CLAIMED_RECENTLY. The button's look, label
     * and enabled state are delegated to applyClaimButtonAppearance.
     */
    private fun bindRedemptionStateCreated(
        offerRedemptionUIModel: DiscoverOfferDetailsRedemptionUIModel.DiscoverCreatedOfferRedemptionUIModel,
        onClick: (OfferRedemptionCtaType) -> Unit
    ) {
        with(createdOfferLayout) {
            root.isVisible = true
            // For example, reason CLAIMED_RECENTLY gives true, so the header becomes visible with
            // its text filled in. CLAIM_LIMIT_REACHED gives false, so the header is hidden and its
            // text is left as it was.
            val isCreatedRecently = offerRedemptionUIModel.claimStatus.claimStatusReason == ClaimStatusReason.CLAIMED_RECENTLY
            discoverOfferDetailsFooterCreatedOfferHeaderTv.apply {
                isVisible = isCreatedRecently
                if (isCreatedRecently) {
                    // dialogCopy is used as the store-name argument of the format string. When
                    // dialog or dialogCopy is null, an empty string is substituted.
                    val storeName = offerRedemptionUIModel.claimStatus.dialog?.dialogCopy ?: ""
                    text = context.getString(R.string.you_already_submitted_an_offer_here_today, storeName)
                }
            }
            discoverOfferDetailsFooterCreatedOfferCta.apply {
                // The apply receiver is the button itself, and it is also passed explicitly as the
                // target whose style, label and enabled state are set.
                applyClaimButtonAppearance(discoverOfferDetailsFooterCreatedOfferCta, offerRedemptionUIModel)
                setSafeClickListener {
                    onClick(offerRedemptionUIModel.redemptionState.redemptionStatus.ctaType)
                }
                // Read after applyClaimButtonAppearance, so it is the claimStatus ctaLabel just
                // written.
                _primaryCtaText =
                    discoverOfferDetailsFooterCreatedOfferCta.text.toString()
            }
        }
    }

    /**
     * Shows the created-text line but does not set its text here, so the line displays whatever
     * text that view already holds. The button's enabled state follows isClaimable, and it reports
     * CREATED_PWGC.
     */
    private fun bindRedemptionStateCreatedPwGCOffer(
        model: DiscoverOfferDetailsRedemptionUIModel.DiscoverCreatedPwGCOfferRedemptionUIModel,
        onClick: (OfferRedemptionCtaType) -> Unit
    ) {
        with(pwgcOfferLayout) {
            root.isVisible = true
            offerDetailsFooterPayAcceptedAdditionalTextTv.isVisible = false
            offerDetailsFooterPayCreatedTextTv.isVisible = true

            offerDetailsFooterPayActionB.text = model.claimStatus.ctaLabel
            offerDetailsFooterPayActionB.isEnabled = model.claimStatus.isClaimable
            offerDetailsFooterPayActionB.setSafeClickListener {
                onClick(OfferRedemptionCtaType.CREATED_PWGC)
            }

            _primaryCtaText = offerDetailsFooterPayActionB.text.toString()
        }
    }

    /**
     * Takes no model and sets no click listener. It only reveals the layout and records its fixed
     * button label.
     */
    private fun bindRedemptionStateNoOffersLeftAlreadyRequestedMore() {
        noOffersLeftAlreadyRequestedMoreLayout.root.isVisible = true
        _primaryCtaText = noOffersLeftAlreadyRequestedMoreLayout.discoverOfferDetailsFooterNoOffersLeftCta.text.toString()
    }

    /**
     * The label and CTA type both come from the model, so the action reported depends on the
     * redemption status.
     */
    private fun bindRedemptionStateNoOffersLeftCanRequestMore(
        model: DiscoverOfferDetailsRedemptionUIModel.DiscoverNoOffersLeftCanRequestMoreRedemptionUIModel,
        onClick: (OfferRedemptionCtaType) -> Unit
    ) {
        with(noOffersLeftCanRequestMoreLayout) {
            root.isVisible = true
            discoverOfferDetailsFooterNoOffersLeftCta.text = model.claimStatus.ctaLabel
            discoverOfferDetailsFooterNoOffersLeftCta.setSafeClickListener {
                onClick(model.redemptionState.redemptionStatus.ctaType)
            }
            _primaryCtaText = noOffersLeftCanRequestMoreLayout.discoverOfferDetailsFooterNoOffersLeftCta.text.toString()
        }
    }

    /**
     * The button is enabled unless isSiteOffline is true, and it reports CREATED_PATP.
     */
    private fun bindRedemptionStatePatpOffer(
        model: DiscoverOfferDetailsRedemptionUIModel.DiscoverCreatedPayAtPumpOfferRedemptionUIModel,
        onClick: (OfferRedemptionCtaType) -> Unit
    ) {
        with(patpOfferLayout) {
            root.isVisible = true
            offerDetailsTv.text = model.textAboveCta
            offerDetailsFooterPatpActionB.text = model.claimStatus.ctaLabel
            offerDetailsFooterPatpActionB.isEnabled = model.isSiteOffline != true
            offerDetailsFooterPatpActionB.setSafeClickListener {
                onClick(OfferRedemptionCtaType.CREATED_PATP)
            }
            _primaryCtaText = patpOfferLayout.offerDetailsFooterPatpActionB.text.toString()
        }
    }

    /**
     * Shows the pending-charge line only when the model asks for it. Two actions are wired: the
     * pay button reports ACCEPTED_PWGC_PAY_NOW, and tapping the payment-method row reports
     * CHANGE_PAYMENT_METHOD_PWGC. The selected card row is then filled from the model's payment
     * method.
     */
    private fun bindRedemptionStateReadyToPayAcceptedPwGCOffer(
        model: DiscoverOfferDetailsRedemptionUIModel.DiscoverAcceptedPwGCReadyToPayOfferRedemptionUIModel,
        onClick: (OfferRedemptionCtaType) -> Unit
    ) {
        with(acceptedPwGCOfferWithCardLayout) {
            root.isVisible = true
            offerDetailsFooterPwgcPendingChargeTv.isVisible = model.showPendingChargeText

            offerDetailsFooterPwgcActionB.text = model.claimStatus.ctaLabel
            offerDetailsFooterPwgcActionB.isEnabled = true
            offerDetailsFooterPwgcActionB.setSafeClickListener {
                onClick(OfferRedemptionCtaType.ACCEPTED_PWGC_PAY_NOW)
            }
            paymentMethodContainer.setSafeClickListener {
                onClick(OfferRedemptionCtaType.CHANGE_PAYMENT_METHOD_PWGC)
            }

            _primaryCtaText = acceptedPwGCOfferWithCardLayout.offerDetailsFooterPwgcActionB.text.toString()
            updatePwGCPaymentMethod(paymentMethod = model.selectedPaymentMethod)
        }
    }

    /**
     * Like the patp add-card state: it shows textAboveCta, disables the button only when
     * isSiteOffline is true, and reports VERIFY_CARD.
     */
    private fun bindRedemptionStateVerifyCardAcceptedPatpOffer(
        model: DiscoverOfferDetailsRedemptionUIModel.DiscoverAcceptedPatpVerifyCardOfferRedemptionUIModel,
        onClick: (OfferRedemptionCtaType) -> Unit
    ) {
        with(pwgcOfferLayout) {
            root.isVisible = true
            offerDetailsFooterPayCreatedTextTv.text = model.textAboveCta
            offerDetailsFooterPayCreatedTextTv.isVisible = true
            offerDetailsFooterPayAcceptedAdditionalTextTv.isVisible = false

            offerDetailsFooterPayActionB.text = model.claimStatus.ctaLabel
            offerDetailsFooterPayActionB.isEnabled = model.isSiteOffline != true
            offerDetailsFooterPayActionB.setSafeClickListener {
                onClick(OfferRedemptionCtaType.VERIFY_CARD)
            }

            _primaryCtaText = offerDetailsFooterPayActionB.text.toString()
        }
    }

    /**
     * Like the PwGC add-card state, with both text lines hidden and the button always enabled, but
     * it reports VERIFY_CARD.
     */
    private fun bindRedemptionStateVerifyCardAcceptedPwGCOffer(
        model: DiscoverOfferDetailsRedemptionUIModel.DiscoverAcceptedPwGCVerifyCardOfferRedemptionUIModel,
        onClick: (OfferRedemptionCtaType) -> Unit
    ) {
        with(pwgcOfferLayout) {
            root.isVisible = true
            offerDetailsFooterPayCreatedTextTv.isVisible = false
            offerDetailsFooterPayAcceptedAdditionalTextTv.isVisible = false

            offerDetailsFooterPayActionB.text = model.claimStatus.ctaLabel
            offerDetailsFooterPayActionB.isEnabled = true
            offerDetailsFooterPayActionB.setSafeClickListener {
                onClick(OfferRedemptionCtaType.VERIFY_CARD)
            }

            _primaryCtaText = offerDetailsFooterPayActionB.text.toString()
        }
    }

    /**
     * Writes the timer text whether or not this layout is currently visible.
     */
    private fun setupAcceptedOfferWithCardLayout(model: DiscoverAcceptedReceiptlessWithCardTimerUiModel) {
        with(acceptedReceiptlessOfferWithCardLayout) {
            discoverOfferDetailsRedemptionInfoTimer.text = model.text
        }
    }

    private fun setupAcceptedOfferWithoutCardLayout(model: DiscoverAcceptedReceiptlessWithoutCardTimerUiModel) {
        with(acceptedReceiptlessOfferWithoutCardLayout) {
            discoverOfferDetailsRedemptionInfoTimer.text = model.text
        }
    }

    /**
     * The receiptful layout keeps its timer inside a nested container, so the text goes to the
     * hours view there.
     */
    private fun setupAcceptedReceiptfulOfferLayout(model: DiscoverAcceptedReceiptfulTimerUiModel) {
        with(acceptedReceiptfulOfferLayout) {
            timerContainer.hoursTimerTv.text = model.text
        }
    }

    /**
     * Fills the selected-card row with the last four digits, brand name and brand icon resource
     * from the payment model. It is called only from the ready-to-pay PwGC bind.
     */
    private fun updatePwGCPaymentMethod(paymentMethod: DiscoverPaymentUIModel) = with(
        acceptedPwGCOfferWithCardLayout.selectedCard
    ) {
        swipeWalletCardItem.setSwipeFlags(0)
        lastFour.text = paymentMethod.lastFour
        cardType.text = paymentMethod.cardBrandName
        cardIcon.setImageResource(paymentMethod.cardBrandIcon)
    }

    override fun bindData(
        uiModel: DiscoverOfferDetailsRedemptionUIModel,
        ctaOnClick: (OfferRedemptionCtaType) -> Unit
    ) {
        // Makes the whole footer visible before the state's sub-layout is revealed, undoing the
        // hidden state left by clear.
        isVisible = true
        when (uiModel) {
            is DiscoverOfferDetailsRedemptionUIModel.DiscoverAcceptedWithCardOfferRedemptionUIModel -> bindRedemptionStateAcceptedReceiptlesWithCard(
                uiModel,
                ctaOnClick
            )
            is DiscoverOfferDetailsRedemptionUIModel.DiscoverAcceptedWithoutCardOfferRedemptionUIModel -> bindRedemptionStateAcceptedReceiptlesWithoutCard(
                uiModel,
                ctaOnClick,
            )
            is DiscoverOfferDetailsRedemptionUIModel.DiscoverCreatedOfferRedemptionUIModel -> bindRedemptionStateCreated(
                uiModel,
                ctaOnClick
            )
            is DiscoverOfferDetailsRedemptionUIModel.DiscoverAcceptedReceiptfulOfferRedemptionUIModel -> bindRedemptionStateAcceptedReceiptful(
                uiModel,
                ctaOnClick
            )
            is DiscoverOfferDetailsRedemptionUIModel.DiscoverNoOffersLeftCanRequestMoreRedemptionUIModel -> bindRedemptionStateNoOffersLeftCanRequestMore(
                uiModel,
                ctaOnClick
            )
            is DiscoverOfferDetailsRedemptionUIModel.DiscoverNoOffersLeftAlreadyRequestedMoreRedemptionUIModel -> bindRedemptionStateNoOffersLeftAlreadyRequestedMore()
            is DiscoverOfferDetailsRedemptionUIModel.DiscoverCreatedPwGCOfferRedemptionUIModel -> bindRedemptionStateCreatedPwGCOffer(
                uiModel, ctaOnClick
            )
            // Nothing to bind in the footer for this state
            is DiscoverOfferDetailsRedemptionUIModel.DiscoverOfferDetailsValidTimeRedemptionUiModel -> {}
            is DiscoverOfferDetailsRedemptionUIModel.DiscoverAcceptedPwGCAddCardOfferRedemptionUIModel -> bindRedemptionStateAddCardAcceptedPwGCOffer(
                uiModel, ctaOnClick
            )
            is DiscoverOfferDetailsRedemptionUIModel.DiscoverAcceptedPwGCVerifyCardOfferRedemptionUIModel -> bindRedemptionStateVerifyCardAcceptedPwGCOffer(
                uiModel, ctaOnClick
            )
            is DiscoverOfferDetailsRedemptionUIModel.DiscoverAcceptedPwGCReadyToPayOfferRedemptionUIModel -> bindRedemptionStateReadyToPayAcceptedPwGCOffer(
                uiModel, ctaOnClick
            )
            is DiscoverOfferDetailsRedemptionUIModel.DiscoverCreatedPayAtPumpOfferRedemptionUIModel -> bindRedemptionStatePatpOffer(
                uiModel, ctaOnClick
            )
            is DiscoverOfferDetailsRedemptionUIModel.DiscoverAcceptedPayAtPumpOfferRedemptionUIModel -> bindRedemptionStateAcceptedPatpOffer(
                uiModel, ctaOnClick
            )
            is DiscoverOfferDetailsRedemptionUIModel.DiscoverAcceptedPatpAddCardOfferRedemptionUIModel -> bindRedemptionStateAddCardAcceptedPatpOffer(
                uiModel, ctaOnClick
            )
            is DiscoverOfferDetailsRedemptionUIModel.DiscoverAcceptedPatpVerifyCardOfferRedemptionUIModel -> bindRedemptionStateVerifyCardAcceptedPatpOffer(
                uiModel, ctaOnClick
            )
        }
    }

    /**
     * Hides the footer and all nine sub-layouts. Texts, click listeners and _primaryCtaText are
     * left untouched, and the next bind overwrites what it needs.
     */
    override fun clear() {
        isVisible = false
        createdOfferLayout.root.isVisible = false
        acceptedReceiptlessOfferWithCardLayout.root.isVisible = false
        acceptedReceiptfulOfferLayout.root.isVisible = false
        acceptedReceiptlessOfferWithoutCardLayout.root.isVisible = false
        noOffersLeftCanRequestMoreLayout.root.isVisible = false
        noOffersLeftAlreadyRequestedMoreLayout.root.isVisible = false
        pwgcOfferLayout.root.isVisible = false
        acceptedPwGCOfferWithCardLayout.root.isVisible = false
        patpOfferLayout.root.isVisible = false
    }

    /**
     * A timer model that matches none of the three branches does nothing.
     */
    override fun updateTimer(model: DiscoverBaseTimerUiModel) {
        when (model) {
            is DiscoverAcceptedReceiptlessWithCardTimerUiModel -> setupAcceptedOfferWithCardLayout(model)
            is DiscoverAcceptedReceiptfulTimerUiModel -> setupAcceptedReceiptfulOfferLayout(model)
            is DiscoverAcceptedReceiptlessWithoutCardTimerUiModel -> setupAcceptedOfferWithoutCardLayout(model)
        }
    }

    /**
     * Returns the label recorded by the most recent bind method that set it, or null if none has
     * run yet.
     */
    override fun getPrimaryCtaText(): String? {
        return _primaryCtaText
    }
}
