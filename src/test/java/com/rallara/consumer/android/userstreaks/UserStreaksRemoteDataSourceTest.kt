package com.rallara.consumer.android.userstreaks

import android.app.Application
import org.robolectric.RuntimeEnvironment
import backend.BackendServer
import com.amazonaws.mobileconnectors.apigateway.ApiClientFactory
import com.rallara.consumer.android.userstreaks.datasource.UserStreaksApiClient
import com.rallara.consumer.android.userstreaks.datasource.UserStreaksRemoteDataSource
import com.rallara.mobile_ui_client.MobileUIClient
import com.rallara.mobile_ui_client.model.AcceptOfferRequest
import com.rallara.mobile_ui_client.model.RegisterUserRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The streak card fetched from the backend follows the offers the user claimed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserStreaksRemoteDataSourceTest {
    private val server = BackendServer.start(0)
    private val api = ApiClientFactory().endpoint("http://" + server.hostAndPort()).build(MobileUIClient::class.java)

    @After
    fun stop() = server.close()

    @Test
    fun cardCountsClaimedOffers() = runBlocking {
        val userId = api.userRegisterPost(RegisterUserRequest().apply { email = "s@b.example"; clearTextPassword = "pw" }).userUuid
        api.userUserIdOffersAcceptPost(userId, AcceptOfferRequest().apply { acceptedOfferId = "offer-3" })
        val remote = UserStreaksRemoteDataSource(
            UserStreaksApiClient({ api }, { userId }),
            { true },
            RuntimeEnvironment.getApplication(),
            Dispatchers.Unconfined,
        )
        val card = remote.fetchUserStreaks()!!
        assertEquals(1, card.currentStep)
        assertEquals(3, card.endStep)
        assertEquals("OFFER_CLAIMS", card.type)
    }
}
