/*
 * Builds PaymentUseCaseImpl from the gift card API and a selected-payment-method use case over the
 * wallet API, both acting for one user registered on a local backend. The test checks that paying
 * with a payment method id the wallet does not hold is refused with IllegalArgumentException.
 */
package com.rallara.mobile.common.pwgc

import backend.BackendServer
import com.rallara.mobile.common.api.config.ApiEnvironment
import com.rallara.mobile.common.call
import com.rallara.mobile.common.pwgc.data.api.PwgcRestApi
import com.rallara.mobile.common.pwgc.domain.model.PaymentRequest
import com.rallara.mobile.common.pwgc.domain.usecase.PaymentParams
import com.rallara.mobile.common.pwgc.domain.usecase.PaymentUseCaseImpl
import com.rallara.mobile.common.register
import com.rallara.mobile.common.restApi
import com.rallara.mobile.common.wallet.data.api.WalletRestApi
import com.rallara.mobile.common.wallet.domain.usecase.GetSelectedPaymentMethodUseCaseImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertThrows
import org.junit.Test

/** Buying a gift card with a payment method of the wallet, against the backend on this machine. */
class PwgcPaymentUseCaseTest {
    private val server = BackendServer.start(0)
    /**
     * Registered before the APIs below are built; their lambdas return this uuid.
     */
    private val userUuid = server.register("p@h.example")

    private fun restApi(service: ApiEnvironment.Service) = server.restApi(service)

    private val pwgcApi = PwgcRestApi(restApi(ApiEnvironment.Service.Pwgc)) { userUuid }
    /**
     * The payment step goes through GetSelectedPaymentMethodUseCaseImpl, so the payment method id
     * is looked up in this user's wallet.
     */
    private val pay = PaymentUseCaseImpl(pwgcApi, GetSelectedPaymentMethodUseCaseImpl(WalletRestApi(restApi(ApiEnvironment.Service.Wallet)) { userUuid }))
    private val request = PaymentRequest(PaymentRequest.Product.PWGC, "offer-1", "site-1", "20.00")

    @After
    fun stop() = server.close()

    @Test
    fun aUserWithoutPaymentMethodCannotPay() {
        // The user has added no card, so "unknown" matches nothing in the wallet.
        assertThrows(IllegalArgumentException::class.java) { runBlocking { pay(PaymentParams(request, "unknown")) } }
    }

    private fun call(path: String, body: String?) = server.call(path, body)
}
