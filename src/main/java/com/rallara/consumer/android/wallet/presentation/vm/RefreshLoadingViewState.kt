package com.rallara.consumer.android.wallet.presentation.vm

/**
 * Used to inform UI to display status while refreshing card list.
 */
sealed class RefreshLoadingViewState {
    /**
     * Status for a refresh, kept apart from the initial load state.
     */
    data object Success : RefreshLoadingViewState()
    data object Error : RefreshLoadingViewState()
    data object Loading : RefreshLoadingViewState()
}
