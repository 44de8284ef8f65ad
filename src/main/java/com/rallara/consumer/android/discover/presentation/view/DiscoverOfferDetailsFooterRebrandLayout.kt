/*
 * Renders the footer of an offer details screen: one of nine sections, chosen by which redemption
 * UI model is passed in, each with its own action button. bindData picks the branch, and each
 * branch shows its section, fills texts and the button's enabled state, wires a click that reports
 * an OfferRedemptionCtaType through the caller's callback, and records the button label in
 * _primaryCtaText. bindData only ever shows sections and never hides them, so clear() must run
 * before binding a new state or the sections of earlier states stay visible. updateTimer later
 * refreshes only the countdown text of the three accepted states that have a timer, without
 * rebinding.
 */
package com.rallara.consumer.android.discover.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.ViewDiscoverOfferDetailsFooterRebrandBinding
import com.rallara.consumer.android.discover.domain.model.ClaimStatusReason
import com.rallara.consumer.android.discover.presentation.model.DiscoverAcceptedReceiptfulTimerUiModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverAcceptedReceiptlessWithCardTimerUiModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverAcceptedReceiptlessWithoutCardTimerUiModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverBaseTimerUiModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsRedemptionUIModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsRedemptionUIModel.DiscoverAcceptedPatpAddCardOfferRedemptionUIModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsRedemptionUIModel.DiscoverAcceptedPatpVerifyCardOfferRedemptionUIModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsRedemptionUIModel.DiscoverAcceptedPayAtPumpOfferRedemptionUIModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsRedemptionUIModel.DiscoverAcceptedPwGCAddCardOfferRedemptionUIModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsRedemptionUIModel.DiscoverAcceptedPwGCReadyToPayOfferRedemptionUIModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsRedemptionUIModel.DiscoverAcceptedPwGCVerifyCardOfferRedemptionUIModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsRedemptionUIModel.DiscoverAcceptedReceiptfulOfferRedemptionUIModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsRedemptionUIModel.DiscoverAcceptedWithCardOfferRedemptionUIModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsRedemptionUIModel.DiscoverAcceptedWithoutCardOfferRedemptionUIModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsRedemptionUIModel.DiscoverCreatedOfferRedemptionUIModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsRedemptionUIModel.DiscoverCreatedPayAtPumpOfferRedemptionUIModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsRedemptionUIModel.DiscoverCreatedPwGCOfferRedemptionUIModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsRedemptionUIModel.DiscoverNoOffersLeftAlreadyRequestedMoreRedemptionUIModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsRedemptionUIModel.DiscoverNoOffersLeftCanRequestMoreRedemptionUIModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsRedemptionUIModel.DiscoverOfferDetailsValidTimeRedemptionUiModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverPaymentUIModel
import com.rallara.consumer.android.discover.presentation.model.OfferRedemptionCtaType
import com.rallara.consumer.android.utils.listeners.setSafeClickListener

/**
 * Acts as the rebranded DiscoverOfferDetailsFooterLayout, so callers use the parent type's
 * bindData, clear, updateTimer, getPrimaryCtaText and isDigitalPayCtaShown.
 */
class DiscoverOfferDetailsFooterRebrandLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DiscoverOfferDetailsFooterLayout(context, attrs, defStyleAttr) {
    /**
     * The two-argument generated inflate is the form ViewBinding produces for a <merge> root, so
     * the footer sections become direct children of this view rather than being nested in an extra
     * container.
     */
    private val binding =
        ViewDiscoverOfferDetailsFooterRebrandBinding.inflate(
            LayoutInflater.from(context),
            this
        )

