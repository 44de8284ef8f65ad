/*
 * Builds a PayPal cashout summary from the requested amount, reading the fee and minimum threshold
 * from feature flags and optionally resolving a saved destination. The summary type depends on
 * whether the amount reaches the threshold, and both variants carry the fee, the destination name
 * and the destination id.
 */
package com.rallara.mobile.common.cashout.domain.usecase.paypal

import com.rallara.mobile.common.featureflags.domain.Feature
import com.rallara.mobile.common.cashout.domain.usecase.paypal.GetPaypalCashoutDestinationByIdUseCase
import com.rallara.mobile.common.cashout.domain.usecase.paypal.GetPaypalCashoutSummaryUseCase
import com.rallara.mobile.common.cashout.domain.usecase.paypal.PaypalCashoutSummaryParams
import com.rallara.mobile.common.featureflags.domain.usecase.GetFeatureFlagUseCase
import com.rallara.mobile.common.cashout.domain.model.PaypalCashoutSummary
import com.rallara.mobile.common.cashout.domain.model.PaypalCashoutSummary.PaypalCashoutSummaryAboveThreshold
import com.rallara.mobile.common.cashout.domain.model.PaypalCashoutSummary.PaypalCashoutSummaryBelowThreshold

class GetPaypalCashoutSummaryUseCaseImpl(
    private val destinationUseCase: GetPaypalCashoutDestinationByIdUseCase,
    private val getFeatureFlagUseCase: GetFeatureFlagUseCase
) : GetPaypalCashoutSummaryUseCase {

    override suspend fun invoke(request: PaypalCashoutSummaryParams): PaypalCashoutSummary {
        val feeAmount = getFeatureFlagUseCase(Feature.paypalCashoutFee).toDouble()
        val minimumThreshold = getFeatureFlagUseCase(Feature.paypalMinCashoutThreshold).toDouble()
        // A null destinationId skips the lookup, and a lookup that finds nothing also leaves
        // destination null, so the summary's destinationId is null as well.
        val destination = request.destinationId?.let { destinationUseCase(it) }
        // The name supplied in the request is used whenever no saved destination was resolved.
        val destinationName = destination?.name ?: request.name

        // The comparison is inclusive: with a threshold of 5.0, an amount of 5.0 gives the
        // above-threshold summary, while 4.5 gives the below one with minimumCredit set to 5.0.
        return if (request.amount >= minimumThreshold) {
            PaypalCashoutSummaryAboveThreshold(
                cashOutAmount = request.amount,
                processingFee = feeAmount,
                destinationName = destinationName,
                destinationId = destination?.id
            )
        } else {
            PaypalCashoutSummaryBelowThreshold(
                cashOutAmount = request.amount,
                processingFee = feeAmount,
                minimumCredit = minimumThreshold,
                destinationName = destinationName,
                destinationId = destination?.id
            )
        }
    }
}
