package com.rallara.mobile.common.dev.location.search.viewmodel

import locationsearch.QueryChanged

/**
 * A suspending lambda that receives each debounced query value observed by [ObserveSearchQueries]
 * and forwards it to the [LocationSearchViewModel] as a [QueryChanged] intent.
 *
 * @param viewModel The [LocationSearchViewModel] instance that manages the location search state.
 */
internal class QueryDebounceCollector(
    private val viewModel: LocationSearchViewModel,
) : suspend (String) -> Unit {
    /**
     * Handles a debounced query value.
     *
     * @param query The query string to be processed.
     */
    override suspend fun invoke(query: String) {
        // The query reaches the view model only once debouncing has let it through, and as the
        // same intent type that other actions use.
        val intent = QueryChanged(query)
        viewModel.onIntent(intent)
    }
}
