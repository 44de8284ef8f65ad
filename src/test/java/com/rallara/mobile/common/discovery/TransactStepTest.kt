/*
 * Asks the transact-step use cases, resolved from Koin's global context, for an offer's next step,
 * with the user's wallet cards served by a BackendServer. Before each test a user is registered
 * and startRewrite is called with that user's id, and stopRewrite undoes it afterwards. The step
 * helper builds a PWGC gift-card TransactModel for a given status and calls the chosen use case.
 * Each test varies only the status, the selected payment method and whether a fleet card has been
 * posted to the wallet.
 */
package com.rallara.mobile.common.discovery

import android.app.Application
import backend.BackendServer
import com.rallara.mobile.common.call
import com.rallara.mobile.common.discovery.domain.model.GiftCardTransactFlow
import com.rallara.mobile.common.discovery.domain.model.TransactFlow
import com.rallara.mobile.common.discovery.domain.model.transact.OfferTransactStatus
import com.rallara.mobile.common.discovery.domain.model.transact.PaymentMethod
import com.rallara.mobile.common.discovery.domain.model.transact.TransactModel
import com.rallara.mobile.common.discovery.domain.model.transact.TransactStep
import com.rallara.mobile.common.discovery.domain.usecase.OfferExpiryUseCase
import com.rallara.mobile.common.discovery.domain.usecase.transact.GetTransactStepPwgcUseCase
import com.rallara.mobile.common.discovery.domain.usecase.transact.GetTransactStepReceiptlessUseCase
import com.rallara.mobile.common.discovery.domain.usecase.transact.GetTransactStepUseCase
import com.rallara.mobile.common.register
import com.rallara.mobile.common.startRewrite
import com.rallara.mobile.common.stopRewrite
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The next transact step of an offer (with the wallet's cards from the backend stand-in) and its expiry, as KoinInit wires them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TransactStepTest {
    private val server = BackendServer.start(0)
    /**
     * Assigned in start, so it can only be read once the Before hook has run.
     */
    private lateinit var user: String

    /**
     * Posts a JSON body to a path on the server. The tests use it to add a fleet card to the
     * current user's wallet.
     */
    private fun post(path: String, body: String) = server.call(path, body)

    @Before
    fun start() {
        // register must run before startRewrite, because startRewrite takes the new user's id.
        user = server.register()
        server.startRewrite(user)
    }

    @After
    fun stop() = server.stopRewrite()

    /**
     * Every model is offer "offer-1" with amount 2.5, and the ReceiptlessStep and ReceiptStep
     * expectations below repeat both values.
     */
    private fun model(status: OfferTransactStatus) =
        TransactModel("offer-1", GiftCardTransactFlow(TransactFlow.Type.PWGC), status, null, amount = 2.5)

    /**
     * The reified T picks which GetTransactStepUseCase implementation Koin returns. The selected
     * method defaults to null, and the Param's last argument is always false.
     */
    private inline fun <reified T : GetTransactStepUseCase> step(status: OfferTransactStatus, selected: PaymentMethod? = null) =
        runBlocking { GlobalContext.get().get<T>()(GetTransactStepUseCase.Param(model(status), selected, false)) }

    @Test
    fun aGiftCardOfferIsClaimableWithThePreferredCard() {
        // With an empty wallet a claimed PWGC offer yields NoStep. After a fleet card is posted,
        // the same call yields a PWGC ClaimableStep whose payment method is also returned as the
        // selected one.
        assertEquals(TransactStep.NoStep, step<GetTransactStepPwgcUseCase>(OfferTransactStatus.Claimed).transactStep)
        post("/wallet/user/$user/fleetcards", """{"card_number":"123456","expiry_date":"1230"}""")
        val result = step<GetTransactStepPwgcUseCase>(OfferTransactStatus.Claimed)
        val claimable = result.transactStep as TransactStep.ClaimableStep
        assertTrue(claimable.isPwgc)
        assertEquals(PaymentMethod.Found(claimable.paymentMethod), result.selectedPaymentMethod)
    }

    @Test
    fun aCompletedOfferHasNoStep() {
        // runCatching turns the thrown error into a value so it can be compared. Completed is
        // answered with UnsupportedTransactStatus carrying that status.
        val failure = runCatching { step<GetTransactStepPwgcUseCase>(OfferTransactStatus.Completed) }.exceptionOrNull()
        assertEquals(GetTransactStepUseCase.Error.UnsupportedTransactStatus(OfferTransactStatus.Completed), failure)
    }

    @Test
    fun aClaimedReceiptlessOfferAsksForACardAReceiptOrNeither() {
        // The receiptless use case maps statuses to steps. Created gives ClaimStep. Claimed with
        // no card and no selection gives ReceiptlessStep. Claimed with PaymentMethod.Empty
        // selected gives ReceiptStep. Claimed once a card exists gives PaymentMethodStep.
        // NoOffersLeft gives CompletedStep.
        assertTrue(step<GetTransactStepReceiptlessUseCase>(OfferTransactStatus.Created).transactStep is TransactStep.ClaimStep)
        assertEquals(TransactStep.ReceiptlessStep("offer-1", 2.5, emptyList()), step<GetTransactStepReceiptlessUseCase>(OfferTransactStatus.Claimed).transactStep)
        assertEquals(TransactStep.ReceiptStep("offer-1", 2.5, emptyList()), step<GetTransactStepReceiptlessUseCase>(OfferTransactStatus.Claimed, PaymentMethod.Empty).transactStep)
        // The card changes what Claimed returns, so this post must stay after the two no-card
        // checks.
        post("/wallet/user/$user/fleetcards", """{"card_number":"123456","expiry_date":"1230"}""")
        assertTrue(step<GetTransactStepReceiptlessUseCase>(OfferTransactStatus.Claimed).transactStep is TransactStep.PaymentMethodStep)
        assertEquals(TransactStep.CompletedStep, step<GetTransactStepReceiptlessUseCase>(OfferTransactStatus.NoOffersLeft).transactStep)
    }

    @Test
    fun anOfferWithoutExpiryNeverExpiresAndAPastOneHasExpired() = runBlocking {
        // A null expiry counts as not expired, and an instant one second in the past counts as
        // expired.
        val expired = GlobalContext.get().get<OfferExpiryUseCase>()
        assertFalse(expired(null))
        assertTrue(expired(Clock.System.now() - 1.seconds))
    }
}
