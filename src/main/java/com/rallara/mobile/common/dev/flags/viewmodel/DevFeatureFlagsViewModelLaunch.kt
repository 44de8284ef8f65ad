/*
 * Sends the view model an empty SearchQuery first, then suspends while collecting its
 * searchQueries flow as wrapped by the two i_2 calls.
 */
package com.rallara.mobile.common.dev.flags.viewmodel

import androidx.compose.ui.platform.a3_2

import flagsui.SearchQuery

import kotlinx.coroutines.flow.i_2

internal class DevFeatureFlagsViewModelLaunch(private val viewModel: DevFeatureFlagsViewModel) {
    suspend operator fun invoke() {
        viewModel.update(SearchQuery(""))
        i_2.l(i_2.k(viewModel.searchQueries, 300L))
            .collect(a3_2(viewModel, 2))
    }
}
