package com.rallara.mobile.common.pwgc

import android.app.Application
import backend.BackendServer
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.rallara.mobile.common.TrackedNames
import com.rallara.mobile.common.addFleetCard
import com.rallara.mobile.common.call
import com.rallara.mobile.common.discovery.domain.model.GiftCardTransactFlow
import com.rallara.mobile.common.discovery.domain.model.TransactFlow
import com.rallara.mobile.common.main.navigation.args.GiftCardArgs
import com.rallara.mobile.common.main.navigation.args.VerifyTotalArgs
import com.rallara.mobile.common.pwgc.domain.model.PaymentResponse
import com.rallara.mobile.common.pwgc.domain.usecase.GetCashbackForAmountUseCaseImpl
import com.rallara.mobile.common.pwgc.domain.usecase.PaymentParams
import com.rallara.mobile.common.pwgc.domain.usecase.PaymentUseCase
import com.rallara.mobile.common.pwgc.presentation.giftcard.GiftCardScope
import com.rallara.mobile.common.pwgc.presentation.giftcard.viewmodel.GiftCardEntryMode
import com.rallara.mobile.common.pwgc.presentation.giftcard.viewmodel.GiftCardIntent
import com.rallara.mobile.common.pwgc.presentation.giftcard.viewmodel.GiftCardViewModel
import com.rallara.mobile.common.pwgc.presentation.verifytotal.VerifyTotalScope
import com.rallara.mobile.common.pwgc.presentation.verifytotal.viewmodel.VerifyTotalIntent
import com.rallara.mobile.common.pwgc.presentation.verifytotal.viewmodel.VerifyTotalLabel
import com.rallara.mobile.common.pwgc.presentation.verifytotal.viewmodel.VerifyTotalViewModel
import com.rallara.mobile.common.register
import com.rallara.mobile.common.startRewrite
import com.rallara.mobile.common.stopRewrite
import com.rallara.mobile.common.waitFor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Paying with a gift card: the verify total screen's view model pays, the gift card screen's shows the card. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PwgcFlowTest {
    private val server = BackendServer.start(0)
    private fun args(card: String) = VerifyTotalArgs("offer-2", "site-2", card, "GAS", null, 0.05, 1.0, 100.0)

    @After
    fun stop() = server.stopRewrite()

    // The gift card's poll waits on the main looper's clock, which the shared waitFor moves on too.
    private fun waitFor(done: () -> Boolean) {
        waitFor("outcome") { true.takeIf { done() } }
    }

    private fun VerifyTotalViewModel.type(digits: String) = digits.forEach { onIntent(VerifyTotalIntent.SubmitFailureAction(it)) }

    @Test
    fun aVerifiedTotalBuysTheGiftCardThatIsThenShown() {
        val user = server.register("v@h.example")
        val card = server.addFleetCard(user)
        val koin = server.startRewrite(user)
        val context = DefaultComponentContext(LifecycleRegistry())

        val verify = koin.createScope("v", named<VerifyTotalScope>()).get<VerifyTotalViewModel> { parametersOf(context, args(card)) }
        var paid: VerifyTotalLabel.PaymentSucceeded? = null
        CoroutineScope(Dispatchers.Main.immediate).launch { verify.event.collect { paid = it as VerifyTotalLabel.PaymentSucceeded } }
        verify.type("2000")
        waitFor { verify.stateFlow.value.amountText == "$20.00" }
        verify.onIntent(VerifyTotalIntent.ShowErrorAction)
        waitFor { verify.stateFlow.value.selectedOffer != null }
        assertEquals("$1.00", verify.stateFlow.value.selectedOffer)
        verify.onIntent(VerifyTotalIntent.LoadingAction)
        waitFor { paid != null }
        assertEquals("offer-2", paid!!.offerUuid)

        val giftCard = koin.createScope("g", named<GiftCardScope>()).get<GiftCardViewModel> {
            parametersOf(GiftCardArgs(card, "offer-2", "site-2", GiftCardTransactFlow(TransactFlow.Type.PWGC)), context)
        }
        giftCard.onIntent(GiftCardIntent.ShowErrorAction)
        waitFor { !giftCard.stateFlow.value.isLoading }
        val shown = giftCard.stateFlow.value
        assertEquals(GiftCardEntryMode.Amount(null), shown.entryMode)
        assertTrue(shown.uiModel!!.cardNumber!!.matches(Regex("6006( \\d{4}){3}")))
    }

    @Test
    fun aTotalOutOfRangeIsNotPaid() {
        var payments = 0
        val pay = object : PaymentUseCase {
            override suspend fun invoke(param: PaymentParams): PaymentResponse { payments++; return PaymentResponse("r") }
        }
        val analytics = TrackedNames()
        val verify = VerifyTotalViewModel(DefaultComponentContext(LifecycleRegistry()), GetCashbackForAmountUseCaseImpl(), pay, Dispatchers.IO, args("pm"), analytics)
        verify.type("123456")
        waitFor { verify.stateFlow.value.amountText == "$123.45" }
        verify.onIntent(VerifyTotalIntent.ShowErrorAction)
        waitFor { verify.stateFlow.value.isAmountOutOfRange }
        assertEquals("$123.45", verify.stateFlow.value.amountText)
        verify.onIntent(VerifyTotalIntent.LoadingAction)
        verify.onIntent(VerifyTotalIntent.NoOpAction)
        waitFor { verify.stateFlow.value.amountText == "$12.34" }
        assertEquals("$12.34", verify.stateFlow.value.amountText)
        assertEquals(0, payments)
        assertFalse(verify.stateFlow.value.isSuccess)
    }

    private fun call(path: String, body: String?) = server.call(path, body)
}
