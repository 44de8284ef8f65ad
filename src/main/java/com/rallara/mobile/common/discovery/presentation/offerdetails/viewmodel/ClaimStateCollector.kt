package com.rallara.mobile.common.discovery.presentation.offerdetails.viewmodel

import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that forwards each emission of the observed flow to the
 * [OfferDetailsViewModel] as a refresh intent.
 *
 * @property viewModel The [OfferDetailsViewModel] instance to notify.
 */
internal class ClaimStateCollector(
        private val viewModel: OfferDetailsViewModel
) : FlowCollector<Unit> {

        /**
         * Sends [OfferDetailsIntent.Refresh] to the [viewModel] for every emitted value.
         *
         * @param value The emitted value.
         */
        override suspend fun emit(value: Unit) {
                // The emitted value carries no data, so every update, including repeated ones,
                // reloads the offer details once.
                viewModel.onIntent(OfferDetailsIntent.Refresh)
        }
}
