/*
 * Builds the main root from KoinInit's module graph, drives it through its navigation router and
 * offer-details entry, and checks the screen stack after each call. Each test calls root(), which
 * starts Koin again, and tearDown stops Koin and removes the Iterable in-app messages so that
 * neither the graph nor the inbox carries into the next test. The card tests build a wallet flow
 * as the root would, with the router as its parent, then check that reporting a card returns to
 * the offer details with the card's id. The inbox test adds a message before the root exists and
 * waits for the store's unread flag.
 */
package com.rallara.mobile.common.main

import android.app.Application
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.iterable.iterableapi.IterableApi
import com.iterable.iterableapi.IterableInAppMessage
import com.rallara.mobile.common.app.startup.init.KoinInit
import com.rallara.mobile.common.idleUntil
import com.rallara.mobile.common.main.presentation.main.MainRootComponent
import com.rallara.mobile.common.main.presentation.main.MainRootComponent.Screen
import com.rallara.mobile.common.wallet.presentation.WalletRootComponent
import com.rallara.mobile.common.wallet.presentation.WalletRootComponentImpl
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The signed-in main root as KoinInit wires it: its tabs, offer details (a card added from them) and the drawer's inbox indicator. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainRootComponentTest {
    /**
     * The in-app manager of the process-wide IterableApi instance, so messages added here outlive
     * a test unless they are removed.
     */
    private val inApp = IterableApi.getInstance().inAppManager

    @After
    fun tearDown() {
        // Stops the global Koin context that root() started, so the next test's KoinInit builds a
        // fresh graph.
        stopKoin()
        // A message left here would set the next test's unread flag.
        inApp.messages.forEach(inApp::removeMessage)
    }

    private fun root(): MainRootComponent {
        // Must run before the get below, since GlobalContext.get() needs a started Koin.
        KoinInit(RuntimeEnvironment.getApplication()).init()
        // The root takes its component context as a Koin parameter, and its LifecycleRegistry is
        // not moved to any later state here.
        return GlobalContext.get().get { parametersOf(DefaultComponentContext(LifecycleRegistry())) }
    }

    /**
     * The class of each screen in the stack, bottom first and active last, so assertions compare
     * screen types without their arguments.
     */
    private fun MainRootComponent.screens() = getScreenStack().value.items.map { it.instance::class }

    @Test
    fun startsOnDiscoveryAndSwitchesTabs() {
        val root = root()
        assertEquals(listOf(Screen.Tab.Discovery::class), root.screens())
        root.getNavigationRouter().navigateToHistory()
        // History and then Referral are opened. The expected list below shows that Referral took
        // History's place instead of stacking on it.
        root.getNavigationRouter().navigateToReferral()
        // A tab replaces the other tab above Discovery.
        assertEquals(listOf(Screen.Tab.Discovery::class, Screen.Tab.Referral::class), root.screens())
        // Going back to Discovery leaves Discovery alone in the stack.
        root.getNavigationRouter().navigateToDiscovery()
        assertEquals(listOf(Screen.Tab.Discovery::class), root.screens())
    }

    @Test
    fun aClaimedOfferOpensInTheCoreOfferFlow() {
        val root = root()
        // offerClaimed true opens the core offer flow, and false opens the details screen. Both
        // calls push onto the same root.
        root.openOfferDetails("offer-1", offerClaimed = true)
        assertTrue(root.getScreenStack().value.active.instance is Screen.CoreOfferRoot)
        root.openOfferDetails("offer-2", offerClaimed = false)
        assertTrue(root.getScreenStack().value.active.instance is Screen.OfferDetails)
    }

    @Test
    fun aCardAddedFromAnOffersDetailsGoesBackToThemWithItsId() {
        val root = root()
        root.openOfferDetails("offer-2", offerClaimed = false)
        root.getNavigationRouter().openAddPaymentMethod()
        // The cast fails the test if the router made any other screen active.
        val screen = root.getScreenStack().value.active.instance as Screen.AddPaymentMethod
        // As the main root shows the add payment method screen: the wallet flow with the router as its parent.
        val wallet: WalletRootComponent = GlobalContext.get().get {
            // The four parameters are given in the order the wallet's factory reads them.
            // AddPaymentMethod(false) starts the wallet on its add screen.
            parametersOf(screen.componentContext, root.getNavigationRouter(), WalletRootComponentImpl.Configuration.AddPaymentMethod(false), null)
        }
        // The card reported through the wallet's navigator reaches the root's router, which
        // returns to the offer details.
        wallet.getNavigator().onPaymentMethodAdded("card-1")
        val details = root.getScreenStack().value.active.instance as Screen.OfferDetails
        // The new card's id arrives in the details' args as pendingPaymentAddition.
        assertEquals("card-1", details.args.pendingPaymentAddition)
        // The add-payment-method screen is gone, and only Discovery and the details remain.
        assertEquals(listOf(Screen.Tab.Discovery::class, Screen.OfferDetails::class), root.screens())
    }

    @Test
    fun aCardReenteredFromAnOffersDetailsGoesBackToThemSelected() {
        val root = root()
        root.openOfferDetails("offer-2", offerClaimed = false)
        root.getNavigationRouter().openReenterPaymentMethod("card-1")
        val screen = root.getScreenStack().value.active.instance as Screen.ReenterPaymentMethod
        val wallet: WalletRootComponent = GlobalContext.get().get {
            // The reenter configuration passes the screen's own args through to the wallet.
            parametersOf(screen.componentContext, root.getNavigationRouter(), WalletRootComponentImpl.Configuration.ReenterPaymentMethod(screen.args), null)
        }
        wallet.getNavigator().onPaymentMethodReentered("card-1")
        val details = root.getScreenStack().value.active.instance as Screen.OfferDetails
        // A reentered card lands in pendingPaymentSelection, not in pendingPaymentAddition.
        assertEquals("card-1", details.args.pendingPaymentSelection)
    }

    @Test
    fun anUnreadInboxMessageShowsTheIndicator() {
        // Added before root(), so the message is already in the inbox when the root first reads
        // it.
        inApp.addMessage(IterableInAppMessage("m1", Date(0), null, true, IterableInAppMessage.InboxMetadata("Welcome", "Hello", null)))
        val root = root()
        // The flag is set off the test thread, so the test waits for it. The assertion below fails
        // if the flag never arrives.
        idleUntil { root.getStore().state.settings.hasUnreadMessages }
        assertTrue(root.getStore().state.settings.hasUnreadMessages)
    }
}
