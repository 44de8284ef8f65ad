/*
 * Snapshots six fields of the current Activity2State, adds the three given texts after them in
 * order, and passes the resulting SearchState to the view model's onSearchStateChanged.
 */
package com.rallara.mobile.common.activity.presentation.activity2

import androidx.compose.runtime.v2_2

private suspend fun emitSearchState(
    target: Activity2ViewModel,
    textA: String,
    textB: String,
    textC: String,
    state: v2_2<Activity2State>,
) {
    target.onSearchStateChanged(
        SearchState(
        state.value.count,
        state.value.isActive,
        state.value.amount,
        state.value.total,
        state.value.items,
        state.value.isRefreshing,
        textA,
        textB,
        textC,
    ))
}