    /**
     * Most sections are included layouts whose visibility is set through .root; the two
     * receiptless accepted sections are custom views whose visibility is set directly and which
     * bind their own content.
     */
    private val createdOfferLayout = binding.discoverOfferDetailsFooterCreatedOffer
    private val acceptedReceiptlessOfferWithCardLayout = binding.discoverOfferDetailsFooterReceiptlesAccepted
    private val acceptedReceiptlessOfferWithoutCardLayout = binding.discoverOfferDetailsFooterReceiptlesAcceptedNoCard
    private val acceptedReceiptfulOfferLayout = binding.discoverOfferDetailsFooterReceiptfulAccepted
    private val noOffersLeftCanRequestMoreLayout = binding.discoverOfferDetailsFooterNoOffersLeftCanRequestMore
    private val noOffersLeftAlreadyRequestedMoreLayout =
        binding.discoverOfferDetailsFooterNoOffersLeftAlreadyRequestedMore
    private val pwgcOfferLayout = binding.discoverOfferDetailsFooterCreatedAcceptedPwgcOffer
    private val acceptedPwGCOfferWithCardLayout = binding.discoverOfferDetailsFooterAcceptedWithCardPwgcOffer
    private val patpOfferLayout = binding.viewDiscoverOfferDetailsPatpFooterRebrand

    /**
     * Holds the label of the button in the most recently bound section. It stays null until a
     * branch that sets it runs. clear() does not reset it, and the valid-time branch leaves it
     * unchanged.
     */
    private var _primaryCtaText: String? = null
    override fun getPrimaryCtaText() = _primaryCtaText

    private fun bindRedemptionStateCreated(
        offerRedemptionUIModel: DiscoverOfferDetailsRedemptionUIModel.DiscoverCreatedOfferRedemptionUIModel,
        onClick: (OfferRedemptionCtaType) -> Unit
    ) {
        createdOfferLayout.root.visibility = View.VISIBLE

        // Hide or show the header text based on the claim status
        createdOfferLayout.apply {
            // Only CLAIMED_RECENTLY shows the header; any other reason hides it.
            val isClaimedRecently =
                offerRedemptionUIModel.claimStatus.claimStatusReason == ClaimStatusReason.CLAIMED_RECENTLY
            if (isClaimedRecently) {
                // A missing dialog copy is substituted into the format string as an empty string,
                // so the header still shows its fixed wording.
                val dialogTextReason = offerRedemptionUIModel.claimStatus.dialog?.dialogCopy ?: ""
                discoverOfferDetailsFooterCreatedOfferHeaderTv.text = discoverOfferDetailsFooterCreatedOfferHeaderTv.context.getString(
                    R.string.you_already_submitted_an_offer_here_today, dialogTextReason
                )
            }
            // Visibility is set on every bind, not only inside the if, so a header left over from
            // an earlier recently-claimed bind is hidden again. Its text is not reset in that
            // case, only hidden.
            discoverOfferDetailsFooterCreatedOfferHeaderTv.isVisible = isClaimedRecently
        }

        createdOfferLayout.discoverOfferDetailsFooterCreatedOfferCta.apply {
            text = offerRedemptionUIModel.claimStatus.ctaLabel
            // The button is shown even when the offer cannot be claimed; it is only disabled.
            isEnabled = offerRedemptionUIModel.claimStatus.isClaimable
            setSafeClickListener(
                onClickListener = {
                    onCreatedOfferClick(onClick, offerRedemptionUIModel, it)
                }
            )
            // Read back from the button after assignment, so a null ctaLabel ends up as the empty
            // string the TextView holds, not as null.
            _primaryCtaText = text.toString()
        }
    }

    private fun bindRedemptionStateAcceptedReceiptful(
        model: DiscoverAcceptedReceiptfulOfferRedemptionUIModel,
        onClick: (OfferRedemptionCtaType) -> Unit
    ) {
        acceptedReceiptfulOfferLayout.root.visibility = View.VISIBLE

        // A null cashBackLabel clears the text, and the next two lines hide both the icon and the
        // text, so no empty row is left.
        acceptedReceiptfulOfferLayout.minAmountTv.text = model.cashBackLabel
        acceptedReceiptfulOfferLayout.minAmountIv.isVisible = model.cashBackLabel != null
        acceptedReceiptfulOfferLayout.minAmountTv.isVisible = model.cashBackLabel != null

        acceptedReceiptfulOfferLayout.validAtAddressTv.text = model.validOnAddressLabel

        // This branch never sets the button label, so the recorded primary text is whatever the
        // layout already holds.
        acceptedReceiptfulOfferLayout.addReceiptB.apply {
            setSafeClickListener(
                onClickListener = {
                    onAcceptedReceiptfulClick(onClick, model, it)
                }
            )
            _primaryCtaText = text.toString()
        }
    }

