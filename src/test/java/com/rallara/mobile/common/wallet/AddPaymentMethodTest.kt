/*
 * Runs the wallet's add-card and re-enter-card flows end to end against a local server, with Koin
 * from startRewrite and a user signed up fresh for each test instance. Each test moves through the
 * screens with the wallet root component's navigator, resolves the active screen's view model from
 * a Koin scope tied to that child's component context, sends intents and polls state with until.
 * Stripe's part is played by posting a webhook to the server. That happens after the view model
 * produces card details and before the PaymentConfirmed intent, the order a confirmed card needs.
 */
package com.rallara.mobile.common.wallet

import android.app.Application
import androidx.compose.ui.text.input.TextFieldValue
import backend.BackendServer
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import com.google.gson.JsonObject
import com.rallara.mobile.common.authentication.domain.model.AuthenticationRequest
import com.rallara.mobile.common.authentication.domain.usecase.AuthenticationUseCase
import com.rallara.mobile.common.cashout.presentation.CashoutDependencies
import com.rallara.mobile.common.idleUntil
import com.rallara.mobile.common.makeSignInSources
import com.rallara.mobile.common.startRewrite
import com.rallara.mobile.common.stopRewrite
import com.rallara.mobile.common.wallet.presentation.WalletRootComponent
import com.rallara.mobile.common.wallet.presentation.WalletRootComponent.Child
import com.rallara.mobile.common.wallet.presentation.WalletRootComponentImpl.Configuration
import com.rallara.mobile.common.wallet.presentation.addpaymentmethod.AddPaymentMethodScope
import com.rallara.mobile.common.wallet.presentation.addpaymentmethod.viewmodel.AddPaymentMethodEvent
import com.rallara.mobile.common.wallet.presentation.addpaymentmethod.viewmodel.AddPaymentMethodFailure
import com.rallara.mobile.common.wallet.presentation.addpaymentmethod.viewmodel.AddPaymentMethodIntent
import com.rallara.mobile.common.wallet.presentation.addpaymentmethod.viewmodel.AddPaymentMethodViewModel
import com.rallara.mobile.common.wallet.presentation.components.CardMetadata
import com.rallara.mobile.common.wallet.presentation.reenterpaymentmethod.ReenterPaymentMethodAction
import com.rallara.mobile.common.wallet.presentation.reenterpaymentmethod.ReenterPaymentMethodEvent
import com.rallara.mobile.common.wallet.presentation.reenterpaymentmethod.ReenterPaymentMethodScope
import com.rallara.mobile.common.wallet.presentation.reenterpaymentmethod.ReenterPaymentMethodViewModel
import com.rallara.mobile.common.wallet.presentation.wallet.WalletScope
import com.rallara.mobile.common.wallet.presentation.wallet.viewmodel.WalletIntent
import com.rallara.mobile.common.wallet.presentation.wallet.viewmodel.WalletViewModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL

