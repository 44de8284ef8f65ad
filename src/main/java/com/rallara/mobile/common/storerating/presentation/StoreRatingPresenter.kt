package com.rallara.mobile.common.storerating.presentation

import com.rallara.mobile.common.storage.StorageRepository

/** Whether the app may still ask for a store review, and asking for it. */
interface StoreRatingPresenter {
    fun isStoreReviewAvailable(): Boolean
    fun requestStoreReview()
    fun markRated()
}

/** Offers the store review until the user has rated the app (either way) once. */
class StoreRatingViewModel(
    private val storageRepository: StorageRepository,
    private val navigator: StoreRatingNavigator,
) : StoreRatingPresenter {
    override fun isStoreReviewAvailable(): Boolean = !storageRepository.isStoreRated()

    override fun requestStoreReview() {
        navigator.requestReview()
    }

    override fun markRated() {
        storageRepository.setStoreRated()
    }
}
