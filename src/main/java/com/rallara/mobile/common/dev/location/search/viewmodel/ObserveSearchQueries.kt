package com.rallara.mobile.common.dev.location.search.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce

/**
 * A suspending lambda that observes the query flow, applies a debounce of 250 milliseconds and hands
 * the latest value to a [QueryDebounceCollector].
 *
 * @property viewModel The [LocationSearchViewModel] instance whose query flow is observed.
 */
private class ObserveSearchQueries(
    private val viewModel: LocationSearchViewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Invokes this suspending lambda.
     *
     * @param scope The coroutine scope.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // A value is passed on only after 250 ms with no newer query. For example, typing "ca" and
        // then "caf" within 100 ms emits only "caf".
        val debounced: Flow<String> = viewModel.searchQuery.debounce(250L)
        val collector = QueryDebounceCollector(viewModel)
        // collectLatest cancels the handling of the previous query when a newer one arrives.
        debounced.collectLatest(collector)
    }
}
