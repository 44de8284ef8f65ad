package com.rallara.consumer.android.discover.domain.usecase

import com.rallara.consumer.android.base.domain.usecase.UseCase
import com.rallara.consumer.android.discover.domain.repository.DiscoverOfferRedemptionRepository
import timber.log.Timber

class DiscoverSaveOfferHistoryUseCase(
    private val repository: DiscoverOfferRedemptionRepository
) : UseCase<String, Boolean> {

    override suspend fun invoke(param: String): Boolean {

        Timber.d("saveOfferHistoryForOffer: $param")
        // Any failure, including cancellation, is turned into false, so callers get a Boolean and
        // never see an exception from saving history.
        return try {
            repository.getAndSaveOfferHistoryForOffer(param)
        } catch (ex: Throwable) {
            false
        }

    }

}
