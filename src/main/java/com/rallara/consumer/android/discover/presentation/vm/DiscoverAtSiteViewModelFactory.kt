/*
 * Creates DiscoverAtSiteViewModel for ViewModelProvider, with the use case and tracker taken from
 * the app-wide dependency provider. The private constructor makes getInstance the only way to get
 * a factory.
 */
package com.rallara.consumer.android.discover.presentation.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.pay.giftcard.usecases.PWGCDestinationUseCase

class DiscoverAtSiteViewModelFactory private constructor(
    private val pwgcDestinationUseCase: PWGCDestinationUseCase,
    private val globalAnalyticTracker: GlobalAnalyticTracker
) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored and a DiscoverAtSiteViewModel is always built, so the cast only holds
     * when that class is requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return DiscoverAtSiteViewModel(
            pwgcDestinationUseCase, globalAnalyticTracker
        ) as T
    }

    companion object {
        @JvmStatic
        fun getInstance() = with(App.getAppDependencyProvider()) {
            DiscoverAtSiteViewModelFactory(
                pwgcDestinationUseCase,
                globalAnalyticTracker
            )
        }
    }
}
