/*
 * Tests the payment selector, both its view model alone and the PaymentSelector sheet drawn in a
 * Robolectric activity, each against a local server with a newly registered user. Every class
 * starts Koin through startRewrite. After each test it stops Koin and clears the base URL system
 * property, so the next test's setup starts clean. The view model tests add fleet cards over HTTP,
 * open a scoped view model and read its state. The sheet tests find texts and click actions in the
 * merged semantics tree, waiting with waitFor or idleUntil.
 */
package com.rallara.mobile.common.wallet

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import backend.BackendServer
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.rallara.consumer.android.R
import com.rallara.mobile.common.api.config.DefaultDevOverrides
import com.rallara.mobile.common.call
import com.rallara.mobile.common.composeRoots
import com.rallara.mobile.common.design.components.bottomsheet.UpsideBottomSheetState
import com.rallara.mobile.common.design.components.bottomsheet.rememberUpsideBottomSheetState
import com.rallara.mobile.common.idleUntil
import com.rallara.mobile.common.leaveContent
import com.rallara.mobile.common.register
import com.rallara.mobile.common.startRewrite
import com.rallara.mobile.common.waitFor
import com.rallara.mobile.common.wallet.presentation.paymentselector.Navigator
import com.rallara.mobile.common.wallet.presentation.paymentselector.PaymentMethodItem
import com.rallara.mobile.common.wallet.presentation.paymentselector.PaymentSelector
import com.rallara.mobile.common.wallet.presentation.paymentselector.PaymentSelectorParams
import com.rallara.mobile.common.wallet.presentation.paymentselector.PaymentSelectorScope
import com.rallara.mobile.common.wallet.presentation.paymentselector.viewmodel.PaymentSelectorIntent
import com.rallara.mobile.common.wallet.presentation.paymentselector.viewmodel.PaymentSelectorViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The payment selector's view model, as KoinInit wires it, against the wallet of the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentSelectorViewModelTest {
    private val server = BackendServer.start(0)
    private val params = PaymentSelectorParams("offer-1", "site-1")
    /**
     * Set in start by registering a user; both Koin and the fleet card path use it.
     */
    private lateinit var userId: String

    @Before
    fun start() {
        userId = server.register()
        // Koin is started for that user.
        server.startRewrite(userId)
    }

    @After
    fun stop() {
        stopKoin()
        // Close errors are swallowed, so the property below is still reset if closing fails.
        runCatching { server.close() }
        System.clearProperty(DefaultDevOverrides.BASE_URL_PROPERTY)
    }

    private fun post(path: String, body: String) = server.call(path, body)

    /**
     * The expiry "1230" is what the selector later shows, as "FLEET 1230".
     */
    private fun addFleetCard(number: String) = post("/wallet/user/$userId/fleetcards", """{"card_number":"$number","expiry_date":"1230"}""")

    private fun opened(): PaymentSelectorViewModel {
        // The scope id is the fixed "selector", so each test opens at most one view model.
        val vm = GlobalContext.get().createScope("selector", named<PaymentSelectorScope>())
            .get<PaymentSelectorViewModel> { parametersOf(DefaultComponentContext(LifecycleRegistry())) }
        // Digital and add-card rows are on, and the re-enter row is off.
        vm.onIntent(PaymentSelectorIntent.Load(params, showDigital = true, showAddCard = true, showReenter = false))
        // Polls with 50 ms pauses until the payment method list is loaded.
        idleUntil(pause = 50) { vm.stateFlow.value.paymentMethods != null }
        return vm
    }

    @Test
    fun theSheetListsTheWalletsCardsAndAChoiceGoesToTheCaller() {
        addFleetCard("123456")
        val vm = opened()
        val cards = vm.stateFlow.value.paymentMethods!!
        assertEquals(listOf("FLEET 1230"), cards.map { it.name })
        // The single card is marked selected from the start.
        assertEquals(true, cards.single().isSelected)
        // cards is null here, while the next test, with three cards, sees 3 in it.
        assertNull(vm.stateFlow.value.cards)
        val chosen = mutableListOf<PaymentMethodItem>()
        vm.onIntent(PaymentSelectorIntent.SelectPaymentMethod(cards.single(), params) { chosen += it })
        // Idling the main looper lets the selection reach the callback before the check.
        shadowOf(Looper.getMainLooper()).idle()
        // The callback received exactly the chosen card.
        assertEquals(cards, chosen)
    }

    @Test
    fun aFullWalletOpensItsSheetInsteadOfAddingACard() {
        // Three fleet cards are added before the view model opens.
        listOf("111111", "222222", "333333").forEach(::addFleetCard)
        val state = opened().stateFlow.value
        // With three cards the state reports the wallet as exceeding its size and puts the count,
        // 3, in cards.
        assertEquals(true, state.isExceedingWalletSize)
        assertEquals(3, state.cards)
    }
}