    private fun bindRedemptionStateAcceptedReceiptlesWithCard(
        uiModel: DiscoverAcceptedWithCardOfferRedemptionUIModel,
        onClick: (OfferRedemptionCtaType) -> Unit
    ) {
        acceptedReceiptlessOfferWithCardLayout.apply {
            visibility = View.VISIBLE

            // The child view fills its own content and click handling from the model and the
            // callback.
            bind(uiModel, onClick)
            // Because this runs inside apply, an unqualified getPrimaryCtaText() resolves to the
            // child layout's member if it declares one, so the label is read after the child's
            // bind has set it.
            _primaryCtaText = getPrimaryCtaText()
        }
    }

    private fun bindRedemptionStateAcceptedReceiptlesWithoutCard(
        uiModel: DiscoverAcceptedWithoutCardOfferRedemptionUIModel,
        onClick: (OfferRedemptionCtaType) -> Unit
    ) {
        acceptedReceiptlessOfferWithoutCardLayout.apply {
            visibility = View.VISIBLE
            bind(uiModel, onClick)
            _primaryCtaText = getPrimaryCtaText()
        }
    }

    /**
     * Used only by the ready-to-pay branch. It writes into the selected-card row of the with-card
     * PwGC section, so that section must be the one on screen for the change to be seen.
     */
    private fun updatePwGCPaymentMethod(paymentMethod: DiscoverPaymentUIModel) {
        acceptedPwGCOfferWithCardLayout.selectedCard.apply {
            lastFour.text = paymentMethod.lastFour
            cardIcon.setImageResource(paymentMethod.cardBrandIcon)
        }
    }

    private fun bindRedemptionStateCreatedPwGCOffer(
        model: DiscoverCreatedPwGCOfferRedemptionUIModel,
        onClick: (OfferRedemptionCtaType) -> Unit
    ) {
        // The created and add-card or verify-card PwGC states share one layout. Each branch sets
        // both optional texts explicitly, so a state bound earlier cannot leave its text showing.
        // Here only the created text is visible.
        pwgcOfferLayout.root.visibility = View.VISIBLE
        pwgcOfferLayout.offerDetailsFooterPayAcceptedAdditionalTextTv.visibility = View.GONE
        pwgcOfferLayout.offerDetailsFooterPayCreatedTextTv.visibility = View.VISIBLE
        pwgcOfferLayout.offerDetailsFooterPayActionB.apply {
            text = model.claimStatus.ctaLabel
            // Unlike the add-card and verify-card states, the created state honours isClaimable.
            isEnabled = model.claimStatus.isClaimable
            setSafeClickListener(onClickListener = {
                onCreatedPwGCClick(onClick, it)
            })
            _primaryCtaText = text.toString()
        }
    }

    private fun bindRedemptionStateAddCardAcceptedPwGCOffer(
        model: DiscoverAcceptedPwGCAddCardOfferRedemptionUIModel,
        onClick: (OfferRedemptionCtaType) -> Unit
    ) {
        pwgcOfferLayout.root.visibility = View.VISIBLE
        // Both optional texts are hidden in this state. The button is always enabled whatever the
        // claim status, and its click reports ADD_CARD_PAY.
        pwgcOfferLayout.offerDetailsFooterPayCreatedTextTv.visibility = View.GONE
        pwgcOfferLayout.offerDetailsFooterPayAcceptedAdditionalTextTv.visibility = View.GONE
        pwgcOfferLayout.offerDetailsFooterPayActionB.apply {
            text = model.claimStatus.ctaLabel
            isEnabled = true
            setSafeClickListener(onClickListener = {
                onAddCardPwGCClick(onClick, it)
            })
            _primaryCtaText = text.toString()
        }
    }

