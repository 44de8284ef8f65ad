package com.rallara.consumer.android.aws

import backend.BackendServer
import com.amazonaws.mobileconnectors.apigateway.ApiClientException
import com.amazonaws.mobileconnectors.apigateway.ApiClientFactory
import com.rallara.consumer.android.data.source.cash.out.withdraw.CashOutWithdrawApiClientImpl
import com.rallara.consumer.android.data.source.offers.remote.OffersApiClientImpl
import com.rallara.mobile_ui_client.MobileUIClient
import com.rallara.mobile_ui_client.model.AcceptOfferRequest
import com.rallara.mobile_ui_client.model.AuthenticateUserRequest
import com.rallara.mobile_ui_client.model.CashAmount
import com.rallara.mobile_ui_client.model.CashOutRequest
import com.rallara.mobile_ui_client.model.ClaimCodeRequest
import com.rallara.mobile_ui_client.model.GetOffersRequest
import com.rallara.mobile_ui_client.model.RegisterUserRequest
import com.rallara.mobile_ui_client.model.UploadReceiptImageRequest
import com.rallara.mobile_ui_client.model.UserLocation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import java.math.BigDecimal

/** The legacy API clients against the backend on this machine: answers follow what was sent before. */
class BackendClientsTest {
    private val server = BackendServer.start(0)
    private val api = ApiClientFactory().endpoint("http://" + server.hostAndPort()).build(MobileUIClient::class.java)
    private val supplier = MobileUIClientSupplier { api }

    @After
    fun stop() = server.close()

    @Test
    fun registeredUserClaimsUploadsAndCashesOut() {
        val userId = api.userRegisterPost(RegisterUserRequest().apply { email = "a@b.example"; clearTextPassword = "pw" }).userUuid
        assertThrows(ApiClientException::class.java) {
            api.userAuthPost(AuthenticateUserRequest().apply { email = "a@b.example"; clearTextPassword = "wrong" })
        }
        assertEquals(userId, api.userAuthPost(AuthenticateUserRequest().apply { email = "a@b.example"; clearTextPassword = "pw" }).userUuid)

        val near = UserLocation().apply { latitude = BigDecimal("38.88"); longitude = BigDecimal("-77.09") }
        val offers = OffersApiClientImpl(supplier).offersRefreshPost(GetOffersRequest().apply { userLocation = near }, "GROCERY").offers
        assertEquals(listOf("offer-3"), offers.map { it.uuid })

        api.userUserIdOffersAcceptPost(userId, AcceptOfferRequest().apply { acceptedOfferId = "offer-3" })
        api.userUserIdOffersReceiptPost(userId, UploadReceiptImageRequest().apply { offerUuid = "offer-3"; imageUuid = "img" })
        assertEquals("IN_PROCESSING", api.userUserIdOffersGet(userId).userOfferHistory.single().offerState.status)

        val withdraw = CashOutWithdrawApiClientImpl(supplier)
        val five = CashAmount().apply { amount = BigDecimal("5.00"); currency = "USD" }
        assertThrows(ApiClientException::class.java) {
            withdraw.userUserIdWithdrawPost(userId, CashOutRequest().apply { type = "PAYPAL"; amountToWithdraw = five })
        }
        api.promoCodeClaimPost("WELCOME5", ClaimCodeRequest().apply { claimant = userId })
        assertEquals(0, withdraw.userUserIdWithdrawPost(userId, CashOutRequest().apply { type = "PAYPAL"; amountToWithdraw = five })!!.balance.amount.signum())
        assertEquals(1, api.userUserIdCashOutsGet(userId).cashOuts.size)
    }
}
