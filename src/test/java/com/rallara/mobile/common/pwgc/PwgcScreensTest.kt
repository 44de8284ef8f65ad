package com.rallara.mobile.common.pwgc

import android.view.ViewGroup
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import com.rallara.consumer.stuffing.ProgramStart
import com.rallara.mobile.common.location.domain.usecase.UpdateMockLocationUseCase
import kotlinx.coroutines.runBlocking
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.annotation.GraphicsMode
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import backend.BackendServer
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.rallara.mobile.common.TrackedNames
import com.rallara.mobile.common.addFleetCard
import com.rallara.mobile.common.call
import com.rallara.mobile.common.coreoffer.plugin.definition.transactflow.TransactFlowPluginFactory
import com.rallara.mobile.common.coreoffer.plugin.definition.transactflow.TransactFlowPluginModel
import com.rallara.mobile.common.discovery.domain.model.GiftCardPercentDiscount
import com.rallara.mobile.common.discovery.domain.model.GiftCardTransactFlow
import com.rallara.mobile.common.discovery.domain.model.MonetaryAmount
import com.rallara.mobile.common.discovery.domain.model.TransactFlow
import com.rallara.mobile.common.main.navigation.args.VerifyTotalArgs
import com.rallara.mobile.common.main.presentation.main.MainRootComponent
import com.rallara.mobile.common.main.presentation.main.MainRootComponentDefault
import com.rallara.mobile.common.main.presentation.main.MainRootComponentDefault.Configuration
import com.rallara.mobile.common.main.presentation.main.MainRootContent
import com.rallara.mobile.common.pwgc.presentation.giftcard.GiftCardScope
import com.rallara.mobile.common.pwgc.presentation.giftcard.viewmodel.GiftCardViewModel
import com.rallara.mobile.common.pwgc.presentation.verifytotal.VerifyTotalScope
import com.rallara.mobile.common.pwgc.presentation.verifytotal.viewmodel.VerifyTotalIntent
import com.rallara.mobile.common.pwgc.presentation.verifytotal.viewmodel.VerifyTotalViewModel
import com.rallara.mobile.common.composeRoots
import com.rallara.mobile.common.leaveContent
import com.rallara.mobile.common.register
import com.rallara.mobile.common.startRewrite
import com.rallara.mobile.common.stopRewrite
import com.rallara.mobile.common.waitFor
import com.rallara.mobile.shared.util.analytics.AnalyticsTracker
import com.rallara.mobile.util.browser.ExternalLinkHandler
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