    private fun bindRedemptionStateVerifyCardAcceptedPwGCOffer(
        model: DiscoverAcceptedPwGCVerifyCardOfferRedemptionUIModel,
        onClick: (OfferRedemptionCtaType) -> Unit
    ) {
        pwgcOfferLayout.root.visibility = View.VISIBLE
        // Set up the same way as the add-card state. The only difference is the click, which
        // reports VERIFY_CARD.
        pwgcOfferLayout.offerDetailsFooterPayCreatedTextTv.visibility = View.GONE
        pwgcOfferLayout.offerDetailsFooterPayAcceptedAdditionalTextTv.visibility = View.GONE
        pwgcOfferLayout.offerDetailsFooterPayActionB.apply {
            text = model.claimStatus.ctaLabel
            isEnabled = true
            setSafeClickListener(onClickListener = {
                onVerifyCardPwGCClick(onClick, it)
            })
            _primaryCtaText = text.toString()
        }
    }

    private fun bindRedemptionStateReadyToPayAcceptedPwGCOffer(
        model: DiscoverAcceptedPwGCReadyToPayOfferRedemptionUIModel,
        onClick: (OfferRedemptionCtaType) -> Unit
    ) {
        acceptedPwGCOfferWithCardLayout.root.visibility = View.VISIBLE
        acceptedPwGCOfferWithCardLayout.apply {
            // The pending-charge note depends only on the model flag.
            offerDetailsFooterPwgcPendingChargeTv.isVisible = model.showPendingChargeText
            offerDetailsFooterPwgcActionB.text = model.claimStatus.ctaLabel
            offerDetailsFooterPwgcActionB.isEnabled = true
            // The pay button and the payment method row report different CTA types, so the caller
            // can tell paying apart from choosing another card.
            offerDetailsFooterPwgcActionB.setSafeClickListener(
                onClickListener = {
                onAcceptedPwGCPayNowClick(onClick, it)
            })
            paymentMethodContainer.setSafeClickListener(
                onClickListener = {
                    onChangePaymentMethodPwGCClick(onClick, it)
                }
            )
        }

        _primaryCtaText =
            acceptedPwGCOfferWithCardLayout.offerDetailsFooterPwgcActionB.text.toString()
        // Runs after the button is wired, so the selected card's last four digits and brand icon
        // match the model on every bind.
        updatePwGCPaymentMethod(model.selectedPaymentMethod)
    }

    private fun bindRedemptionStateAddCardAcceptedPatpOffer(
        model: DiscoverAcceptedPatpAddCardOfferRedemptionUIModel,
        onClick: (OfferRedemptionCtaType) -> Unit
    ) {
        // All four pay-at-pump states share one layout. Each branch rewrites the text above the
        // button, the label, the enabled state and the click, so nothing from an earlier state is
        // kept.
        patpOfferLayout.root.visibility = View.VISIBLE
        patpOfferLayout.offerDetailsTv.text = model.textAboveCta
        patpOfferLayout.offerDetailsFooterPatpActionB.apply {
            text = model.claimStatus.ctaLabel
            // A null isSiteOffline counts as online. The button is disabled only when the flag is
            // exactly true, and the claim status is not checked here.
            isEnabled = model.isSiteOffline != true
            setSafeClickListener(onClickListener = {
                onAddCardPatpClick(onClick, it)
            })
            _primaryCtaText = text.toString()
        }
    }

    private fun bindRedemptionStateNoOffersLeftCanRequestMore(
        model: DiscoverNoOffersLeftCanRequestMoreRedemptionUIModel,
        onClick: (OfferRedemptionCtaType) -> Unit
    ) {
        noOffersLeftCanRequestMoreLayout.root.visibility = View.VISIBLE
        // The label comes from the claim status, while the click reports the CTA type stored in
        // the model's redemption status.
        noOffersLeftCanRequestMoreLayout.discoverOfferDetailsFooterNoOffersLeftCta.text =
            model.claimStatus.ctaLabel
        noOffersLeftCanRequestMoreLayout.discoverOfferDetailsFooterNoOffersLeftCta.setSafeClickListener(
            onClickListener = {
                onNoOffersLeftCanRequestMoreClick(onClick, model, it)
            }
        )
        _primaryCtaText = noOffersLeftCanRequestMoreLayout.discoverOfferDetailsFooterNoOffersLeftCta.text.toString()
    }

