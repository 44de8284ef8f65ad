/*
 * Drives the core offer flow through the app's main root, drawn in a Robolectric activity and
 * talking to a BackendServer. Setup puts a claimed offer-1 and a fleet card on the server. It then
 * swaps in Koin factories that save each root component into a field, and wraps the transact
 * plugin factory so that it saves the pay at the pump component and records its stack's steps.
 * Tests reach view models through Koin scopes keyed by the scope class and an identity hash, poll
 * with idle() until state settles, and tap drawn nodes by test tag. The Koin overrides must load
 * before setContent, because openOfferDetails reads root straight after drawing.
 */
package com.rallara.mobile.common.coreoffer

import android.app.Application
import android.view.ViewGroup
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import backend.BackendServer
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.google.gson.JsonParser
import com.rallara.consumer.android.R
import com.rallara.mobile.common.authentication.data.cognito.facebook.FacebookDataSource
import com.rallara.mobile.common.authentication.data.cognito.google.GoogleDataSource
import com.rallara.mobile.common.call
import com.rallara.mobile.common.coreoffer.plugin.definition.transactflow.TransactFlowPlugin
import com.rallara.mobile.common.coreoffer.plugin.definition.transactflow.TransactFlowPluginFactory
import com.rallara.mobile.common.coreoffer.plugin.definition.transactflow.TransactFlowPluginModel
import com.rallara.mobile.common.coreoffer.plugin.registry.presentation.TransactFlowPluginFactoryImpl
import com.rallara.mobile.common.coreoffer.system.presentation.children.redeem.viewmodel.CoreOfferRedeemScope
import com.rallara.mobile.common.coreoffer.system.presentation.children.redeem.viewmodel.CoreOfferRedeemState
import com.rallara.mobile.common.coreoffer.system.presentation.children.redeem.viewmodel.CoreOfferRedeemViewModel
import com.rallara.mobile.common.coreoffer.system.presentation.children.redeem.viewmodel.PaymentMethodsState
import com.rallara.mobile.common.coreoffer.system.presentation.children.redeem.viewmodel.RedeemEvent
import com.rallara.mobile.common.coreoffer.system.presentation.root.CoreOfferRootComponent
import com.rallara.mobile.common.coreoffer.system.presentation.root.CoreOfferRootComponentImpl
import com.rallara.mobile.common.coreoffer.system.presentation.root.CoreOfferRootConfiguration
import com.rallara.mobile.common.discovery.AllGranted
import com.rallara.mobile.common.main.presentation.main.MainRootComponent
import com.rallara.mobile.common.main.presentation.main.MainRootComponentDefault
import com.rallara.mobile.common.main.presentation.main.MainRootComponentDefault.Configuration
import com.rallara.mobile.common.main.presentation.main.MainRootContent
import com.rallara.mobile.common.permissions.PermissionManager
import com.rallara.mobile.common.leaveContent
import com.rallara.mobile.common.register
import com.rallara.mobile.common.startRewrite
import com.rallara.mobile.common.stopRewrite
import com.rallara.mobile.common.wallet.presentation.WalletRootComponent
import com.rallara.mobile.common.wallet.presentation.WalletRootComponentImpl
import com.rallara.mobile.plugin.patp.domain.model.PatpPump
import com.rallara.mobile.plugin.patp.presentation.screens.confirmdetails.ConfirmDetailsEvent
import com.rallara.mobile.plugin.patp.presentation.screens.confirmdetails.ConfirmDetailsScreenMode
import com.rallara.mobile.plugin.patp.presentation.screens.confirmdetails.PatpConfirmDetailsScope
import com.rallara.mobile.plugin.patp.presentation.screens.confirmdetails.PatpConfirmDetailsViewModel
import com.rallara.mobile.plugin.patp.presentation.root.PatpPluginComponent
import com.rallara.mobile.util.browser.ExternalLinkHandler
import com.stripe.android.PaymentConfiguration
import java.net.URL
import com.rallara.mobile.common.location.domain.usecase.UpdateMockLocationUseCase
import com.rallara.mobile.common.util.presentation.mvi.MviViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import java.time.Duration
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The core offer flow as the main root opens it for a claimed offer, down to pay at the pump, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoreOfferRootTest {
    /**
     * Each test instance gets its own server; its address is read back through hostAndPort(), so
     * no port is fixed here.
     */
    private val server = BackendServer.start(0)
    /**
     * The id returned by register, used in every server path and passed to startRewrite.
     */
    private lateinit var user: String
    /**
     * These lateinit fields are set only when the Koin factories below run, so reading one before
     * the app has built that component throws.
     */
    private lateinit var root: MainRootComponent
    private lateinit var core: CoreOfferRootComponent
    private lateinit var wallet: WalletRootComponent
    private lateinit var activity: ComponentActivity
    /**
     * Checked with isInitialized while polling, because the plugin exists only after the redeem
     * step's Continue.
     */
    private lateinit var patp: PatpPluginComponent
    /**
     * Ordered steps of the pay at the pump stack, with no two equal neighbours (see the subscriber
     * in the factory).
     */
    private val patpSteps = mutableListOf<PatpPluginComponent.Configuration>()

    private fun post(path: String, body: String) = server.call(path, body)

    @Before
    fun start() {
        // The user must exist before the claim and card calls, which put it in their paths.
        user = server.register()
        server.startRewrite(user)
        // Claims offer-1 for 3.49; the claimed-offer flow opened at the end of setup depends on
        // it, and tests expect ClaimedOffer(null, "offer-1", null) as its only configuration.
        post("/offers/users/$user/offers/claim", """{"offer_id":"offer-1","amount_to_claim":"3.49","second_tap_clip":false}""")
        // Gives the redeem step a selected payment method; the receipt-choice test deletes this
        // card again.
        post("/wallet/user/$user/fleetcards", """{"card_number":"123456","expiry_date":"1230"}""")
        // The roots as the program builds them, kept at hand.
        loadKoinModules(module {
            // A single AllGranted instance serves every lookup of PermissionManager.
            single<PermissionManager> { AllGranted }
            // A factory, so each resolution builds a new root and overwrites the field; the last
            // built wins. Configuration.Discovery(null) is where back presses finally land (see
            // backAtTheFlowsFirstStepLeavesIt).
            factory<MainRootComponent> { params -> MainRootComponentDefault(params.get(), Configuration.Discovery(null), null).also { root = it } }
            // The four parameters are taken in the order the caller passed them.
            factory<CoreOfferRootComponent> { params ->
                CoreOfferRootComponentImpl(params.get(), params.get(), params.get(), params.get()).also { core = it }
            }
            // The fourth parameter is taken with getOrNull, so the wallet root is built whether or
            // not the caller passes it.
            factory<WalletRootComponent> { params -> WalletRootComponentImpl(params.get(), params.get(), params.get(), params.getOrNull()).also { wallet = it } }
            // Pay at the pump's component as the plugins' factory builds it, and the steps of its stack.
            single<TransactFlowPluginFactory> {
                // Delegates to the real TransactFlowPluginFactoryImpl and only watches the result.
                object : TransactFlowPluginFactory {
                    /**
                     * Only a PatpPluginComponent is saved. Its subscriber appends the active
                     * configuration only when it differs from the last one recorded, so
                     * re-emissions collapse: ConfirmDetails, ConfirmDetails, Processing records as
                     * [ConfirmDetails, Processing].
                     */
                    override fun create(model: TransactFlowPluginModel, componentContext: ComponentContext, onComplete: () -> Unit, onCancel: (() -> Unit)?) =
                        TransactFlowPluginFactoryImpl().create(model, componentContext, onComplete, onCancel).also { plugin ->
                            (plugin as? PatpPluginComponent)?.let { patp = it; it.stack.subscribe { stack -> if (patpSteps.lastOrNull() != stack.active.configuration) patpSteps += stack.active.configuration } }
                        }
                }
            }
        })
        // The app's mock location, so that the Discovery tab under the flow finds its offers rather than waiting for a location.
        runBlocking { GlobalContext.get().get<UpdateMockLocationUseCase>()(UpdateMockLocationUseCase.Params(enabled = true)) }
        // setup() takes the activity through create, start and resume before content is set.
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Resolved once with the activity as its parameter, before any screen needs it.
        GlobalContext.get().get<ExternalLinkHandler> { parametersOf(activity) }
        // As the rewrite's MainActivity does: the sign-in sources take the activity (the Discovery tab's sign-out needs them).
        GlobalContext.get().get<GoogleDataSource> { parametersOf(activity) }
        GlobalContext.get().get<FacebookDataSource> { parametersOf(activity) }
        // A fresh LifecycleRegistry backs the root context; root must be set by this drawing
        // before openOfferDetails below reads it.
        activity.setContent { MainRootContent(DefaultComponentContext(LifecycleRegistry()), null) }
        // Lets the first composition and the Discovery tab's loading run before the offer is
        // opened.
        idle()
        // A claimed offer opens in the core offer flow.
        root.openOfferDetails("offer-1", true)
        // core is set only once the flow has been built, which needs this idle.
        idle()
    }

    @After
    fun stop() {
        // Tears down in reverse order of setup: drawn content first, then the server side started
        // by startRewrite.
        leaveContent()
        server.stopRewrite()
    }

    // Compose lays out what it composed when the window draws, which Robolectric does not do: a layout pass does it.
    private fun idle() = repeat(10) {
        (activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0).requestLayout()
        // idleFor moves the paused main looper 50 ms and runs what falls due, while the real 20 ms
        // sleep lets IO threads and the server answer. One idle() is thus 500 ms of looper time
        // and at least 200 ms of wall time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }

    /**
     * The main root's topmost screen, which the tests check to tell whether the flow is still
     * open.
     */
    private fun mainTop() = root.getScreenStack().value.active.instance

    /** The redeem step's view model, once it has loaded the offer's choices. */
    private fun redeem(): CoreOfferRedeemViewModel {
        // Throws ClassCastException if the flow is on any other step.
        val child = core.childStack.value.active.instance as CoreOfferRootComponent.Child.Redeem
        // The key is the scope class's qualified name, "@", and the identity hash of the child's
        // componentContext; it only finds the view model if the scope was created under this same
        // name.
        val scope = "${CoreOfferRedeemScope::class.qualifiedName}@${System.identityHashCode(child.componentContext)}"
        // Up to 200 rounds of idle(), about 100 s of looper time and at least 40 s of wall time,
        // before giving up.
        repeat(200) {
            idle()
            // A missing scope and a still-loading state both just mean another round; the return
            // leaves redeem() from inside the inline repeat.
            GlobalContext.get().getScopeOrNull(scope)?.get<CoreOfferRedeemViewModel>()?.takeIf { !it.stateFlow.value.isLoading }?.let { return it }
        }
        throw AssertionError("no redeem step")
    }

    /** Taps the drawn node with the test tag. */
    private fun tap(tag: String) {
        // The same Compose view that idle() lays out, read here as ViewRootForTest for its
        // semantics tree.
        val compose = (activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest
        // Searches the merged tree. first throws if no node has the tag, and the !! throws if the
        // node has no click action.
        compose.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Opens pay at the pump with the redeem screen's Continue (its first choice), and waits for its confirm details. */
    private fun openPayAtThePump(): PatpConfirmDetailsViewModel {
        // Continue opens whatever choice is selected, so this requires pay at the pump to be the
        // preselected one.
        assertEquals(TransactFlowPlugin.PATP, redeem().stateFlow.value.transactSelection?.plugin)
        tap("Redeem.Continue")
        repeat(200) {
            idle()
            // Until the factory has built the plugin there is nothing to look up; return@repeat
            // only ends this round.
            if (!::patp.isInitialized) return@repeat
            // Unlike the redeem scope, this key uses the identity hash of the plugin stack's
            // active instance, not a component context.
            val scope = "${PatpConfirmDetailsScope::class.qualifiedName}@${System.identityHashCode(patp.stack.value.active.instance)}"
            // Returns only once the confirm details screen has left loading for Content, so pumps
            // and handlers are ready.
            GlobalContext.get().getScopeOrNull(scope)?.get<PatpConfirmDetailsViewModel>()
                ?.takeIf { it.stateFlow.value.mode == ConfirmDetailsScreenMode.Content }?.let { return it }
        }
        throw AssertionError("no pay at the pump")
    }

    @Test
    fun theRedeemStepCountsDownTheClaimsTimeLeft() {
        val redeem = redeem()
        // Idles only while the value is missing, so once it arrives the remaining rounds do
        // nothing.
        repeat(100) { if (redeem.stateFlow.value.offerInfo?.timeRemaining == null) idle() }
        // The stand-in's offer is open for four hours from its claim.
        val left = redeem.stateFlow.value.offerInfo?.timeRemaining
        // The lower bound leaves two minutes for the time between the claim in setup and this
        // read.
        assertTrue("$left", left != null && left > 3.hours + 58.minutes && left <= 4.hours)
    }

    @Test
    fun withoutAPayEnabledCardOnlyTheReceiptChoiceGoesOn() {
        val redeem = redeem()
        // Both choices, in this order; pay at the pump is first and preselected.
        assertEquals(listOf(TransactFlowPlugin.PATP, TransactFlowPlugin.RECEIPTFUL), redeem.stateFlow.value.choices.map { it.plugin })
        // The fleet card added in setup; !! fails the test if none is selected.
        val card = redeem.stateFlow.value.selectedPaymentMethod!!.id
        // The server loses the card, and the next line tells the view model, as the wallet would
        // report it.
        server.call("/wallet/user/$user/payment_methods/$card", method = "DELETE")
        redeem.onIntent(RedeemEvent.PaymentMethodRemoved(card))
        repeat(100) { if (redeem.stateFlow.value.selectedPaymentMethod != null) idle() }
        // The list reloads as loaded and empty rather than going back to None.
        assertEquals(PaymentMethodsState.Loaded(emptyList()), redeem.stateFlow.value.paymentMethodsState)
        // With pay at the pump chosen and no card, the step cannot go on.
        assertFalse(redeem.stateFlow.value.canContinue)
        // Closing the payment methods with none to pay with asks whether to leave.
        redeem.onIntent(RedeemEvent.Close)
        idle()
        assertTrue(redeem.stateFlow.value.isLeaveDialogVisible)
        // The receipt choice is tapped after Cancel; by the end the dialog is no longer shown.
        redeem.onIntent(RedeemEvent.Cancel)
        tap("Redeem.Choice.RECEIPTFUL")
        // The receipt choice needs no payment method, so the methods state becomes None and the
        // step can go on.
        assertEquals(PaymentMethodsState.None, redeem.stateFlow.value.paymentMethodsState)
        assertTrue(redeem.stateFlow.value.canContinue)
        assertFalse(redeem.stateFlow.value.isLeaveDialogVisible)
    }

    @Test
    fun aCardAddedFromTheRedeemStepIsSelectedThereOnReturn() {
        val redeem = redeem()
        // Stripe, as the rewrite's application delegate sets it up (the card input reads it).
        PaymentConfiguration.init(activity.application, activity.getString(R.string.stripe_publishable_key))
        // Opening the add card screen builds the wallet root, which sets the wallet field used two
        // lines down.
        core.navigator.openAddCardScreen(false)
        idle()
        // The card the wallet's add card screen adds (the stand-in has it), reported to its navigator as the screen does.
        val card = post("/wallet/user/$user/fleetcards", """{"card_number":"654321","expiry_date":"1230"}""").let { JsonParser.parseString(it).asJsonObject["payment_method_uuid"].asString }
        // The new card's id is the payment_method_uuid field of the server's reply to the post.
        wallet.getNavigator().onPaymentMethodAdded(card)
        // Waits up to 100 rounds for the redeem step to select the new card.
        repeat(100) { if (redeem.stateFlow.value.selectedPaymentMethod?.id != card) idle() }
        // The add card screen has left the flow's stack, so only the claimed offer remains.
        assertEquals(listOf(CoreOfferRootConfiguration.ClaimedOffer(null, "offer-1", null)), core.configurations)
        assertEquals(card, redeem.stateFlow.value.selectedPaymentMethod?.id)
    }

    @Test
    fun theSelectedCardsReenterButtonOpensTheReenterCardScreen() {
        val redeem = redeem()
        val card = redeem.stateFlow.value.selectedPaymentMethod!!
        // Nothing marks a card expired yet (the items are made with isCardExpired false): the bar's card is made one here.
        @Suppress("UNCHECKED_CAST")
        (MviViewModel::class.java.getDeclaredField("_state").apply { isAccessible = true }.get(redeem) as MutableStateFlow<CoreOfferRedeemState>)
            .value = redeem.stateFlow.value.copy(selectedPaymentMethod = card.copy(isCardExpired = true))
        // Set before the idle that redraws the bar with the expired card, since the tap leads to a
        // card screen.
        PaymentConfiguration.init(activity.application, activity.getString(R.string.stripe_publishable_key))
        idle()
        // The reenter button is only looked up after the redraw, so the expired card set above
        // must already be drawn.
        tap("PaymentMethodItem.ReenterButton")
        // The reenter screen is pushed onto the flow's stack with the selected card's id.
        assertEquals(CoreOfferRootConfiguration.WalletReenter(card.id), core.configurations.last())
    }

    @Test
    fun backAtTheFlowsFirstStepLeavesIt() {
        // The returned view model is unused; this only puts pay at the pump on top of the flow.
        openPayAtThePump()
        // The first back closes pay at the pump, leaving the claimed offer alone on the flow's
        // stack.
        core.navigator.onBackPress()
        idle()
        assertEquals(listOf(CoreOfferRootConfiguration.ClaimedOffer(null, "offer-1", null)), core.configurations)
        // The second back, at the flow's first step, pops the flow off the main root, down to the
        // Discovery tab it was built over.
        core.navigator.onBackPress()
        idle()
        assertTrue(mainTop() is MainRootComponent.Screen.Tab.Discovery)
    }

    @Test
    fun aPumpThatCannotBeReservedLeavesPayAtThePumpForTheRedeemStep() {
        val confirm = openPayAtThePump()
        // An id the server does not know, with a name that is not among the site's pumps "1" to
        // "3".
        confirm.handle(ConfirmDetailsEvent.SelectPump(PatpPump("no-such-pump", "9")))
        idle()
        confirm.handle(ConfirmDetailsEvent.ReservePump)
        // Idles while the flow still has more than its first configuration and is still on top;
        // the loop stops once either fails.
        repeat(100) { if (core.configurations.size > 1 && mainTop() is MainRootComponent.Screen.CoreOfferRoot) idle() }
        // Nothing was paid: the flow is back at its redeem step, not on to the offer's moments.
        assertTrue(mainTop() is MainRootComponent.Screen.CoreOfferRoot)
        assertEquals(listOf(CoreOfferRootConfiguration.ClaimedOffer(null, "offer-1", null)), core.configurations)
    }

    @Test
    fun theReservedPumpIsProcessedUnlockedAndFueledToCompleteTheFlow() {
        assertTrue(mainTop() is MainRootComponent.Screen.CoreOfferRoot)
        val confirm = openPayAtThePump()
        // The site's pumps to pick from.
        assertEquals(listOf("1", "2", "3"), confirm.stateFlow.value.pumps.map { it.pumpName })
        // The pump named "2" of the three listed; the same value is compared with the recorded
        // steps below.
        confirm.handle(ConfirmDetailsEvent.SelectPump(PatpPump("site-1-pump-2", "2")))
        idle()
        confirm.handle(ConfirmDetailsEvent.ReservePump)
        // Up to 300 rounds, since processing, unlocking and fueling each wait on the server.
        repeat(300) {
            idle()
            val top = mainTop()
            // Reaching the moments screen is the only way this loop ends the test successfully.
            if (top is MainRootComponent.Screen.Moments) {
                // The flow's place is taken by the offer's moments.
                assertEquals("offer-1", top.args.cardId)
                // It ended because the fuel is delivered, after the transaction was processed and the pump unlocked.
                val status = URL("http://${server.hostAndPort()}/patp/user/$user/offer/offer-1/status").readText()
                // The status comes from a plain HTTP GET on the same server; the whole body is the
                // failure message.
                assertTrue(status, status.contains("FUEL_DELIVERED"))
                val pump = PatpPump("site-1-pump-2", "2")
                // Relies on the factory's subscriber: each step appears once, in order, with equal
                // PatpPump values in Processing and PumpUnlock.
                assertEquals(
                    listOf(PatpPluginComponent.Configuration.ConfirmDetails, PatpPluginComponent.Configuration.Processing(pump),
                        PatpPluginComponent.Configuration.PumpUnlock(pump), PatpPluginComponent.Configuration.Fueling),
                    patpSteps,
                )
                // Leaves the test from inside the inline repeat as soon as the checks pass.
                return
            }
        }
        // Reached only if the moments screen never appeared in 300 rounds.
        throw AssertionError("the flow did not end")
    }
}
