/*
 * A sealed hierarchy of immutable UI states for the redemption part of an offer-details screen,
 * with one data class for each pairing of offer kind and redemption stage. Every state carries the
 * same six shared properties. Each subclass passes a fixed analytics label for the primary call to
 * action up to the base constructor, so callers never supply that label. The three accepted states
 * that add a validUntil date extend an intermediate abstract class instead of the sealed root, so
 * code can read the date through one type check. Because the root is sealed, a `when` expression
 * over it must cover every subclass, so adding a state breaks each such `when` until it handles
 * the new case.
 */
package com.rallara.consumer.android.discover.presentation.model

import com.rallara.consumer.android.discover.domain.model.BaseDiscountModel
import com.rallara.consumer.android.discover.domain.model.DiscoverOfferDetailsPaymentSelectionState
import java.util.Date

/**
 * analyticsPrimaryCtaState is not unique per subclass: "claim" is used by three classes, "add
 * payment method" by three, and "verify payment method" and "no offers left" by two each. Code
 * that must tell states apart has to check the subclass type, not this label.
 */
sealed class DiscoverOfferDetailsRedemptionUIModel(val analyticsPrimaryCtaState: String) {

    /**
     * redemptionState is stored alongside the subclass type, and nothing here ties the two
     * together, so the mapper that builds these states decides which value goes with which class.
     */
    abstract val redemptionState: OfferRedemptionState
    abstract val offerUuid: String
    abstract val discounts: List<BaseDiscountModel>
    abstract val name: String
    /**
     * Unlike name, this may be null, so every consumer must handle a state with no text above the
     * call to action.
     */
    abstract val textAboveCta: String?
    abstract val claimStatus: DiscoverClaimStatusUIModel

    /**
     * The created (not yet claimed) state for a plain offer; its analytics label is "claim".
     */
    data class DiscoverCreatedOfferRedemptionUIModel(
        override val redemptionState: OfferRedemptionState,
        override val offerUuid: String,
        override val discounts: List<BaseDiscountModel>,
        override val name: String,
        override val textAboveCta: String?,
        override val claimStatus: DiscoverClaimStatusUIModel,
    ) : DiscoverOfferDetailsRedemptionUIModel("claim")

    /**
     * isSiteOffline defaults to null when omitted, so it holds three values: true, false, or not
     * supplied. Code must treat null as its own case, not as false.
     */
    data class DiscoverCreatedPayAtPumpOfferRedemptionUIModel(
        override val redemptionState: OfferRedemptionState,
        override val offerUuid: String,
        override val discounts: List<BaseDiscountModel>,
        override val name: String,
        override val textAboveCta: String?,
        override val claimStatus: DiscoverClaimStatusUIModel,
        val isSiteOffline: Boolean? = null,
    ) : DiscoverOfferDetailsRedemptionUIModel("claim")

    data class DiscoverCreatedPwGCOfferRedemptionUIModel(
        override val redemptionState: OfferRedemptionState,
        override val offerUuid: String,
        override val discounts: List<BaseDiscountModel>,
        override val name: String,
        override val textAboveCta: String?,
        override val claimStatus: DiscoverClaimStatusUIModel,
    ) : DiscoverOfferDetailsRedemptionUIModel("claim")

    /**
     * Accepted state whose call to action is uploading a receipt. validOnAddressLabel is required,
     * while cashBackLabel may be null.
     */
    data class DiscoverAcceptedReceiptfulOfferRedemptionUIModel(
        override val redemptionState: OfferRedemptionState,
        override val validUntil: Date?,
        val validOnAddressLabel: String,
        val cashBackLabel: String?,
        override val offerUuid: String,
        override val discounts: List<BaseDiscountModel>,
        override val name: String,
        override val textAboveCta: String?,
        override val claimStatus: DiscoverClaimStatusUIModel,
    ) : DiscoverOfferDetailsValidTimeRedemptionUiModel("upload receipt")

    /**
     * Because this is a data class, equality compares all fifteen properties. A change to any text
     * field, such as uploadReceiptCtaText, gives a state that no longer equals the old one, which
     * affects any deduplication based on equality. paymentUIModel and the payment selection state
     * may both be null here.
     */
    data class DiscoverAcceptedWithCardOfferRedemptionUIModel(
        override val redemptionState: OfferRedemptionState,
        override val validUntil: Date?,
        override val offerUuid: String,
        val isOneStepGuidanceNeeded: Boolean,
        val paymentUIModel: DiscoverPaymentUIModel?,
        val useCreditCardLabel: String,
        val validOnAddressLabel: String,
        override val discounts: List<BaseDiscountModel>,
        override val name: String,
        override val textAboveCta: String?,
        override val claimStatus: DiscoverClaimStatusUIModel,
        val changePaymentMethodCtaText: String,
        val didYouUseGooglePayText: String,
        val uploadReceiptCtaText: String,
        val discoverOfferDetailsPaymentSelectionState: DiscoverOfferDetailsPaymentSelectionState?,
    ) : DiscoverOfferDetailsValidTimeRedemptionUiModel("check in")