    private fun bindRedemptionStateNoOffersLeftAlreadyRequestedMore() {
        noOffersLeftAlreadyRequestedMoreLayout.root.visibility = View.VISIBLE
        // This state has no click and no model. The recorded label is whatever text the layout's
        // button already holds.
        _primaryCtaText = noOffersLeftAlreadyRequestedMoreLayout.discoverOfferDetailsFooterNoOffersLeftCta.text.toString()
    }

    private fun bindRedemptionStateCreatedPatpOffer(
        model: DiscoverCreatedPayAtPumpOfferRedemptionUIModel,
        onClick: (OfferRedemptionCtaType) -> Unit
    ) {
        patpOfferLayout.root.visibility = View.VISIBLE
        patpOfferLayout.offerDetailsTv.text = model.textAboveCta
        patpOfferLayout.offerDetailsFooterPatpActionB.apply {
            text = model.claimStatus.ctaLabel
            // Only the created pay-at-pump state also needs isClaimable. For example,
            // isSiteOffline = null and isClaimable = false disables the button here, but the same
            // values leave the accepted, add-card and verify-card buttons enabled.
            isEnabled = model.isSiteOffline != true && model.claimStatus.isClaimable
            setSafeClickListener(onClickListener = {
                onCreatedPatpClick(onClick, it)
            })
            _primaryCtaText = text.toString()
        }
    }

    private fun bindRedemptionStateAcceptedPatpOffer(
        model: DiscoverAcceptedPayAtPumpOfferRedemptionUIModel,
        onClick: (OfferRedemptionCtaType) -> Unit
    ) {
        patpOfferLayout.root.visibility = View.VISIBLE
        patpOfferLayout.offerDetailsTv.text = model.textAboveCta
        patpOfferLayout.offerDetailsFooterPatpActionB.apply {
            text = model.claimStatus.ctaLabel
            // Enabled unless the site is known to be offline. The click reports ACCEPTED_PATP.
            isEnabled = model.isSiteOffline != true
            setSafeClickListener(onClickListener = {
                onAcceptedPatpClick(onClick, it)
            })
            _primaryCtaText = text.toString()
        }
    }

    private fun bindRedemptionStateVerifyCardAcceptedPatpOffer(
        model: DiscoverAcceptedPatpVerifyCardOfferRedemptionUIModel,
        onClick: (OfferRedemptionCtaType) -> Unit
    ) {
        patpOfferLayout.root.visibility = View.VISIBLE
        patpOfferLayout.offerDetailsTv.text = model.textAboveCta
        patpOfferLayout.offerDetailsFooterPatpActionB.apply {
            text = model.claimStatus.ctaLabel
            // Same enabled rule as the other accepted pay-at-pump states. The click reports
            // VERIFY_CARD.
            isEnabled = model.isSiteOffline != true
            setSafeClickListener(onClickListener = {
                onVerifyCardPatpClick(onClick, it)
            })
            _primaryCtaText = text.toString()
        }
    }

    /**
     * The receiptless sections format the timer text themselves through updateInfoTimer, while the
     * receiptful section below writes its timer view directly.
     */
    private fun setupAcceptedOfferWithCardLayout(model: DiscoverAcceptedReceiptlessWithCardTimerUiModel) {
        acceptedReceiptlessOfferWithCardLayout.updateInfoTimer(model.text)
    }

    private fun setupAcceptedOfferWithoutCardLayout(model: DiscoverAcceptedReceiptlessWithoutCardTimerUiModel) {
        acceptedReceiptlessOfferWithoutCardLayout.updateInfoTimer(model.text)
    }

    private fun setupAcceptedReceiptfulOfferLayout(model: DiscoverAcceptedReceiptfulTimerUiModel) {
        acceptedReceiptfulOfferLayout.timerTv.text = model.text
    }

