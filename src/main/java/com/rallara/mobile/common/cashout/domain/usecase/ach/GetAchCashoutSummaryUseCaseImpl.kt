/*
 * Builds an ACH cashout summary from a requested amount and destination id, reading the fee and
 * minimum threshold from feature flags and resolving the destination through the by-id lookup.
 * Which summary type is returned depends on whether the amount reaches the threshold.
 */
package com.rallara.mobile.common.cashout.domain.usecase.ach

import com.rallara.mobile.common.cashout.domain.usecase.ach.AchCashoutSummaryParams
import com.rallara.mobile.common.cashout.domain.usecase.ach.AchCashoutSummaryUseCase
import com.rallara.mobile.common.featureflags.domain.Feature
import com.rallara.mobile.common.featureflags.domain.usecase.GetFeatureFlagUseCase
import com.rallara.mobile.common.cashout.domain.model.AchCashoutSummary
import com.rallara.mobile.common.cashout.domain.model.AchCashoutSummary.AchCashoutSummaryAboveThreshold
import com.rallara.mobile.common.cashout.domain.model.AchCashoutSummary.AchCashoutSummaryBelowThreshold

class GetAchCashoutSummaryUseCaseImpl(
    private val destinationUseCase: GetAchCashoutDestinationByIdUseCase,
    private val getFeatureFlagUseCase: GetFeatureFlagUseCase,
) : AchCashoutSummaryUseCase {

    override suspend fun invoke(request: AchCashoutSummaryParams): AchCashoutSummary {
        // Both flag values are converted to Double so they can be compared with the requested
        // amount and carried as money fields.
        val feeAmount = getFeatureFlagUseCase(Feature.achCashoutFee).toDouble()
        val minimumThreshold = getFeatureFlagUseCase(Feature.achMinCashoutThreshold).toDouble()
        // An unknown id lets the lookup's not-found error propagate, so no summary is built.
        val destination = destinationUseCase(request.destinationId)

        // The comparison is inclusive: with a threshold of 10.0, exactly 10.0 gives the
        // above-threshold summary and 9.99 gives the below one, which also carries the threshold
        // as minimumCredit.
        return if (request.amount >= minimumThreshold) {
            AchCashoutSummaryAboveThreshold(
                destinationName = destination.name.orEmpty(),
                destinationMask = destination.detail.orEmpty(),
                destinationId = destination.id,
                cashOutAmount = request.amount,
                processingFee = feeAmount,
            )
        } else {
            AchCashoutSummaryBelowThreshold(
                destinationName = destination.name.orEmpty(),
                destinationMask = destination.detail.orEmpty(),
                cashOutAmount = request.amount,
                processingFee = feeAmount,
                minimumCredit = minimumThreshold,
                destinationId = destination.id,
            )
        }
    }
}
