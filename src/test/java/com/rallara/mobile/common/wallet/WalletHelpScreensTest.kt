/*
 * Drives the wallet's help screens and the full-wallet sheet under Robolectric, with components
 * and views resolved from the Koin context that KoinInit starts for each test instance. Every
 * component gets a new LifecycleRegistry that is already resumed, so navigation and state changes
 * take effect at once. The navigation and FAQ tests call components directly and read their child
 * stack or state. The drawing tests set Compose content on one Robolectric activity, find
 * semantics nodes under its content view and invoke their click actions. After each test the
 * content is left and Koin is stopped, so the next instance's KoinInit can start it again.
 */
package com.rallara.mobile.common.wallet

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import com.rallara.mobile.common.app.startup.init.KoinInit
import com.rallara.mobile.common.cashout.presentation.CashoutDependencies
import com.rallara.mobile.common.idleUntil
import com.rallara.mobile.common.leaveContent
import com.rallara.mobile.common.wallet.presentation.WalletRootComponent
import com.rallara.mobile.common.wallet.presentation.WalletRootComponent.Child
import com.rallara.mobile.common.wallet.presentation.WalletRootComponentImpl.Configuration
import com.rallara.mobile.common.wallet.presentation.WalletRootContent
import com.rallara.mobile.common.wallet.presentation.fleetcardfaq.FleetCardFaqComponent
import com.rallara.mobile.common.wallet.presentation.wallet.WalletScreenContent
import com.rallara.mobile.common.wallet.presentation.wallet.viewmodel.PaymentMethodItem
import com.rallara.mobile.common.wallet.presentation.wallet.viewmodel.WalletState
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.emptyFlow
import com.rallara.mobile.util.browser.ExternalLinkHandler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The wallet's help screens: the fleet card FAQ (from add fleet card) and the re-enter help (from re-enter payment method); the full-wallet sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WalletHelpScreensTest {
    /**
     * Koin starts while the test instance is built, before the activity exists, and the global
     * context it started is kept rather than the init call's own result.
     */
    private val koin = KoinInit(RuntimeEnvironment.getApplication()).init().let { GlobalContext.get() }
    /**
     * setup() takes the activity through create, start and resume, so it has a window for the
     * drawing tests' setContent.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val parent = object : CashoutDependencies {
        override fun onBackPress() {}
    }

    /**
     * Resolves ExternalLinkHandler with this activity as its Koin parameter before any test runs;
     * the returned instance is not kept.
     */
    init {
        koin.get<ExternalLinkHandler> { parametersOf(activity) }
    }

    /**
     * Order matters here: the composed content is left first, then stopKoin ends the global
     * context the koin field started.
     */
    @After
    fun stop() {
        leaveContent()
        stopKoin()
    }

    /**
     * Each call builds a new context whose lifecycle is already resumed, so a component built on
     * it is active straight away.
     */
    private fun context() = DefaultComponentContext(LifecycleRegistry().apply { resume() })

    @Test
    fun theWalletOpensAndLeavesItsHelpScreens() {
        // The root starts on the add fleet card screen; the trailing null fills the fourth Koin
        // parameter.
        val root: WalletRootComponent = koin.get { parametersOf(context(), parent, Configuration.AddFleetCard, null) }
        root.getNavigator().openFleetCardFaq()
        assertTrue(root.childStack.value.active.instance is Child.FleetCardFaq)
        // Back from the FAQ pops only the FAQ and returns to the add fleet card screen it was
        // opened from.
        root.getNavigator().onBackPress()
        assertTrue(root.childStack.value.active.instance is Child.AddFleetCard)
        root.getNavigator().openReenterHelp()
        assertTrue(root.childStack.value.active.instance is Child.ReenterHelp)
    }

    @Test
    fun eachFaqAnswerOpensOnItsOwn() {
        // The FAQ component is built alone, on its own resumed context, without a wallet root.
        val faq = koin.get<FleetCardFaqComponent> { parametersOf(context()) }
        faq.setGasBuddyCardExpanded(true)
        // The main looper is drained five times so that queued work can run before the state is
        // read.
        repeat(5) { shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(true, faq.state.value.isAddGasBuddyFaqExpanded)
        assertEquals(false, faq.state.value.isAddFleetCardFaqExpanded)
        // Both setters run before a single drain, and the result shows that each flag follows its
        // own setter: fleet card open, gas buddy closed.
        faq.setFleetCardExpanded(true)
        faq.setGasBuddyCardExpanded(false)
        repeat(5) { shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(false, faq.state.value.isAddGasBuddyFaqExpanded)
        assertEquals(true, faq.state.value.isAddFleetCardFaqExpanded)
    }

    @Test
    fun theHelpScreensDraw() {
        // Each configuration starts the root straight on a help screen, with no earlier screen
        // beneath it.
        for (configuration in listOf(Configuration.FleetCardFaq, Configuration.ReenterHelp)) {
            activity.setContent { WalletRootContent(context(), parent, configuration) }
            // Thirty rounds of a 10 ms sleep and a looper drain, about 300 ms in all, let
            // composition and delayed work run.
            repeat(30) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
            // The pass only needs composition to finish without throwing; the window staying
            // attached is the check.
            assertTrue(activity.window.decorView.isAttachedToWindow)
        }
    }

    /**
     * Goes from the content view to its first child (the ComposeView that setContent adds), then
     * to that view's first child, which is the ViewRootForTest. Merged semantics fold the text of
     * a clickable's children into its node, so click() can match a button by its label.
     */
    private fun nodes(): List<SemanticsNode> =
        ((activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest)
            .semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)

    /** Clicks the clickable node of the activity's compose content that shows [text]. */
    private fun click(text: String) = nodes()
        .first { node -> node.config.getOrNull(SemanticsActions.OnClick) != null && node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        .config[SemanticsActions.OnClick].action!!.invoke()

    /** Whether the full-wallet sheet is up on the screen (a hidden sheet lies below it). */
    private fun fullSheetShown() = nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == "WalletFullBottomSheet.Dialog" }
        .boundsInRoot.top < activity.window.decorView.height

    @Test
    fun aFullWalletsAddCardOpensTheFullWalletSheetAndItsButtonClosesIt() {
        // One card that is selected, with expiry not flagged.
        val card = PaymentMethodItem("a", "visa", "1111", isCardExpired = false, isSelected = true)
        activity.setContent {
            // A limit of 1 with isAtLimit true puts the wallet at its limit. The seven empty
            // lambdas are callbacks this test does not observe.
            WalletScreenContent(WalletState(persistentListOf(card), limit = 1, isAtLimit = true), emptyFlow(), {}, {}, {}, {}, {}, {}, {}, koin.get())
        }
        // Lets the first composition settle, for up to 300 ms in 10 ms steps, before the first
        // click.
        idleUntil(millis = 300, step = 10)
        click("Add payment method")
        // At the limit, Add payment method must bring the sheet's top edge above the bottom of the
        // window.
        assertTrue(idleUntil(step = 50) { fullSheetShown() })
        click("Got it")
        // Got it must move the sheet back below the window.
        assertTrue(idleUntil(step = 50) { !fullSheetShown() })
    }
}
