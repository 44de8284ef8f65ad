package com.rallara.mobile.common.discovery.presentation.offerdetails.viewmodel

/**
 * Sends the initial event built from the view model's arguments, then forwards every
 * update of the offer repository to the ViewModel.
 *
 * @param viewModel The OfferDetailsViewModel instance to interact with.
 */
internal suspend fun observeClaimState(viewModel: OfferDetailsViewModel) {
        // Initialize is sent before collecting so the view model has its offer state before any
        // refresh event arrives.
        viewModel.onIntent(
                OfferDetailsEvent.Initialize(viewModel.offerArgs.offer, viewModel.offerArgs.isEnabled)
        )

        // collect suspends until the update flow completes or the caller is cancelled, so nothing
        // after this line runs while updates continue.
        viewModel.offerRepository.observeUpdates()
                .collect(ClaimStateCollector(viewModel))
}
