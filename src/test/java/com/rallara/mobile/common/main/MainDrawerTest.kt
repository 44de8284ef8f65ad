package com.rallara.mobile.common.main

import android.app.Application
import android.os.Looper
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.startup.InitializationProvider
import androidx.compose.ui.semantics.SemanticsNode
import com.arkivanov.decompose.DefaultComponentContext
import com.rallara.consumer.android.R
import com.rallara.mobile.common.call
import com.rallara.mobile.common.register
import com.stripe.android.PaymentConfiguration
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import com.rallara.mobile.common.coreoffer.system.presentation.root.CoreOfferRootComponent
import com.rallara.mobile.common.coreoffer.system.presentation.root.CoreOfferRootComponentImpl
import com.rallara.mobile.common.coreoffer.system.presentation.root.CoreOfferRootConfiguration
import com.rallara.mobile.common.discovery.DiscoveryTab
import com.rallara.mobile.common.main.presentation.main.MainRootComponent
import com.rallara.mobile.common.main.presentation.main.MainRootContent
import com.rallara.mobile.common.storage.StorageRepository
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The main root's drawer as the program shows it: the Discovery tab's menu button opens it and its
 * rows open their screens over the tab. One test a class, each in a JVM of its own.
 */
abstract class MainDrawer : DiscoveryTab() {
    /** As the app's activity does, the root's lifecycle resumed (a screen's on-resume load runs), and androidx.startup's provider as the platform starts it (images read its context). */
    @Before
    fun resumed() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${activity.packageName}.androidx-startup")
        activity.setContent { MainRootContent(DefaultComponentContext(LifecycleRegistry().apply { resume() }), null) }
    }

    /** The node of the tag that the user can click. */
    protected fun clickable(tag: String): SemanticsNode? = nodes(false).firstOrNull { tagged(it, tag) && SemanticsActions.OnClick in it.config }

    /** Whether the node of the tag lies on the screen (the closed drawer's sheet lies beyond its edge). */
    protected fun onScreen(tag: String): Boolean = clickable(tag)?.boundsInRoot?.let { it.left < activity.window.decorView.width && it.right > 0 } == true

    protected fun await(what: String, done: () -> Boolean) {
        awaitTexts { done() }
        assertTrue(what, done())
    }

    protected fun openDrawer() {
        await("the Discovery tab's menu button") { clickable("MenuButton") != null }
        assertFalse(onScreen("UpsideDrawerWallet"))
        click(clickable("MenuButton")!!)
        await("the open drawer") { onScreen("UpsideDrawerWallet") }
    }

    protected fun active() = root.getScreenStack().value.active.instance

    /** A signed-up user who claimed offer-1 at the backend stand-in. */
    protected fun claimOffer1() {
        val user = server.register("ann@example.com")
        GlobalContext.get().get<StorageRepository>().saveUserUuid(user)
        post("/offers/users/$user/offers/claim", """{"offer_id":"offer-1"}""")
    }

    protected fun post(path: String, body: String) = server.call(path, body)
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class, qualifiers = "w411dp-h1400dp")
class MainDrawerTest : MainDrawer() {
    @Test
    fun theMenuButtonOpensTheDrawerAndItsWalletRowOpensTheWallet() {
        openDrawer()
        click(clickable("UpsideDrawerWallet")!!)
        // The wallet opens over the tab and the drawer closes.
        await("the wallet") { active() is MainRootComponent.Screen.Wallet && !onScreen("UpsideDrawerWallet") }
        assertEquals(2, root.getScreenStack().value.items.size)
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class, qualifiers = "w411dp-h1400dp")
class ClaimedOffersDrawerTest : MainDrawer() {
    @Test
    fun theClaimedOffersRowListsTheUsersClaimedOfferWhichOpensItsFlow() {
        claimOffer1()
        openDrawer()
        // Opening the drawer counts the claimed offers.
        await("the claimed offers count") { nodes(false).any { tagged(it, "UpsideDrawerClaimedOffers") && it.shows("1") } }
        click(clickable("UpsideDrawerClaimedOffers")!!)
        await("the claimed offer") { active() is MainRootComponent.Screen.ClaimedOffers && nodes(false).none { tagged(it, "Discovery.MapView") } && nodes(true).any { it.shows("Corner Fuel") && SemanticsActions.OnClick in it.config } }

        click(nodes(true).first { it.shows("Corner Fuel") && SemanticsActions.OnClick in it.config })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // Its core offer flow takes the list's place.
        val flow = active() as MainRootComponent.Screen.CoreOfferRoot
        assertEquals("offer-1", flow.args.offerId)
        assertFalse(root.getScreenStack().value.items.any { it.instance is MainRootComponent.Screen.ClaimedOffers })
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class, qualifiers = "w411dp-h1400dp")
class CoreOfferWalletTest : MainDrawer() {
    @Test
    fun addingACardInTheCoreOfferFlowShowsTheWalletsAddCardScreen() {
        claimOffer1()
        // Stripe, as the rewrite's application delegate sets it up (the card input reads it).
        PaymentConfiguration.init(activity.application, activity.getString(R.string.stripe_publishable_key))
        lateinit var core: CoreOfferRootComponent
        loadKoinModules(module {
            factory<CoreOfferRootComponent> { params -> CoreOfferRootComponentImpl(params.get(), params.get(), params.get(), params.get()).also { core = it } }
        })
        await("the Discovery tab") { clickable("MenuButton") != null }
        root.getNavigationRouter().openClaimedOffer("offer-1")
        await("the core offer flow") { runCatching { core }.isSuccess }
        // The redeem step's add card, as its screen asks the flow's navigator.
        core.navigator.openAddCardScreen(true)
        await("the add card screen") { nodes(false).any { tagged(it, "AddPaymentMethodScreen.CardNumberInput") } }
        assertTrue(core.configurations.last() is CoreOfferRootConfiguration.Wallet)
        assertTrue(active() is MainRootComponent.Screen.CoreOfferRoot)
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class, qualifiers = "w411dp-h1400dp")
class DrawerBalanceTest : MainDrawer() {
    @Test
    fun theCashOutRowShowsTheBalanceThatTheDiscoveryTabLoads() {
        // The welcome promo code earns the signed-up user $5.
        val user = server.register("ann@example.com")
        GlobalContext.get().get<StorageRepository>().saveUserUuid(user)
        post("/cashout/promo/WELCOME5/claim", """{"claimant":"$user"}""")
        openDrawer()
        await("the balance") { nodes(false).any { tagged(it, "UpsideDrawerCashOut") && it.shows("$5.00") } }
    }
}