    override fun bindData(uiModel: DiscoverOfferDetailsRedemptionUIModel, ctaOnClick: (OfferRedemptionCtaType) -> Unit) {
        // The container is made visible before the branch, so even the valid-time model, which
        // binds nothing, leaves the footer visible.
        visibility = View.VISIBLE
        // Each model type maps to exactly one branch. The branch shows its section and overwrites
        // _primaryCtaText, except for the two noted below.
        when (uiModel) {
            is DiscoverAcceptedWithCardOfferRedemptionUIModel -> bindRedemptionStateAcceptedReceiptlesWithCard(uiModel, ctaOnClick)
            is DiscoverAcceptedWithoutCardOfferRedemptionUIModel -> bindRedemptionStateAcceptedReceiptlesWithoutCard(uiModel, ctaOnClick)
            is DiscoverCreatedOfferRedemptionUIModel -> bindRedemptionStateCreated(uiModel, ctaOnClick)
            is DiscoverAcceptedReceiptfulOfferRedemptionUIModel -> bindRedemptionStateAcceptedReceiptful(uiModel, ctaOnClick)
            is DiscoverNoOffersLeftCanRequestMoreRedemptionUIModel -> bindRedemptionStateNoOffersLeftCanRequestMore(uiModel, ctaOnClick)
            is DiscoverNoOffersLeftAlreadyRequestedMoreRedemptionUIModel -> bindRedemptionStateNoOffersLeftAlreadyRequestedMore()
            is DiscoverOfferDetailsValidTimeRedemptionUiModel -> { /*no action needed*/ }
            is DiscoverCreatedPwGCOfferRedemptionUIModel -> bindRedemptionStateCreatedPwGCOffer(uiModel, ctaOnClick)
            is DiscoverAcceptedPwGCAddCardOfferRedemptionUIModel -> bindRedemptionStateAddCardAcceptedPwGCOffer(uiModel, ctaOnClick)
            is DiscoverAcceptedPwGCVerifyCardOfferRedemptionUIModel -> bindRedemptionStateVerifyCardAcceptedPwGCOffer(uiModel, ctaOnClick)
            is DiscoverAcceptedPwGCReadyToPayOfferRedemptionUIModel -> bindRedemptionStateReadyToPayAcceptedPwGCOffer(uiModel, ctaOnClick)
            is DiscoverCreatedPayAtPumpOfferRedemptionUIModel -> bindRedemptionStateCreatedPatpOffer(uiModel, ctaOnClick)
            is DiscoverAcceptedPayAtPumpOfferRedemptionUIModel -> bindRedemptionStateAcceptedPatpOffer(uiModel, ctaOnClick)
            is DiscoverAcceptedPatpAddCardOfferRedemptionUIModel -> bindRedemptionStateAddCardAcceptedPatpOffer(uiModel, ctaOnClick)
            is DiscoverAcceptedPatpVerifyCardOfferRedemptionUIModel -> bindRedemptionStateVerifyCardAcceptedPatpOffer(uiModel, ctaOnClick)
        }
    }

    /**
     * Hides the container and each of the nine sections, undoing everything the bind branches made
     * visible. It touches no text, enabled state or listener, since the next bind rewrites those.
     */
    override fun clear() {
        visibility = View.GONE
        createdOfferLayout.root.visibility = View.GONE
        acceptedReceiptlessOfferWithCardLayout.visibility = View.GONE
        acceptedReceiptfulOfferLayout.root.visibility = View.GONE
        acceptedReceiptlessOfferWithoutCardLayout.visibility = View.GONE
        noOffersLeftCanRequestMoreLayout.root.visibility = View.GONE
        noOffersLeftAlreadyRequestedMoreLayout.root.visibility = View.GONE
        pwgcOfferLayout.root.visibility = View.GONE
        acceptedPwGCOfferWithCardLayout.root.visibility = View.GONE
        patpOfferLayout.root.visibility = View.GONE
    }

    override fun updateTimer(model: DiscoverBaseTimerUiModel) {
        // Timer models of any other type are ignored. An update for a section that is not showing
        // still writes into its hidden views.
        when (model) {
            is DiscoverAcceptedReceiptlessWithCardTimerUiModel -> setupAcceptedOfferWithCardLayout(model)
            is DiscoverAcceptedReceiptfulTimerUiModel -> setupAcceptedReceiptfulOfferLayout(model)
            is DiscoverAcceptedReceiptlessWithoutCardTimerUiModel -> setupAcceptedOfferWithoutCardLayout(model)
        }
    }

