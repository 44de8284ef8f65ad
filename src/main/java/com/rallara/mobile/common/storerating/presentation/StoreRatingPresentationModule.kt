/*
 * Registers one shared StoreRatingViewModel, built from Koin-resolved dependencies, as the
 * StoreRatingPresenter binding.
 */
package com.rallara.mobile.common.storerating.presentation

import org.koin.dsl.module

val storeRatingPresentationModule = module {
    single<StoreRatingPresenter> {
        StoreRatingViewModel(
            storageRepository = get(),
            navigator = get(),
        )
    }
}
