/*
 * Drives the cash-out amount view model against a local backend. Each test builds a model through
 * viewModel, which connects a real gift-card repository to the server but answers the ACH, PayPal,
 * verification and deep-link use cases with fixed objects, then waits until the model reports a
 * limit or an error. Tests send intents with onIntent and poll stateFlow through settle. They read
 * navigation events from events, which a main-scope coroutine fills, and tracked names from
 * tracked, through the TrackedNames wrapper.
 */
package com.rallara.mobile.common.cashout

import android.app.Application
import backend.BackendServer
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.rallara.mobile.common.TrackedNames
import com.rallara.mobile.common.api.config.ApiEnvironment
import com.rallara.mobile.common.cashout.data.api.CashoutRestApi
import com.rallara.mobile.common.cashout.data.repository.CashoutRepositoryImpl
import com.rallara.mobile.common.cashout.domain.usecase.DeepLinkDestination
import com.rallara.mobile.common.cashout.domain.usecase.GetDestinationByDeepLinkIdUseCase
import com.rallara.mobile.common.cashout.domain.usecase.VerifyAccountUseCase
import com.rallara.mobile.common.cashout.domain.usecase.ach.AchAmount
import com.rallara.mobile.common.cashout.domain.usecase.ach.GetAchAmountUseCase
import com.rallara.mobile.common.cashout.domain.usecase.giftcard.GetCashoutGiftCardUseCaseImpl
import com.rallara.mobile.common.cashout.domain.usecase.paypal.GetPaypalAmountUseCase
import com.rallara.mobile.common.cashout.domain.usecase.paypal.PaypalAmount
import com.rallara.mobile.common.cashout.presentation.amount.models.CashoutDestination
import com.rallara.mobile.common.cashout.presentation.amount.models.CashoutParams
import com.rallara.mobile.common.cashout.presentation.amount.viewmodel.AmountLimit
import com.rallara.mobile.common.cashout.presentation.amount.viewmodel.CameraIntent
import com.rallara.mobile.common.cashout.presentation.amount.viewmodel.CashoutAmountErrorState.InvalidAmount
import com.rallara.mobile.common.cashout.presentation.amount.viewmodel.CashoutAmountErrorState.SomethingWentWrongError
import com.rallara.mobile.common.cashout.presentation.amount.viewmodel.CashoutAmountEvent
import com.rallara.mobile.common.cashout.presentation.amount.viewmodel.CashoutAmountTracker
import com.rallara.mobile.common.cashout.presentation.amount.viewmodel.CashoutAmountViewModel
import com.rallara.mobile.common.idleUntil
import com.rallara.mobile.common.register
import com.rallara.mobile.common.restApi
import com.rallara.mobile.common.user.domain.model.MonetaryAmount
import com.rallara.mobile.common.user.domain.model.MonetaryAmount.Currency.USD
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The cash-out amount screen's view model: loading a destination's bounds and checking amounts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CashoutAmountViewModelTest {
    /**
     * Port 0 lets the server pick a free port. Each test instance gets its own server, which stop
     * closes after the test.
     */
    private val server = BackendServer.start(0)
    /**
     * The tracker records names here in order, so a test can assert the exact sequence, such as
     * load followed by submit.
     */
    private val tracked = mutableListOf<String>()
    /**
     * Every model built in one test appends to this one list, so an emptiness check covers all of
     * them at once.
     */
    private val events = mutableListOf<CashoutAmountEvent>()

    @After
    fun stop() = server.close()

    /**
     * deepLink is what the deep-link use case returns. When it is null, that use case throws
     * DestinationNotFoundError instead, which is how the load-error case is produced.
     */
    private fun viewModel(params: CashoutParams, deepLink: DeepLinkDestination? = null): CashoutAmountViewModel {
        // Each call registers a new user, so each model works on its own server-side account.
        val userUuid = register()
        val restApi = server.restApi(ApiEnvironment.Service.Cashout)
        // The same user id lambda feeds both the REST API and the repository.
        val repository = CashoutRepositoryImpl(CashoutRestApi(restApi) { userUuid }, restApi) { userUuid }
        val vm = CashoutAmountViewModel(
            params,
            GetCashoutGiftCardUseCaseImpl(repository),
            object : VerifyAccountUseCase { override suspend fun invoke(param: VerifyAccountUseCase.Params) = Unit },
            null,
            object : GetAchAmountUseCase {
                // Fixed ACH figures of 5.0 and 30.0, which the ACH test expects to appear as
                // Range(5.0, 30.0).
                override suspend fun invoke(param: Unit) = AchAmount(MonetaryAmount(5.0, USD), MonetaryAmount(30.0, USD), 30.0)
            },
            object : GetPaypalAmountUseCase {
                // Fixed PayPal figures, which the deep-link test expects to surface as Range(10.0,
                // 40.0).
                override suspend fun invoke(param: Unit) = PaypalAmount(40.0, MonetaryAmount(40.0, USD), MonetaryAmount(10.0, USD))
            },
            object : GetDestinationByDeepLinkIdUseCase {
                // The id passed in is ignored; the result depends only on deepLink.
                override suspend fun invoke(param: String) = deepLink ?: throw GetDestinationByDeepLinkIdUseCase.DestinationNotFoundError()
            },
            CashoutAmountTracker(TrackedNames(tracked)),
            DefaultComponentContext(LifecycleRegistry()),
            Dispatchers.IO,
        )
        // Collection starts before the wait below, so an event emitted during loading is not lost.
        MainScope().launch { vm.event.collect { events += it } }
        // Loading ends either with a limit or with an error. Waiting for either one lets this
        // helper serve both the success tests and the failure test.
        settle { vm.stateFlow.value.limit != null || vm.stateFlow.value.error != null }
        return vm
    }

    @Test
    fun fixedGiftCardTakesItsFaceValueOnlyAndConfirms() {
        // The assertions below show that the server knows "gc-2" as "Book Store" with a face value
        // of 25.0.
        val card = CashoutDestination.GiftCard("gc-2")
        val vm = viewModel(CashoutParams.Destination(card))
        // A fixed-value card yields Exact rather than Range, so 25.0 is the only amount accepted.
        assertEquals(AmountLimit.Exact(25.0), vm.stateFlow.value.limit)
        assertEquals("Book Store", vm.stateFlow.value.label)

        // 20.0 is not 25.0, so the error reports the allowed bounds as the pair (25.0, 25.0).
        vm.onIntent(CameraIntent.AmountChangedIntent(20.0))
        settle { vm.stateFlow.value.error != null }
        assertEquals(InvalidAmount(25.0, 25.0), vm.stateFlow.value.error)
        vm.onIntent(CameraIntent.AmountChangedIntent(25.0))
        // Entering exactly the face value clears the error before the submit.
        settle { vm.stateFlow.value.error == null }

        vm.onIntent(CameraIntent.SubmitIntent)
        // A valid submit emits one Confirm event carrying the amount and the chosen card.
        settle { events.isNotEmpty() }
        assertEquals(CashoutAmountEvent.Confirm(25.0, card), events.single())
        // Only the load and the submit are tracked; the amount changes add no names.
        assertEquals(listOf("cash_out_destination_loaded", "cash_out_submitted"), tracked)
    }

    @Test
    fun achAmountMustStayWithinMinimumAndBalance() {
        val vm = viewModel(CashoutParams.Destination(CashoutDestination.Ach("a1")))
        assertEquals(AmountLimit.Range(5.0, 30.0), vm.stateFlow.value.limit)
        // Each pair is an amount and its expected error. 4.99 falls below 5.0 and 30.01 rises
        // above 30.0, and both give InvalidAmount(5.0, 30.0). 12.0 lies inside the range and gives
        // null.
        for ((amount, error) in listOf(4.99 to InvalidAmount(5.0, 30.0), 30.01 to InvalidAmount(5.0, 30.0), 12.0 to null)) {
            vm.onIntent(CameraIntent.AmountChangedIntent(amount))
            // The test waits on the amount rather than the error, because the expected error can
            // be null.
            settle { vm.stateFlow.value.amount == amount }
            assertEquals(error, vm.stateFlow.value.error)
        }
    }

    @Test
    fun paypalDeepLinkLoadsTheLinkedAccountAndAnUnknownLinkFails() {
        // Id p1 resolves to a PayPal account, which the model turns into a Linked destination with
        // the PayPal bounds.
        val linked = viewModel(CashoutParams.DeepLink("p1"), DeepLinkDestination.PayPal("p1", "me@x.example"))
        assertEquals(CashoutDestination.PayPal.Linked("p1", "me@x.example"), linked.stateFlow.value.destination)
        assertEquals(AmountLimit.Range(10.0, 40.0), linked.stateFlow.value.limit)

        // No deepLink is given, so the lookup throws and the model ends with a LOAD_DATA error and
        // no limit.
        val unknown = viewModel(CashoutParams.DeepLink("nope"))
        assertEquals(SomethingWentWrongError(SomethingWentWrongError.Type.LOAD_DATA), unknown.stateFlow.value.error)
        assertNull(unknown.stateFlow.value.limit)
        // Continuing without a destination shows the load error rather than navigating.
        unknown.onIntent(CameraIntent.SubmitIntent)
        // There is no state to wait for here, so the default condition, always true, is used.
        settle()
        assertTrue(events.isEmpty())
    }

    /**
     * Fails the test with "no outcome" when idleUntil returns false for the condition.
     */
    private fun settle(until: () -> Boolean = { true }) {
        assertTrue("no outcome", idleUntil(done = until))
    }

    /**
     * nanoTime keeps the email distinct on every call, including the two registrations in the
     * deep-link test.
     */
    private fun register() = server.register("a${System.nanoTime()}@q.example")
}