    /**
     * Answers only from the with-card receiptless section, whatever state is currently bound.
     */
    override fun isDigitalPayCtaShown() =
        acceptedReceiptlessOfferWithCardLayout.isDigitalPayCtaShown()

    companion object {

        // Each handler below turns a click into one OfferRedemptionCtaType for the callback. This
        // one and the created and receiptful handlers take the type from the model's redemption
        // status; the rest use a fixed constant. The view argument is not read.
        private fun onNoOffersLeftCanRequestMoreClick(
            onClickCallback: (OfferRedemptionCtaType) -> Unit,
            model: DiscoverNoOffersLeftCanRequestMoreRedemptionUIModel,
            view: View
        ) {
            onClickCallback(model.redemptionState.redemptionStatus.ctaType)
        }

        private fun onVerifyCardPwGCClick(
            onClickCallback: (OfferRedemptionCtaType) -> Unit,
            view: View
        ) {
            // Shared with the pay-at-pump verify handler, so both card flows report the same type
            // and the caller cannot tell from the value alone which one was clicked.
            onClickCallback(OfferRedemptionCtaType.VERIFY_CARD)
        }

        private fun onVerifyCardPatpClick(
            onClickCallback: (OfferRedemptionCtaType) -> Unit,
            view: View
        ) {
            onClickCallback(OfferRedemptionCtaType.VERIFY_CARD)
        }

        private fun onAddCardPwGCClick(
            onClickCallback: (OfferRedemptionCtaType) -> Unit,
            view: View
        ) {
            // The add-card PwGC and add-card pay-at-pump handlers report the same ADD_CARD_PAY
            // value.
            onClickCallback(OfferRedemptionCtaType.ADD_CARD_PAY)
        }

        private fun onAddCardPatpClick(
            onClickCallback: (OfferRedemptionCtaType) -> Unit,
            view: View
        ) {
            onClickCallback(OfferRedemptionCtaType.ADD_CARD_PAY)
        }

        private fun onCreatedOfferClick(
            onClickCallback: (OfferRedemptionCtaType) -> Unit,
            model: DiscoverCreatedOfferRedemptionUIModel,
            view: View
        ) {
            // The reported type depends on the model bound at click time, because the listener
            // captures the model passed to that bind.
            onClickCallback(model.redemptionState.redemptionStatus.ctaType)
        }

        private fun onCreatedPwGCClick(
            onClickCallback: (OfferRedemptionCtaType) -> Unit,
            view: View
        ) {
            onClickCallback(OfferRedemptionCtaType.CREATED_PWGC)
        }

        private fun onAcceptedPwGCPayNowClick(
            onClickCallback: (OfferRedemptionCtaType) -> Unit,
            view: View
        ) {
            onClickCallback(OfferRedemptionCtaType.ACCEPTED_PWGC_PAY_NOW)
        }

        private fun onChangePaymentMethodPwGCClick(
            onClickCallback: (OfferRedemptionCtaType) -> Unit,
            view: View
        ) {
            // Reported for a tap on the payment method row, separate from the pay-now button of
            // the same section.
            onClickCallback(OfferRedemptionCtaType.CHANGE_PAYMENT_METHOD_PWGC)
        }

        private fun onCreatedPatpClick(
            onClickCallback: (OfferRedemptionCtaType) -> Unit,
            view: View
        ) {
            onClickCallback(OfferRedemptionCtaType.CREATED_PATP)
        }

        private fun onAcceptedPatpClick(
            onClickCallback: (OfferRedemptionCtaType) -> Unit,
            view: View
        ) {
            onClickCallback(OfferRedemptionCtaType.ACCEPTED_PATP)
        }

        private fun onAcceptedReceiptfulClick(
            onClickCallback: (OfferRedemptionCtaType) -> Unit,
            model: DiscoverAcceptedReceiptfulOfferRedemptionUIModel,
            view: View
        ) {
            // The receiptful button reports whatever CTA type the model's redemption status
            // carries, not a fixed value.
            onClickCallback(model.redemptionState.redemptionStatus.ctaType)
        }
    }
}