/** The payment selector's sheet as the offer details show it (one Compose test a class). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentSelectorSheetTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() {
        leaveContent()
        stopKoin()
        System.clearProperty(DefaultDevOverrides.BASE_URL_PROPERTY)
    }

    @Test
    fun aWalletThatCannotBeLoadedClosesTheSheet() {
        // Registering and starting Koin both need the server, so they happen before it is closed.
        server.startRewrite(server.register())
        // The wallet service is down.
        server.close()
        val navigator = object : Navigator {
            override fun openAddPaymentMethod() = Unit
            override fun reenterPaymentMethod(paymentMethodId: String) = Unit
        }
        lateinit var sheet: UpsideBottomSheetState
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            // The sheet starts fully expanded with the half-expanded stop skipped, so the change
            // the test waits for is to Hidden.
            sheet = rememberUpsideBottomSheetState(UpsideBottomSheetState.SheetValue.Expanded, skipHalfExpanded = true)
            PaymentSelector(DefaultComponentContext(LifecycleRegistry()), true, true, false, navigator, sheet, PaymentSelectorParams("offer-1", "site-1"), {}, {})
        }
        // Polls in 50 ms steps, and the sheet reaching Hidden means the failed load closed it.
        assertTrue(idleUntil(step = 50) { sheet.getSheetValue() == UpsideBottomSheetState.SheetValue.Hidden })
    }
}

/** The payment selector's sheet for a wallet with no card yet (one Compose test a class). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentSelectorEmptyWalletTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() {
        leaveContent()
        stopKoin()
        server.close()
        System.clearProperty(DefaultDevOverrides.BASE_URL_PROPERTY)
    }

    @Test
    fun aWalletWithNoCardOffersToAddOne() {
        server.startRewrite(server.register())
        // Counts calls to openAddPaymentMethod.
        var adding = 0
        val navigator = object : Navigator {
            override fun openAddPaymentMethod() { adding++ }
            override fun reenterPaymentMethod(paymentMethodId: String) = Unit
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val sheet = rememberUpsideBottomSheetState(UpsideBottomSheetState.SheetValue.Expanded, skipHalfExpanded = true)
            PaymentSelector(DefaultComponentContext(LifecycleRegistry()), true, true, false, navigator, sheet, PaymentSelectorParams("offer-1", "site-1"), {}, {})
        }
        val add = activity.getString(R.string.addPaymentMethod)
        // waitFor retries the lookup for the add label until a merged node exists that has both a
        // click action and that text. Its OnClick action is then invoked directly, as a tap would
        // do.
        waitFor(add) {
            composeRoots().flatMap { it.second.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
                .first { SemanticsActions.OnClick in it.config && add in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        // The navigator must have been asked to add a card exactly once.
        assertTrue(idleUntil { adding == 1 })
    }
}

/** The payment selector's sheet for a flow that leaves out the digital payment method (one Compose test a class). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentSelectorWithoutDigitalTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() {
        leaveContent()
        stopKoin()
        server.close()
        System.clearProperty(DefaultDevOverrides.BASE_URL_PROPERTY)
    }

    @Test
    fun theDigitalPaymentMethodIsLeftOutWhenTheCallerHidesIt() {
        server.startRewrite(server.register())
        val navigator = object : Navigator {
            override fun openAddPaymentMethod() = Unit
            override fun reenterPaymentMethod(paymentMethodId: String) = Unit
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val sheet = rememberUpsideBottomSheetState(UpsideBottomSheetState.SheetValue.Expanded, skipHalfExpanded = true)
            // The first flag is false here, the only difference from the other sheet tests, and
            // the test checks that this hides the digital payment method.
            PaymentSelector(DefaultComponentContext(LifecycleRegistry()), false, true, false, navigator, sheet, PaymentSelectorParams("offer-1", "site-1"), {}, {})
        }
        fun texts() = composeRoots().flatMap { it.second.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        // The list is loaded once its last row, the add button, shows.
        val add = activity.getString(R.string.addPaymentMethod)
        // Waits until the add label is among the drawn texts.
        waitFor(add) { add.takeIf { it in texts() } }
        // The digital payment method's label must not be drawn.
        assertFalse(activity.getString(R.string.digitalPaymentMethod) in texts())
    }
}
