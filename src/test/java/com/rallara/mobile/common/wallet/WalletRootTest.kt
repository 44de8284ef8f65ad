/*
 * Runs the wallet root's navigation and its screens' view models against a local BackendServer.
 * Koin comes from startRewrite, and each test instance signs up a new email user. Tests get view
 * models as the screens do, from a Koin scope keyed by the child's component context, then send
 * intents and poll the state with idleUntil. addFleetCard is the shared driver: it opens the add
 * screen, fills it in, submits, collects the single effect and, on success, reports the card to
 * the navigator. The parent counts onBackPress calls in leftFlow, which tells whether an action
 * closed the whole flow or only one child screen.
 */
package com.rallara.mobile.common.wallet

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.text.input.TextFieldValue
import backend.BackendServer
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import com.rallara.mobile.common.authentication.domain.model.AuthenticationRequest
import com.rallara.mobile.common.authentication.domain.usecase.AuthenticationUseCase
import com.rallara.mobile.common.wallet.domain.usecase.GetPaymentMethodsUseCase
import com.rallara.mobile.common.cashout.presentation.CashoutDependencies
import com.rallara.mobile.common.idleUntil
import com.rallara.mobile.common.leaveContent
import com.rallara.mobile.common.makeSignInSources
import com.rallara.mobile.common.startRewrite
import com.rallara.mobile.common.stopRewrite
import com.rallara.mobile.common.util.presentation.navigation.ResultKey
import com.rallara.mobile.common.wallet.presentation.WalletRootComponent
import com.rallara.mobile.common.wallet.presentation.WalletRootComponent.Child
import com.rallara.mobile.common.wallet.presentation.WalletRootComponentImpl.Configuration
import com.rallara.mobile.common.wallet.presentation.WalletRootContent
import com.rallara.mobile.common.wallet.presentation.addfleetcard.AddFleetCardScope
import com.rallara.mobile.common.wallet.presentation.addfleetcard.viewmodel.AddFleetCardEffect
import com.rallara.mobile.common.wallet.presentation.addfleetcard.viewmodel.AddFleetCardIntent
import com.rallara.mobile.common.wallet.presentation.addfleetcard.viewmodel.AddFleetCardViewModel
import com.rallara.mobile.common.wallet.presentation.wallet.WalletScope
import com.rallara.mobile.common.wallet.presentation.wallet.viewmodel.WalletIntent
import com.rallara.mobile.common.wallet.presentation.wallet.viewmodel.WalletViewModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The wallet flow as the main root opens it (Koin from KoinInit), against the wallet service on this machine. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WalletRootTest {
    /**
     * A server is started for each test instance, and stop() shuts it down through stopRewrite.
     */
    private val server = BackendServer.start(0)
    /**
     * startRewrite returns the Koin used for every lookup in this class.
     */
    private val koin = server.startRewrite()
    /**
     * Counts how many times the wallet flow handed control back to its parent; a test that stays
     * inside the flow expects 0.
     */
    private var leftFlow = 0
    private val parent = object : CashoutDependencies {
        override fun onBackPress() { leftFlow++ }
    }

    /**
     * Used for the sign-in sources and as the host of the drawing test's content.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    init {
        // The sign-in sources get the activity before the sign-up runs.
        koin.makeSignInSources(activity)
        // System.nanoTime in the address gives each test instance a new account, which is why the
        // first test can wait for an empty card list; runBlocking holds construction until the
        // sign-up returns.
        runBlocking { koin.get<AuthenticationUseCase>()(AuthenticationUseCase.Params(AuthenticationRequest.Email.SignUp("wal${System.nanoTime()}@mail.com", "Abcdefgh1!"))) }
    }

    @After
    fun stop() {
        leaveContent()
        server.stopRewrite()
    }

    /**
     * Each root gets its own resumed lifecycle, and null fills the fourth Koin parameter.
     */
    private fun root(configuration: Configuration): WalletRootComponent =
        koin.get { parametersOf(DefaultComponentContext(LifecycleRegistry().apply { resume() }), parent, configuration, null) }

    private fun WalletRootComponent.active() = childStack.value.active.instance

    /** The screen's view model from its Koin scope, as injectViewModel gets it. */
    private inline fun <reified VM : Any, reified S : Any> viewModel(context: ComponentContext): VM =
        koin.createScope("${S::class.qualifiedName}@${System.identityHashCode(context)}", named<S>())
            .get { parametersOf(context) }

    private fun until(done: () -> Boolean) {
        // Fails with "no outcome" when idleUntil returns false before done holds.
        assertTrue("no outcome", idleUntil(done = done))
    }

    /** Adds a fleet card on the add fleet card screen; on success, hands it to the navigator as the screen does. */
    private fun addFleetCard(root: WalletRootComponent, number: String, lastFour: String): AddFleetCardEffect {
        // Pushes the add screen, so active() on the next line is that screen's child and its
        // context.
        root.getNavigator().openAddFleetCard()
        val vm = viewModel<AddFleetCardViewModel, AddFleetCardScope>(root.active().componentContext)
        val effects = mutableListOf<AddFleetCardEffect>()
        // Collection starts before any intent is sent, so the effect that Submit causes lands in
        // the list.
        MainScope().launch { vm.event.collect { effects += it } }
        vm.onIntent(AddFleetCardIntent.SetCardNumber(TextFieldValue(number)))
        // The third argument goes into the expiry field. The first test later finds that same
        // value, 4321, as the listed item's lastFour.
        vm.onIntent(AddFleetCardIntent.SetExpiryDate(TextFieldValue(lastFour)))
        // Submit is sent only once the form reports it is valid.
        until { vm.stateFlow.value.isValid }
        vm.onIntent(AddFleetCardIntent.Submit)
        // Waits for the first effect; single() below then fails if more than one arrived.
        until { effects.isNotEmpty() }
        (effects.single() as? AddFleetCardEffect.CardAdded)?.let { root.getNavigator().onPaymentMethodAdded(it.last4) }
        return effects.single()
    }

    @Test
    fun aFleetCardAddedFromTheWalletIsListedThere() {
        val root = root(Configuration.Wallet)
        // Kept so the test can check later that the return goes to this same child instance.
        val walletChild = root.active() as Child.Wallet
        val wallet = viewModel<WalletViewModel, WalletScope>(walletChild.componentContext)
        // Waiting for a non-null empty list shows that the first load finished for the new
        // account.
        until { wallet.stateFlow.value.items?.isEmpty() == true }

        val added = addFleetCard(root, "123456", "4321") as AddFleetCardEffect.CardAdded
        // Back on the wallet, which gets the new card's id and lists it.
        assertEquals(walletChild, root.active())
        // The navigator posted the new id under PAYMENT_METHOD_UUID_ADDED on the wallet child;
        // first() suspends until that value is there.
        assertEquals(added.last4, runBlocking { walletChild.getResultLiveData(ResultKey.PAYMENT_METHOD_UUID_ADDED).first() })
        // The wallet reloads only when told its screen opened again.
        wallet.onIntent(WalletIntent.ScreenOpened)
        until { wallet.stateFlow.value.items?.size == 1 }
        assertEquals(added.last4 to "4321", wallet.stateFlow.value.items!!.single().let { it.id to it.lastFour })

        // Deleted from the wallet, it is gone from the service.
        wallet.onIntent(WalletIntent.DeleteClicked(wallet.stateFlow.value.items!!.single()))
        until { wallet.stateFlow.value.items?.isEmpty() == true }
        // Both the view model's list and a direct lookup through GetPaymentMethodsUseCase must be
        // empty.
        assertTrue(runBlocking { koin.get<GetPaymentMethodsUseCase>()(Unit) }.isEmpty())

        // Back at the wallet leaves the flow.
        root.getNavigator().onBackPress()
        // Back on the bottom screen goes to the parent exactly once.
        assertEquals(1, leftFlow)
    }

    @Test
    fun theSameFleetCardTwiceStaysOnTheScreen() {
        val root = root(Configuration.Wallet)
        // The first add of 123456 with 1230 succeeds, a different card follows, and the third call
        // repeats the first card exactly.
        addFleetCard(root, "123456", "1230")
        assertTrue(addFleetCard(root, "654321", "0129") is AddFleetCardEffect.CardAdded)
        val again = addFleetCard(root, "123456", "1230")
        assertTrue(again is AddFleetCardEffect.AddCardFailed)
        // The failed add keeps its screen on top, so one back returns to the wallet and leftFlow
        // stays 0.
        assertTrue(root.active() is Child.AddFleetCard)
        root.getNavigator().onBackPress()
        assertTrue(root.active() is Child.Wallet)
        assertEquals(0, leftFlow)
    }

    @Test
    fun anotherFleetCardEndingInTheSameDigitsIsAdded() {
        val root = root(Configuration.Wallet)
        addFleetCard(root, "123456", "1230")
        // Repeating only 1230, with another number, still gives CardAdded.
        assertTrue(addFleetCard(root, "654321", "1230") is AddFleetCardEffect.CardAdded)
    }

    @Test
    fun withoutAWalletScreenAnAddedCardEndsTheFlow() {
        // The main root's add payment method screen: the card added goes back to whoever opened it.
        val root = root(Configuration.AddPaymentMethod(isAddFleetCardEnabled = true))
        // With no wallet screen under the add screen, onPaymentMethodAdded hands control back to
        // the parent, counted once.
        addFleetCard(root, "654321", "0129")
        assertEquals(1, leftFlow)
    }

    @Test
    fun theCardsListAndAddFleetCardScreensDraw() {
        for (configuration in listOf(Configuration.Wallet, Configuration.AddFleetCard)) {
            activity.setContent {
                // Each pass gets a new resumed context, and setContent replaces the content of the
                // pass before.
                WalletRootContent(DefaultComponentContext(LifecycleRegistry().apply { resume() }), parent, configuration)
            }
            // Composes, loads the cards and composes again without failing.
            repeat(30) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
            assertTrue(activity.window.decorView.isAttachedToWindow)
        }
    }
}
