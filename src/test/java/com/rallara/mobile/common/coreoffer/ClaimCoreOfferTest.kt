/*
 * Tests claiming and unclaiming a core offer through the use cases registered in Koin's global
 * context, against the test backend. Before each test, start sends requests to this server,
 * replaces the location repository with NoLocationFix, and saves a newly registered user id in
 * storage so the use cases act as that user. The test claims one offer, checks its details and
 * that it appears among the claimed offers, then unclaims it and checks that the list is empty.
 */
package com.rallara.mobile.common.coreoffer

import android.app.Application
import backend.BackendServer
import com.rallara.mobile.common.NoLocationFix
import com.rallara.mobile.common.claimed.offers.domain.model.ClaimedOffer
import com.rallara.mobile.common.claimed.offers.domain.usecases.ClaimedOffersUseCase
import com.rallara.mobile.common.coreoffer.system.domain.usecase.ClaimCoreOfferUseCase
import com.rallara.mobile.common.coreoffer.system.domain.usecase.UnClaimCoreOfferUseCase
import com.rallara.mobile.common.location.domain.repository.LocationRepository
import com.rallara.mobile.common.register
import com.rallara.mobile.common.startRewrite
import com.rallara.mobile.common.stopRewrite
import com.rallara.mobile.common.storage.StorageRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Claiming a core offer as KoinInit wires it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClaimCoreOfferTest {
    private val server = BackendServer.start(0)

    @Before
    fun start() {
        // Routes the app's requests to this server; stop undoes it after each test.
        server.startRewrite()
        // Overrides the LocationRepository definition with NoLocationFix, so the claim runs
        // without a location fix.
        loadKoinModules(module { single<LocationRepository> { NoLocationFix } })
        // The use cases below look up the user through StorageRepository, so the id is saved
        // before any of them runs.
        GlobalContext.get().get<StorageRepository>().saveUserUuid(server.register())
    }

    @After
    fun stop() = server.stopRewrite()

    /**
     * Keeps only Offer entries, dropping headers, and returns their deal ids.
     */
    private fun claimed() = runBlocking { GlobalContext.get().get<ClaimedOffersUseCase>()(Unit) }
        .filterIsInstance<ClaimedOffer.Offer>().map { it.data.dealId }

    @Test
    fun aClaimedOfferShowsInClaimedOffersUntilUnclaimed() = runBlocking {
        val offer = GlobalContext.get().get<ClaimCoreOfferUseCase>()(ClaimCoreOfferUseCase.Params("offer-1"))
        // The claimed offer comes back with its coupon cluster and regular price, as strings from
        // the backend.
        assertEquals("site-1", offer.couponCluster.id)
        assertEquals("3.49", offer.details.regularPriceAmount)
        assertEquals(listOf("offer-1"), claimed())

        GlobalContext.get().get<UnClaimCoreOfferUseCase>()(UnClaimCoreOfferUseCase.Params("offer-1"))
        // After unclaiming, the offer no longer appears among the claimed offers.
        assertTrue(claimed().isEmpty())
    }
}
