package com.rallara.consumer.android.discover.domain.usecase

import com.rallara.consumer.android.base.domain.usecase.UseCase
import com.rallara.consumer.android.discover.domain.repository.DiscoverOfferRedemptionRepository
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

class DiscoverSaveOfferHistoryUseCase(
    private val repository: DiscoverOfferRedemptionRepository
) : UseCase<String, Boolean> {

    override suspend fun invoke(param: String): Boolean {

        Timber.d("saveOfferHistoryForOffer: $param")
        // Any failure other than cancellation is logged and turned into false, so callers get a Boolean and
        // never see an error from saving history; cancellation is passed on.
        return try {
            repository.getAndSaveOfferHistoryForOffer(param)
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Throwable) {
            Timber.e(ex, "saveOfferHistoryForOffer failed: $param")
            false
        }

    }

}
