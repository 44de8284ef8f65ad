package com.rallara.mobile.common.dev.location.search

import com.rallara.mobile.common.dev.location.search.viewmodel.LocationSearchViewModel

import locationsearch.LocationSearchIntent

/**
 * Class that handles intents triggered by the [LocationSearchScreen] composable, passing them to the
 * [LocationSearchViewModel.onIntent] method of the [LocationSearchViewModel].
 *
 * @param viewModel The [LocationSearchViewModel] that will handle the intents.
 */
private class LocationSearchScreenHandler(
    private val viewModel: LocationSearchViewModel
) : Function1<LocationSearchIntent, Unit> {
    /**
     * This adapts the view model to a plain function type, so the screen receives a callback
     * rather than the view model.
     */
    override fun invoke(intent: LocationSearchIntent) {
        viewModel.onIntent(intent)
    }
}
