package com.rallara.mobile.common.pwgc

import android.view.ViewGroup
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
        digits.forEach { onIntent(VerifyTotalIntent.SubmitFailureAction(it)) }
        waitFor("typed total") { stateFlow.value.amountText.takeIf { it != "$0.00" } }
        onIntent(VerifyTotalIntent.ShowErrorAction)
        onIntent(VerifyTotalIntent.NoActionSelectedAction)
        waitFor("cash back") { stateFlow.value.selectedOffer }
        onIntent(VerifyTotalIntent.LoadingAction)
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
        verify.onIntent(VerifyTotalIntent.NoOpAction)
        waitFor("shorter total") { verify.stateFlow.value.amountText.takeIf { it == "$6.00" } }
    }

    private fun call(path: String, body: String?) = server.call(path, body)
}