/** Adding a card on the wallet's add payment method screen (Koin from KoinInit) against the wallet service on this machine. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddPaymentMethodTest {
    /**
     * Properties and the init block run in declaration order: the server, then Koin against it,
     * then the sign-up, and only then the root component.
     */
    private val server = BackendServer.start(0)
    private val koin = server.startRewrite()
    private val parent = object : CashoutDependencies {
        override fun onBackPress() {}
    }

    init {
        // The sign-in sources are made before the sign-up use case runs, and here no activity is
        // passed.
        koin.makeSignInSources()
        // The nanoTime suffix gives each test instance its own email, so a sign-up never meets an
        // account made by another test. runBlocking holds construction until the sign-up returns.
        runBlocking { koin.get<AuthenticationUseCase>()(AuthenticationUseCase.Params(AuthenticationRequest.Email.SignUp("apm${System.nanoTime()}@mail.com", "Abcdefgh1!"))) }
    }

    @After
    fun stop() = server.stopRewrite()

    /**
     * Built with a resumed lifecycle and starting at Configuration.Wallet. Because it is declared
     * after init, it is created once the user is signed up.
     */
    private val root: WalletRootComponent =
        koin.get { parametersOf(DefaultComponentContext(LifecycleRegistry().apply { resume() }), parent, Configuration.Wallet, null) }

    /**
     * The scope id joins S's qualified name with the identity hash of the context, so each screen
     * instance gets its own scope. Extra params follow the context in parametersOf, as the
     * re-enter screen's uuid does.
     */
    private inline fun <reified VM : Any, reified S : Any> viewModel(context: ComponentContext, vararg params: Any): VM =
        koin.createScope("${S::class.qualifiedName}@${System.identityHashCode(context)}", named<S>())
            .get { parametersOf(context, *params) }

    private fun until(done: () -> Boolean) {
        // idleUntil returning false means the condition never held while it waited, and the assert
        // then fails with "no outcome".
        assertTrue("no outcome", idleUntil(done = done))
    }

    /** Stripe's part: the card confirmed against the setup intent, reported to the backend's webhook with the app's metadata. */
    private fun stripeConfirms(card: CardMetadata, last4: String) {
        // The client_secret ties the webhook to the setup intent the app fetched, and the metadata
        // is the app's own map serialized with Gson. Brand and expiry are fixed, and only last4
        // varies.
        val body = """{"type":"setup_intent.succeeded","data":{"object":{"client_secret":"${card.clientSecret}",
            "metadata":${com.google.gson.Gson().toJson(card.metadata)},"card":{"brand":"visa","last4":"$last4","exp_month":12,"exp_year":2030}}}}"""
        val connection = URL("http://${server.hostAndPort()}/wallet/stripe/webhook").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write(body.toByteArray()) }
        // Reading responseCode sends the request, and any status but 200 fails the test.
        assertEquals(200, connection.responseCode)
    }

    /** Opens the add payment method screen from the wallet and fills in a valid card. */
    private fun openForm(last4: String): Pair<AddPaymentMethodViewModel, MutableList<AddPaymentMethodEvent>> {
        root.getNavigator().openAddPaymentMethod(isAddFleetCardEnabled = false)
        // The cast fails if the navigation did not make the add payment method child active.
        val vm = viewModel<AddPaymentMethodViewModel, AddPaymentMethodScope>((root.childStack.value.active.instance as Child.AddPaymentMethod).componentContext)
        val events = mutableListOf<AddPaymentMethodEvent>()
        // Collection starts before any intent is sent, so no event is missed, and events are
        // appended in the order they arrive.
        MainScope().launch { vm.event.collect { events += it } }
        vm.onIntent(AddPaymentMethodIntent.CardNameChanged(TextFieldValue("Jo Doe")))
        vm.onIntent(AddPaymentMethodIntent.CardNumberChanged(true, last4))
        // The form is only returned, and so only submitted, once the state reports it valid.
        until { vm.stateFlow.value.isFormValid }
        return vm to events
    }

    @Test
    fun aConfirmedCardIsAddedToTheWallet() {
        // The wallet view model is taken while the wallet is still the active child. The same
        // instance is used again after returning to it.
        val wallet = viewModel<WalletViewModel, WalletScope>(root.childStack.value.active.instance.componentContext)
        val (vm, events) = openForm("4242")
        vm.onIntent(AddPaymentMethodIntent.AddClicked("Add card"))
        until { vm.stateFlow.value.cardDetails != null }
        val card = vm.stateFlow.value.cardDetails!!
        // The metadata sent on to Stripe carries the screen's card id as payment_method_uuid.
        assertEquals(card.id, card.metadata["payment_method_uuid"])

        stripeConfirms(card, "4242")
        vm.onIntent(AddPaymentMethodIntent.PaymentConfirmed)
        until { events.isNotEmpty() }
        // After the webhook and PaymentConfirmed, exactly one event is expected, naming the same
        // id.
        assertEquals(AddPaymentMethodEvent.PaymentMethodAdded(card.id), events.single())

        // As the screen does: back to the wallet, which lists the new card.
        root.getNavigator().onPaymentMethodAdded(card.id)
        assertTrue(root.childStack.value.active.instance is Child.Wallet)
        wallet.onIntent(WalletIntent.ScreenOpened)
        // Polls until the list holds exactly one item, the card just added.
        until { wallet.stateFlow.value.items?.size == 1 }
        assertEquals("4242", wallet.stateFlow.value.items!!.single().lastFour)
    }

    @Test
    fun theSameCardTwiceIsRefusedBeforeAnyIntent() {
        // The first card is confirmed by webhook only, with no PaymentConfirmed intent, and then
        // the screen is closed. That is enough for the second attempt to find it.
        val (first, _) = openForm("1881")
        first.onIntent(AddPaymentMethodIntent.AddClicked("Add card"))
        until { first.stateFlow.value.cardDetails != null }
        stripeConfirms(first.stateFlow.value.cardDetails!!, "1881")
        root.getNavigator().onBackPress()

        // A new screen for the same last four digits.
        val (again, events) = openForm("1881")
        again.onIntent(AddPaymentMethodIntent.AddClicked("Add card"))
        until { events.isNotEmpty() }
        assertEquals(AddPaymentMethodEvent.ShowError, events.single())
        // The refusal comes before any setup intent is fetched, so cardDetails stays null.
        assertEquals(AddPaymentMethodFailure.Duplicate, again.stateFlow.value.failure)
        assertEquals(null, again.stateFlow.value.cardDetails)
    }

    @Test
    fun aRetryAfterStripeFailsConfirmsTheSameIntentAgain() {
        val (vm, events) = openForm("5556")
        vm.onIntent(AddPaymentMethodIntent.AddClicked("Add card"))
        until { vm.stateFlow.value.cardDetails != null }
        val refused = vm.stateFlow.value.cardDetails!!

        // Reporting Stripe's failure ends the attempt: failure becomes ConfirmFailed, loading
        // turns off and an event is emitted.
        vm.onIntent(AddPaymentMethodIntent.PaymentFailed)
        until { events.isNotEmpty() }
        assertEquals(AddPaymentMethodFailure.ConfirmFailed, vm.stateFlow.value.failure)
        assertEquals(false, vm.stateFlow.value.isLoading)

        // The retry skips the duplicate check and confirms the intent fetched when the screen opened.
        vm.onIntent(AddPaymentMethodIntent.RetryClicked)
        until { vm.stateFlow.value.cardDetails != null }
        // Equality shows that the retry got back the same card details, client secret included.
        assertEquals(refused, vm.stateFlow.value.cardDetails)
        stripeConfirms(refused, "5556")
        vm.onIntent(AddPaymentMethodIntent.PaymentConfirmed)
        // Two events in all: the one from the failure, then PaymentMethodAdded.
        until { events.size == 2 }
        assertEquals(AddPaymentMethodEvent.PaymentMethodAdded(refused.id), events.last())
    }

    @Test
    fun aReenteredCardReplacesTheSavedOne() {
        val wallet = viewModel<WalletViewModel, WalletScope>(root.childStack.value.active.instance.componentContext)
        val (add, _) = openForm("1111")
        add.onIntent(AddPaymentMethodIntent.AddClicked("Add card"))
        until { add.stateFlow.value.cardDetails != null }
        val saved = add.stateFlow.value.cardDetails!!.id
        stripeConfirms(add.stateFlow.value.cardDetails!!, "1111")
        root.getNavigator().onBackPress()

        // Opens the re-enter screen for the saved card's id.
        root.getNavigator().openReenterPaymentMethod(saved)
        val child = root.childStack.value.active.instance as Child.ReenterPaymentMethod
        // The uuid from the child's args is passed on as the view model's extra parameter.
        val vm = viewModel<ReenterPaymentMethodViewModel, ReenterPaymentMethodScope>(child.componentContext, child.args.uuid)
        val events = mutableListOf<ReenterPaymentMethodEvent>()
        MainScope().launch { vm.event.collect { events += it } }
        vm.onIntent(ReenterPaymentMethodAction.NameChanged(TextFieldValue("Jo Doe")))
        vm.onIntent(ReenterPaymentMethodAction.CardDetailsChanged(true, "2222"))
        until { vm.stateFlow.value.isVerifyButtonEnabled }
        vm.onIntent(ReenterPaymentMethodAction.PrimaryButtonClicked)
        until { vm.stateFlow.value.setupIntentData != null }
        val card = vm.stateFlow.value.setupIntentData!!
        // Re-entering sends the saved card's id as verify_payment_method_uuid instead of
        // payment_method_uuid.
        assertEquals(saved, card.metadata["verify_payment_method_uuid"])

        stripeConfirms(card, "2222")
        vm.onIntent(ReenterPaymentMethodAction.PaymentConfirmed)
        until { events.isNotEmpty() }
        assertEquals(ReenterPaymentMethodEvent.PaymentMethodUpdated(card.id), events.single())
        root.getNavigator().onPaymentMethodReentered(card.id)
        wallet.onIntent(WalletIntent.ScreenOpened)
        // A single item ending in 2222 means the new card took the old one's place rather than
        // joining it.
        until { wallet.stateFlow.value.items?.singleOrNull()?.lastFour == "2222" }
    }
}
