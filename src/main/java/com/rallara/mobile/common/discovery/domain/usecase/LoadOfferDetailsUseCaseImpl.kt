/*
 * Builds the page-loaded action for an offer screen from three sources: the offer itself, the last
 * known location and an expiry result for the offer's validity. The three injected use cases run
 * in sequence, so a failure in any of them ends the call. The offer is then wrapped in a
 * TransactModel, whose status is taken from the claim reason first and the offer status second. A
 * spend summary is attached only for amount and points flows.
 */
package com.rallara.mobile.common.discovery.domain.usecase

import com.rallara.mobile.common.discovery.domain.model.AmountFlow
import com.rallara.mobile.common.discovery.domain.model.CashBackFlow
import com.rallara.mobile.common.discovery.domain.model.ClaimStatus
import com.rallara.mobile.common.discovery.domain.model.FixedDiscount
import com.rallara.mobile.common.discovery.domain.model.FreeFlow
import com.rallara.mobile.common.discovery.domain.model.OfferDetails2
import com.rallara.mobile.common.discovery.domain.model.OfferStatus
import com.rallara.mobile.common.discovery.domain.model.PercentDiscount
import com.rallara.mobile.common.discovery.domain.model.PointsFlow
import com.rallara.mobile.common.discovery.domain.model.ReferralFlow
import com.rallara.mobile.common.discovery.domain.model.transact.OfferTransactStatus
import e80.LastKnownLocationUseCase
import f50.OfferSummary
import h50.TransactModel
import hr0.Amount
import j50.GetOfferExpiryUseCase

class LoadOfferDetailsUseCaseImpl(
    private val getOfferDetailsUseCase: AnalyticEvent,
    private val lastKnownLocationUseCase: LastKnownLocationUseCase,
    private val getOfferExpiryUseCase: GetOfferExpiryUseCase

) : EarningsCashBackFromReferrerObserver {

    override suspend fun invoke(params: EarningsCashBackFromReferrerObserver.NoOpAction): EarningsCashBackFromReferrerObserver.PageLoadedAction {
        // The offer is fetched first because every later step reads it; if this throws, no
        // location lookup happens.
        val offer = getOfferDetailsUseCase(AnalyticEvent.Params(params.request))
        val locationInfo = lastKnownLocationUseCase(Unit)
        // The validity amount may be null, and it is passed through as is.
        val offerExpiry = getOfferExpiryUseCase(offer.validity?.amount)
        val transactStatus = offer.claimStatus.getOfferTransactionStatus(offer.status)

        // Missing spend, cashback or points values become 0.0, while fields that do not apply to
        // the flow stay null. CashBackFlow, ReferralFlow and FreeFlow get no summary at all.
        val summary = when (val flow = offer.transactFlow) {
            is AmountFlow -> OfferSummary(
                offerId = offer.id,
                claimId = offer.details.id,
                category = offer.category.value,
                name = offer.details.title,
                status = offer.status.name,
                discount = offer.findDiscountAmount(),
                totalSpend = flow.totalSpend.value ?: 0.0,
                cashback = flow.cashback.value ?: 0.0,
                points = null,
                pointsTotalSpend = null,

            )

            is PointsFlow -> OfferSummary(
                offerId = offer.id,
                claimId = offer.details.id,
                category = offer.category.value,
                name = offer.details.title,
                status = offer.status.name,
                discount = offer.findDiscountAmount(),
                totalSpend = null,
                cashback = null,
                points = flow.points.value ?: 0.0,
                pointsTotalSpend = flow.totalSpend.value ?: 0.0
            )

            is CashBackFlow, is ReferralFlow, is FreeFlow -> null
        }

        // expiryDate is parsed only when isoString is non-null. The location and expiry results
        // are passed on unchanged.
        return EarningsCashBackFromReferrerObserver.PageLoadedAction(
            offerDetails = offer,
            transaction = TransactModel(
                offerId = offer.id,
                flow = offer.transactFlow,
                status = transactStatus,
                claimReason = offer.claimStatus,
                merchantName = offer.details.merchantName,
                expiryDate = offer.isoString?.let { Amount.fromIsoString(it) },
                discounts = offer.discounts,
                summary = summary
            ),
            userLocation = locationInfo,
            offerExpiry = offerExpiry,
        )
    }

    /**
     * Returns the first non-null amount among FixedDiscount and PercentDiscount entries, in list
     * order, or null if there are none. For example, [other, Percent 10.0, Fixed 5.0] gives 10.0.
     */
    private fun OfferDetails2.findDiscountAmount(): Double? =
        discounts.mapNotNull { discount ->
            when (discount) {
                is FixedDiscount -> discount.amount
                is PercentDiscount -> discount.amount
                else -> null
            }
        }.firstOrNull()

    /**
     * The receiver may be null; a null claim status falls through to the offer-status mapping.
     */
    private fun ClaimStatus?.getOfferTransactionStatus(offerStatus: OfferStatus): OfferTransactStatus =
        when (this?.reason) {
            // This reason overrides every offer status. For example, an ACCEPTED offer at the
            // limit yields NoOffersLeft, not Claimed.
            ClaimStatus.Reason.FREEMIUM_LIMIT_REACHED -> OfferTransactStatus.NoOffersLeft
            else -> when (offerStatus) {
                OfferStatus.CREATED -> OfferTransactStatus.Created
                OfferStatus.ACCEPTED -> OfferTransactStatus.Claimed
                OfferStatus.DECLINED -> OfferTransactStatus.Unclaimed
                // Checked-in and receipt-uploaded offers are both treated as Completed.
                OfferStatus.CHECKED_IN,
                OfferStatus.RECEIPT_UPLOADED,
                    -> OfferTransactStatus.Completed
            }
        }

}
