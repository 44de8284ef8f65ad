/*
 * Builds an OfferBannerViewModel for one offer uuid and takes its OfferBannerDataSource from
 * AppDependencyProvider on each create call. modelClass is not checked, so the result is cast
 * unchecked to the requested type.
 */
package com.rallara.consumer.android.offer.banner

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.rallara.consumer.android.AppDependencyProvider

class OfferBannerViewModelFactory(
    private val appDependencyProvider: AppDependencyProvider,
    private val offerUuid: String,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return OfferBannerViewModel(
            offerBannerDataSource = appDependencyProvider.offerBannerDataSource,
            offerUuid = offerUuid,
        ) as T
    }
}
