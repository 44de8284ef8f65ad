package com.rallara.mobile.common.coreoffer

import android.app.Application
import backend.BackendServer
import com.rallara.mobile.common.api.config.DefaultDevOverrides
import com.rallara.mobile.common.app.startup.init.KoinInit
import com.rallara.mobile.common.claimed.offers.domain.model.ClaimedOffer
import com.rallara.mobile.common.claimed.offers.domain.usecases.ClaimedOffersUseCase
import com.rallara.mobile.common.coreoffer.system.domain.usecase.ClaimCoreOfferUseCase
import com.rallara.mobile.common.coreoffer.system.domain.usecase.UnClaimCoreOfferUseCase
import com.rallara.mobile.common.location.domain.model.LocationData
import com.rallara.mobile.common.location.domain.repository.LocationRepository
import com.rallara.mobile.common.storage.StorageRepository
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Claiming a core offer as KoinInit wires it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClaimCoreOfferTest {
    private val server = BackendServer.start(0)

    /** The device has no location fix. */
    private val noFix = object : LocationRepository {
        override suspend fun registerForLocationEvents() {}
        override suspend fun observeLocationUpdates() = emptyFlow<LocationData>()
        override suspend fun lastKnownLocation(): LocationData? = null
        override suspend fun getMockLatitude() = 0.0
        override suspend fun isMockMoving() = false
        override suspend fun updateMockSettings(enabled: Boolean?, latitude: Double?, longitude: Double?, moving: Boolean?, speed: Double?) {}
        override suspend fun getMockLongitude() = 0.0
        override suspend fun getMockSpeed() = 0.0
        override suspend fun isMockEnabled() = false
    }

    @Before
    fun start() {
        System.setProperty(DefaultDevOverrides.BASE_URL_PROPERTY, server.hostAndPort())
        KoinInit(RuntimeEnvironment.getApplication()).init()
        loadKoinModules(module { single<LocationRepository> { noFix } })
        val c = URL("http://${server.hostAndPort()}/user/register").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.outputStream.use { it.write("""{"email":"ann@example.com","clearTextPassword":"pw"}""".toByteArray()) }
        val user = Regex("\"userUuid\":\"([^\"]+)\"").find(c.inputStream.use { it.readBytes().decodeToString() })!!.groupValues[1]
        GlobalContext.get().get<StorageRepository>().saveUserUuid(user)
    }

    @After
    fun stop() {
        stopKoin()
        server.close()
        System.clearProperty(DefaultDevOverrides.BASE_URL_PROPERTY)
    }

    private fun claimed() = runBlocking { GlobalContext.get().get<ClaimedOffersUseCase>()(Unit) }
        .filterIsInstance<ClaimedOffer.Offer>().map { it.data.dealId }

    @Test
    fun aClaimedOfferShowsInClaimedOffersUntilUnclaimed() = runBlocking {
        val offer = GlobalContext.get().get<ClaimCoreOfferUseCase>()(ClaimCoreOfferUseCase.Params("offer-1"))
        assertEquals("site-1", offer.couponCluster.id)
        assertEquals("3.49", offer.details.regularPriceAmount)
        assertEquals(listOf("offer-1"), claimed())

        GlobalContext.get().get<UnClaimCoreOfferUseCase>()(UnClaimCoreOfferUseCase.Params("offer-1"))
        assertTrue(claimed().isEmpty())
    }

    @Test
    fun unclaimingAnOfferNotClaimedFails() = runBlocking {
        val failure = runCatching { GlobalContext.get().get<UnClaimCoreOfferUseCase>()(UnClaimCoreOfferUseCase.Params("offer-2")) }
        assertTrue(failure.isFailure)
    }
}
