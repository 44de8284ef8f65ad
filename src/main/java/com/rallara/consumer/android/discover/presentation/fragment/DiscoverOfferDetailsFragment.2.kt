package com.rallara.consumer.android.discover.presentation.fragment

import com.rallara.consumer.android.discover.presentation.view.DiscoverErrorView
import com.rallara.consumer.android.discover.presentation.vm.DiscoverOfferDetailsViewModel
import com.rallara.consumer.android.discover.presentation.vm.DiscoverOfferRedemptionViewModel

/**
 * Maps the offer-details error states onto the shared error view; ClaimError keeps its redemption
 * state so the view can show it.
 */
private fun DiscoverOfferDetailsViewModel.UiState.Error.toDiscoverErrorViewErrorType(): DiscoverErrorView.ErrorType = when (this) {
    is DiscoverOfferDetailsViewModel.UiState.Error.ClaimError -> DiscoverErrorView.ErrorType.ClaimError(redemptionState)
    DiscoverOfferDetailsViewModel.UiState.Error.NetworkUnavailable -> DiscoverErrorView.ErrorType.NetworkUnavailable
    DiscoverOfferDetailsViewModel.UiState.Error.OfferUnavailable -> DiscoverErrorView.ErrorType.OfferUnavailable
    // The recoverable case uses the plain SomethingWentWrong type, while the unrecoverable case
    // gets its own type.
    DiscoverOfferDetailsViewModel.UiState.Error.SomethingWentWrongRecoverable -> DiscoverErrorView.ErrorType.SomethingWentWrong
    DiscoverOfferDetailsViewModel.UiState.Error.SomethingWentWrongUnrecoverable -> DiscoverErrorView.ErrorType.SomethingWentWrongUnrecoverable
}

/**
 * Repeatable and final failures both map to the same view type, so the view does not tell them
 * apart; only the message resource is passed through.
 */
private fun DiscoverOfferRedemptionViewModel.UiState.Error.toDiscoverErrorViewErrorType(): DiscoverErrorView.ErrorType =
    when (this) {
        is DiscoverOfferRedemptionViewModel.UiState.Error.SomethingWentWrongRepeatable ->
            DiscoverErrorView.ErrorType.OfferDetailsSomethingWentWrong(userMessageResId)

        is DiscoverOfferRedemptionViewModel.UiState.Error.SomethingWentWrongFinal -> DiscoverErrorView.ErrorType.OfferDetailsSomethingWentWrong(
            userMessageResId
        )

        DiscoverOfferRedemptionViewModel.UiState.Error.PaymentError -> DiscoverErrorView.ErrorType.PaymentError
    }
