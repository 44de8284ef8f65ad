/*
 * Runs GetMomentWidgetsUseCase over a fake widgets repository and a real
 * DiscoverOfferExpiryRepositoryImpl. Each load records the returned expiry time under the offer
 * uuid. isScreenExpired then compares that time with now, for one offer at a time.
 */
package com.rallara.consumer.android.moment

import com.rallara.consumer.android.discover.data.repository.DiscoverOfferExpiryRepositoryImpl
import com.rallara.consumer.android.location.domain.model.UserLocationModel
import com.rallara.consumer.android.moment.domain.model.OfferMomentsModel
import com.rallara.consumer.android.moment.domain.repository.MomentWidgetsRepository
import com.rallara.consumer.android.moment.domain.usecase.GetMomentWidgetsUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The moments screen after a claim: its widgets load, and their expiry decides when the screen is stale. */
class GetMomentWidgetsUseCaseTest {

    @Test
    fun widgetsLoadAndTheirExpiryIsKeptPerOffer() = runBlocking {
        // Starts one minute ahead; it is a var so the second load can return a time already past.
        var expiryTime = System.currentTimeMillis() + 60_000
        val asked = mutableListOf<String>()
        val repository = object : MomentWidgetsRepository {
            override suspend fun getMomentsWidgets(offerUuid: String, userLocation: UserLocationModel): OfferMomentsModel {
                asked += offerUuid
                return OfferMomentsModel(emptyList(), expiryTime)
            }
        }
        // Uses the real expiry store, so the test sees what the use case writes into it.
        val expiry = DiscoverOfferExpiryRepositoryImpl { null }
        val useCase = GetMomentWidgetsUseCase(repository, expiry)
        val param = GetMomentWidgetsUseCase.Param("offer-1", UserLocationModel(38.9, -77.0, 0L))

        assertEquals(expiryTime, useCase(param).expiryTime)
        // An expiry a minute away is not expired.
        assertFalse(expiry.isScreenExpired("offer-1"))
        // One millisecond in the past: the next load overwrites the stored expiry and the screen
        // counts as expired.
        expiryTime = System.currentTimeMillis() - 1
        useCase(param)
        assertTrue(expiry.isScreenExpired("offer-1"))
        // An offer that was never loaded is not expired.
        assertFalse(expiry.isScreenExpired("offer-2"))
        // Both calls reached the repository, so nothing was served from a cache.
        assertEquals(listOf("offer-1", "offer-1"), asked)
        // Clears the recorded expiries so later tests start without them.
        expiry.clearCache()
    }
}