/** Pay with a gift card's screens as the program shows them: in the main root and as the transact step's plugin. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PwgcScreensTest {
    private val server = BackendServer.start(0)
    private val events = mutableListOf<String>()
    private var root: MainRootComponent? = null

    @After
    fun stop() {
        leaveContent()
        server.stopRewrite()
    }

    /** A signed-in user with a card in the wallet (its payment method uuid). */
    private fun signIn(): String {
        val user = server.register("p@h.example")
        val card = server.addFleetCard(user)
        server.startRewrite(user)
        loadKoinModules(module {
            single<AnalyticsTracker> { TrackedNames(events) }
        })
        return card
    }

    private lateinit var activity: ComponentActivity

    private fun showMainRoot(start: Configuration) {
        loadKoinModules(module {
            factory<MainRootComponent> { params -> MainRootComponentDefault(params.get(), start, null).also { root = it } }
        })
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        GlobalContext.get().get<ExternalLinkHandler> { parametersOf(activity) }
        activity.setContent { MainRootContent(DefaultComponentContext(LifecycleRegistry()), null) }
    }

    private inline fun <reified S : Any, reified VM : Any> viewModelOf(context: Any?): VM? =
        context?.let { GlobalContext.get().getScopeOrNull("${S::class.qualifiedName}@${System.identityHashCode(it)}")?.get<VM>() }

    /** Types the total on the keypad, submits it and confirms it, as the verify total screen sends them. */
    private fun VerifyTotalViewModel.payTotal(digits: String) {
        digits.forEach { onIntent(VerifyTotalIntent.DigitEnteredAction(it)) }
        waitFor("typed total") { stateFlow.value.amountText.takeIf { it != "$0.00" } }
        onIntent(VerifyTotalIntent.LoadCashbackAction)
        onIntent(VerifyTotalIntent.FinishEditAction)
        waitFor("cash back") { stateFlow.value.selectedOffer }
        onIntent(VerifyTotalIntent.PayAction)
    }

    @Test
    fun theMainRootPaysAVerifiedTotalThenShowsTheBoughtGiftCard() {
        val card = signIn()
        showMainRoot(Configuration.PwgcVerifyTotal(VerifyTotalArgs("offer-2", "site-2", card, "RESTAURANT", null, 0.1, 1.0, 100.0)))
        val verifyContext = waitFor("verify total") { root?.getScreenStack()?.value?.active?.instance as? MainRootComponent.Screen.PwgcVerifyTotal }.componentContext
        val verify = waitFor("verify total view model") { viewModelOf<VerifyTotalScope, VerifyTotalViewModel>(verifyContext) }
        verify.payTotal("2500")

        // The paid total's gift card replaces the verify total screen.
        val shown = waitFor("gift card") { root?.getScreenStack()?.value?.active?.instance as? MainRootComponent.Screen.GiftCard }
        assertEquals(card, shown.args.giftCardId)
        assertTrue(root!!.getScreenStack().value.backStack.none { it.instance is MainRootComponent.Screen.PwgcVerifyTotal })
        val giftCard = waitFor("gift card view model") { viewModelOf<GiftCardScope, GiftCardViewModel>(shown.componentContext) }
        val number = waitFor("card number") { giftCard.stateFlow.value.uiModel?.cardNumber }
        assertTrue(number.matches(Regex("6006( \\d{4}){3}")))
        // The virtual card is the paid site's.
        assertEquals("Main Street Diner", giftCard.stateFlow.value.uiModel?.merchantName)
        // Done: the purchase is a completed transaction, so the offer's moments take the card's place.
        waitFor("done button") {
            // Compose lays out what it composed when the window draws, which Robolectric does not do: a layout pass does it.
            val compose = (activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0)
            compose.requestLayout()
            (compose as RootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
                .first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Done" } }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        val moments = waitFor("moments") { root?.getScreenStack()?.value?.active?.instance as? MainRootComponent.Screen.Moments }
        assertEquals("offer-2", moments.args.cardId)
    }

    @Test
    fun theMainRootShowsAnOffersTermsAndConditions() {
        signIn()
        showMainRoot(Configuration.PwgcTermsAndConditions("Valid once per visit.", "offer-2"))
        waitFor("terms viewed") { events.takeIf { "Terms And Conditions Viewed" in it } }
    }

    @Test
    fun theTransactStepsGiftCardPluginBuysTheCardWithTheWalletsPaymentMethod() {
        val card = signIn()
        val model = TransactFlowPluginModel.Pwgc(
            "offer-3", "key-1",
            GiftCardTransactFlow(TransactFlow.Type.PWGC, maxPurchaseAmount = MonetaryAmount(50.0)),
            GiftCardPercentDiscount(percentOff = 5.0, minGiftcardPurchaseAmount = MonetaryAmount(5.0)),
        )
        val context = DefaultComponentContext(LifecycleRegistry())
        var completed = false
        val plugin = GlobalContext.get().get<TransactFlowPluginFactory>().create(model, context, { completed = true }, null)!!
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { plugin.Content() }

        val verify = waitFor("verify total view model") { viewModelOf<VerifyTotalScope, VerifyTotalViewModel>(context) }
        // The total's limits: the flow's maximum, the discount's minimum; 5% of $40.00 is $2.00.
        verify.payTotal("4000")
        assertEquals("$2.00", verify.stateFlow.value.selectedOffer)
        val giftCard = waitFor("gift card view model") { viewModelOf<GiftCardScope, GiftCardViewModel>(context) }
        val number = waitFor("card number") { giftCard.stateFlow.value.uiModel?.cardNumber }
        // The stand-in issues the card's number from the payment method that bought it.
        assertEquals(String.format("6006%012d", Math.abs(card.hashCode())).chunked(4).joinToString(" "), number)
        assertEquals(false, completed)
    }

    @Test
    fun aTotalOverThePluginsLimitIsNotPaid() {
        signIn()
        val model = TransactFlowPluginModel.Pwgc(
            "offer-3", "key-1",
            GiftCardTransactFlow(TransactFlow.Type.PWGC, maxPurchaseAmount = MonetaryAmount(50.0)),
            GiftCardPercentDiscount(percentOff = 5.0),
        )
        val context = DefaultComponentContext(LifecycleRegistry())
        val plugin = GlobalContext.get().get<TransactFlowPluginFactory>().create(model, context, {}, null)!!
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { plugin.Content() }
        val verify = waitFor("verify total view model") { viewModelOf<VerifyTotalScope, VerifyTotalViewModel>(context) }
        verify.payTotal("6000")
        waitFor("out of range") { verify.stateFlow.value.isAmountOutOfRange.takeIf { it } }
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        assertEquals(null, viewModelOf<GiftCardScope, GiftCardViewModel>(context))
        // The keypad's delete takes the last digit off the refused total.
        verify.onIntent(VerifyTotalIntent.BackspaceAction)
        waitFor("shorter total") { verify.stateFlow.value.amountText.takeIf { it == "$6.00" } }
    }

    private fun call(path: String, body: String?) = server.call(path, body)
}

/**
 * Pay with a gift card from the rewrite's start (its main activity, the backend stand-in): a user with a card in the
 * wallet signs in, opens the stand-in's gift card offer from the Discovery tab, claims it to be paid with the card, and
 * its redeem step goes on to the gift card's total, its payment and the bought gift card, whose Done shows the offer's moments.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h1400dp")
class PwgcFromTheStartTest {
    private val server = ProgramStart.server()
    private var root: MainRootComponent? = null

    @After
    fun stop() {
        leaveContent()
        ProgramStart.end(server)
    }

    /** The compose nodes of every window shown (the activity's, its dialogs' and sheets'), once a frame has passed. */
    private fun nodes(): List<SemanticsNode> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        return composeRoots().map { (window, root) ->
            // Drawing, as the device's next frame would, measures and places the lazy lists' items.
            if (window.width > 0) window.draw(Canvas(Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)))
            root
        }.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /** What [find] picks from the nodes, once the screens show it. */
    private fun <T : Any> await(what: String, find: (List<SemanticsNode>) -> T?): T {
        repeat(300) {
            nodes().let(find)?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no $what in ${nodes().flatMap { it.texts() }}")
    }

    /** The clickable node showing [text]. */
    private fun clickable(text: String) = await(text) { all -> all.firstOrNull { SemanticsActions.OnClick in it.config && text in it.texts() } }

    private fun SemanticsNode.click() = config[SemanticsActions.OnClick].action!!.invoke()

    @Test
    fun theGiftCardOffersRedeemStepPaysForTheGiftCardThenShowsItsMoments() {
        server.addFleetCard(server.register("gc@example.com"))
        ProgramStart.application("app_driven_unauthenticated_user_rewrite")
        loadKoinModules(module {
            factory<MainRootComponent> { params -> MainRootComponentDefault(params.get(), params.getOrNull<Configuration>() ?: Configuration.Discovery(null), params.getOrNull()).also { root = it } }
        })
        // The device's location: the app's mock location (Washington, DC).
        runBlocking { GlobalContext.get().get<UpdateMockLocationUseCase>()(UpdateMockLocationUseCase.Params(enabled = true)) }
        // Frames only as the test moves the clock: the offer details' map shimmers until its Google map loads.
        ShadowChoreographer.setPaused(true)
        Robolectric.buildActivity(com.rallara.rewrite.MainActivity::class.java).setup()

        // The landing's Sign in, then the sign-in form's email, password and Sign in.
        clickable("Sign in").click()
        val fields = await("the sign-in form") { all -> all.filter { SemanticsActions.SetText in it.config }.takeIf { f -> f.size == 2 && all.none { "Sign up" in it.texts() } } }
        fields[0].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("gc@example.com"))
        fields[1].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("pw"))
        clickable("Sign in").click()

        // The Discovery tab lists the gift card offer; its details claim it to be paid with the wallet's card, once explained.
        clickable("Harbor Market").click()
        clickable("Claim offer").click()
        await("the payment selector") { all -> all.firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "OfferDetailsScreen.PaymentSelectorItem" } }.click()
        clickable("Got it").click()

        // The claimed offer's redeem step goes on to its gift card: the total verified and confirmed, the card paid.
        await("the redeem step") { all -> all.firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "Redeem.Continue" } }.click()
        await("the total to verify") { all -> all.firstOrNull { "Verify your total" in it.texts() }?.takeIf { all.none { n -> n.config.getOrNull(SemanticsProperties.TestTag) == "Redeem.Continue" } } }
        "2500".forEach { clickable(it.toString()).click() }
        await("the total typed") { all -> all.firstOrNull { "$25.00" in it.texts() } }
        clickable("Continue").click()
        clickable("Confirm total").click()
        // The bought gift card's number (the stand-in issues it once asked twice), then Done: the offer's moments.
        await("the gift card's number") { all -> all.firstOrNull { node -> node.texts().any { it.matches(Regex("6006( \\d{4}){3}")) } } }
        clickable("Done").click()
        val moments = waitFor("moments") { root?.getScreenStack()?.value?.active?.instance as? MainRootComponent.Screen.Moments }
        assertEquals("offer-4", moments.args.cardId)
    }
}