    /**
     * Its analytics label "add payment method" is the same as the PwGC and PatP add-card states,
     * even though this class extends the valid-time base and those do not.
     */
    data class DiscoverAcceptedWithoutCardOfferRedemptionUIModel(
        override val redemptionState: OfferRedemptionState,
        override val validUntil: Date?,
        val validOnAddressLabel: String,
        override val offerUuid: String,
        override val discounts: List<BaseDiscountModel>,
        override val name: String,
        override val textAboveCta: String?,
        override val claimStatus: DiscoverClaimStatusUIModel,
    ) : DiscoverOfferDetailsValidTimeRedemptionUiModel("add payment method")

    /**
     * This is a direct subclass of the sealed root that forwards the label unchanged, so a `when`
     * branch on it matches the receiptful, with-card and without-card accepted states together.
     */
    abstract class DiscoverOfferDetailsValidTimeRedemptionUiModel(analyticsPrimaryCtaState: String) :
        DiscoverOfferDetailsRedemptionUIModel(analyticsPrimaryCtaState) {
        // May be null, so a state in this group does not guarantee that it has an end date.
        abstract val validUntil: Date?
    }


    /**
     * PayAtPump and PwGC Accepted UI Redemption Models
     */

    data class DiscoverAcceptedPayAtPumpOfferRedemptionUIModel(
        override val redemptionState: OfferRedemptionState,
        override val offerUuid: String,
        override val discounts: List<BaseDiscountModel>,
        override val name: String,
        override val textAboveCta: String?,
        override val claimStatus: DiscoverClaimStatusUIModel,
        val isSiteOffline: Boolean? = null,
    ) : DiscoverOfferDetailsRedemptionUIModel("select pump")

    /**
     * selectedPaymentMethod is non-null here, unlike paymentUIModel in the with-card state, so
     * this state cannot be built until a payment method has been chosen.
     */
    data class DiscoverAcceptedPwGCReadyToPayOfferRedemptionUIModel(
        override val redemptionState: OfferRedemptionState,
        override val offerUuid: String,
        override val discounts: List<BaseDiscountModel>,
        override val name: String,
        override val textAboveCta: String?,
        override val claimStatus: DiscoverClaimStatusUIModel,
        val selectedPaymentMethod: DiscoverPaymentUIModel,
        val showPendingChargeText: Boolean,
    ) : DiscoverOfferDetailsRedemptionUIModel("pay now")

    /**
     * Shares the "verify payment method" label with the PatP verify-card state.
     */
    data class DiscoverAcceptedPwGCVerifyCardOfferRedemptionUIModel(
        override val redemptionState: OfferRedemptionState,
        override val offerUuid: String,
        override val discounts: List<BaseDiscountModel>,
        override val name: String,
        override val textAboveCta: String?,
        override val claimStatus: DiscoverClaimStatusUIModel,
    ) : DiscoverOfferDetailsRedemptionUIModel("verify payment method")

    /**
     * Carries no data beyond the six shared properties.
     */
    data class DiscoverAcceptedPwGCAddCardOfferRedemptionUIModel(
        override val redemptionState: OfferRedemptionState,
        override val offerUuid: String,
        override val discounts: List<BaseDiscountModel>,
        override val name: String,
        override val textAboveCta: String?,
        override val claimStatus: DiscoverClaimStatusUIModel,
    ) : DiscoverOfferDetailsRedemptionUIModel("add payment method")

    /**
     * Like the pay-at-pump states, this keeps the optional isSiteOffline flag, which the PwGC
     * add-card state does not have.
     */
    data class DiscoverAcceptedPatpAddCardOfferRedemptionUIModel(
        override val redemptionState: OfferRedemptionState,
        override val offerUuid: String,
        override val discounts: List<BaseDiscountModel>,
        override val name: String,
        override val textAboveCta: String?,
        override val claimStatus: DiscoverClaimStatusUIModel,
        val isSiteOffline: Boolean? = null,
    ) : DiscoverOfferDetailsRedemptionUIModel("add payment method")

    /**
     * The same properties as the PatP add-card state; only the type and the analytics label
     * differ.
     */
    data class DiscoverAcceptedPatpVerifyCardOfferRedemptionUIModel(
        override val redemptionState: OfferRedemptionState,
        override val offerUuid: String,
        override val discounts: List<BaseDiscountModel>,
        override val name: String,
        override val textAboveCta: String?,
        override val claimStatus: DiscoverClaimStatusUIModel,
        val isSiteOffline: Boolean? = null,
    ) : DiscoverOfferDetailsRedemptionUIModel("verify payment method")


    /**
     * PwGC and PatP no Claims UI Redemption Models
     */

    data class DiscoverNoOffersLeftCanRequestMoreRedemptionUIModel(
        override val redemptionState: OfferRedemptionState,
        override val offerUuid: String,
        override val discounts: List<BaseDiscountModel>,
        override val name: String,
        override val textAboveCta: String?,
        override val claimStatus: DiscoverClaimStatusUIModel,
    ) : DiscoverOfferDetailsRedemptionUIModel("no offers left")

    /**
     * This class has exactly the same properties and label as the can-request-more state, so only
     * the subclass type records whether more offers were already requested.
     */
    data class DiscoverNoOffersLeftAlreadyRequestedMoreRedemptionUIModel(
        override val redemptionState: OfferRedemptionState,
        override val offerUuid: String,
        override val discounts: List<BaseDiscountModel>,
        override val name: String,
        override val textAboveCta: String?,
        override val claimStatus: DiscoverClaimStatusUIModel,
    ) : DiscoverOfferDetailsRedemptionUIModel("no offers left")

}
