package com.rallara.consumer.android.wallet

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.rallara.consumer.android.R
import com.rallara.consumer.android.activities.MainActivity
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.app.LegacyApp
import com.rallara.consumer.android.app.LegacyApp.all
import com.rallara.consumer.android.browser.BrowserFragment
import com.rallara.consumer.android.inbox.iterable.CustomIterableInboxActivity
import com.rallara.consumer.android.utils.Navigator
import com.rallara.consumer.android.wallet.domain.usecase.WalletAddFleetCardUseCase
import com.rallara.consumer.android.wallet.presentation.fragment.WalletAddCardFragment
import com.rallara.consumer.android.wallet.presentation.fragment.WalletAddFleetCardFragment
import com.rallara.consumer.android.wallet.presentation.fragment.WalletAddFleetCardFragmentArgs
import com.rallara.consumer.android.wallet.presentation.fragment.WalletVerifyCardFragment
import com.rallara.consumer.android.wallet.presentation.fragment.WalletVerifyCardFragmentArgs
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint
import com.rallara.design.components.textfields.UpsideEditText
import androidx.navigation.fragment.NavHostFragment
import com.rallara.consumer.stuffing.ProgramStart
import com.rallara.design.components.buttons.SecondaryButton
import com.rallara.mobile.common.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import zendesk.support.request.RequestActivity
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowChoreographer

/** The legacy wallet screen from the program's start (its Hilt fragment needs the manifest's application). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class LegacyWalletScreensTest {
    private val server = ProgramStart.server()

    @After
    fun stop() {
        ProgramStart.end(server)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The signed-in user's root, its drawer opened as the user swipes it, and the drawer's row that shows [label]. */
    private fun drawerRow(activity: MainActivity, label: String): View {
        Navigator(activity).showRootFragment()
        val drawer = waitFor("the drawer's rows", 50, 600) { activity.findViewById<RecyclerView>(R.id.drawer_rebranded_recycler_view)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        // The user swipes the drawer open: the root unlocks it on the Discover tab (the tab's route).
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, activity.findViewById<DrawerLayout>(R.id.drawer).getDrawerLockMode(GravityCompat.START))
        activity.findViewById<DrawerLayout>(R.id.drawer).openDrawer(activity.findViewById<View>(R.id.drawer_rebranded_layout_container), false)
        waitFor("the open drawer", 50, 600) { drawer.takeIf { it.childCount > 0 } }
        return (0 until drawer.childCount).map(drawer::getChildAt).single { label in texts(it) }
    }

    /**
     * The root's drawer: its My wallet row opens the wallet, which lists the user's cards; its add-card row opens add card
     * (the graph's rebrand copy of it), whose card information dialog's link opens Stripe's security page in the browser
     * and whose fleet card link opens the fleet card entry.
     */
    @Test
    fun theDrawersWalletRowListsTheUsersCardsAndAddsACard() {
        // Frames only as the test moves the clock: the root's Discover map shimmers while it loads (never, without Play services).
        ShadowChoreographer.setPaused(true)
        ProgramStart.application("app_driven_unauthenticated_user_control")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        LegacyApp.signUp("wren@example.com")
        LegacyApp.await { WalletAddFleetCardUseCase(App.getAppDependencyProvider().paymentMethodsRepository)(WalletAddFleetCardUseCase.Param("700000", "1234")) }
        drawerRow(activity, "My wallet").performClick()
        val wallet = waitFor("the wallet's card", 50, 600) {
            activity.findViewById<RecyclerView>(R.id.recycler)?.takeIf { texts(it).any { text -> text.endsWith("•••• 1234") } }
        }
        // The add-card row is the design system's button, whose inner button takes the taps.
        (0 until wallet.childCount).map(wallet::getChildAt).single { it is SecondaryButton }.findViewById<View>(R.id.button).performClick()
        val addCard = waitFor("the add-card screen", 50, 600) { activity.supportFragmentManager.all().filterIsInstance<WalletAddCardFragment>().firstOrNull { it.isResumed } }
        // The dialog's link answers add card with this result.
        addCard.parentFragmentManager.setFragmentResult("LinkClicked", Bundle())
        val browser = waitFor("the browser", 50, 600) { activity.supportFragmentManager.all().filterIsInstance<BrowserFragment>().firstOrNull { it.isResumed } }
        // Back on add card (the browser closed), its fleet card link hands the wallet the fleet card entry, which opens.
        browser.findNavController().popBackStack()
        waitFor("add card again", 50, 600) { addCard.takeIf { it.isResumed } }.requireView().findViewById<View>(R.id.fleet_card_btn).performClick()
        waitFor("the fleet card entry", 50, 600) { activity.supportFragmentManager.all().filterIsInstance<WalletAddFleetCardFragment>().firstOrNull { it.isResumed } }
    }

    /** A fleet card that cannot be added (no user to add it for) is told as such, with a retry, not as a card already in the wallet. */
    @Test
    fun aFleetCardThatCannotBeAddedIsToldWithARetry() {
        ShadowChoreographer.setPaused(true)
        ProgramStart.application("app_driven_unauthenticated_user_control")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        LegacyApp.signUp("ines@example.com")
        Navigator(activity).showRootFragment()
        val home = waitFor("the nav host", 50, 600) { activity.supportFragmentManager.all().filterIsInstance<NavHostFragment>().firstOrNull { it.isResumed } }.navController
        home.navigate(R.id.walletAddFleetCardFragment, WalletAddFleetCardFragmentArgs(WalletEntryPoint.Wallet).toBundle())
        val screen = waitFor("the fleet card entry", 50, 600) { activity.supportFragmentManager.all().filterIsInstance<WalletAddFleetCardFragment>().firstOrNull { it.isResumed } }.requireView()
        screen.findViewById<UpsideEditText>(R.id.first_six_input_field).editText.setText("700000")
        screen.findViewById<UpsideEditText>(R.id.last_four_input_field).editText.setText("1234")
        App.getPrefsManager().clearUserUuid()
        screen.findViewById<View>(R.id.add_fleet_card_btn).findViewById<View>(R.id.button).performClick()
        val message = waitFor("the snackbar", 50, 600) { activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) }
        assertEquals(activity.getString(R.string.payment_method_could_not_be_added), message.text.toString())
    }

    /** Re-enter card opens for a card of the wallet and takes the window's insets (the keyboard watch moves its security note). */
    @Test
    fun reEnterCardOpensForAWalletCard() {
        ShadowChoreographer.setPaused(true)
        ProgramStart.application("app_driven_unauthenticated_user_control")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        LegacyApp.signUp("uma@example.com")
        val card = LegacyApp.await { WalletAddFleetCardUseCase(App.getAppDependencyProvider().paymentMethodsRepository)(WalletAddFleetCardUseCase.Param("700000", "1234")) }
        Navigator(activity).showRootFragment()
        val home = waitFor("the nav host", 50, 600) { activity.supportFragmentManager.all().filterIsInstance<NavHostFragment>().firstOrNull { it.isResumed } }.navController
        home.navigate(R.id.walletVerifyCardFragment, WalletVerifyCardFragmentArgs(card, WalletEntryPoint.Wallet).toBundle())
        val screen = waitFor("re-enter card", 50, 600) { activity.supportFragmentManager.all().filterIsInstance<WalletVerifyCardFragment>().firstOrNull { it.isResumed } }.requireView()
        // The window hands the screen its insets, as when the keyboard shows or hides.
        screen.rootView.dispatchApplyWindowInsets(WindowInsets.Builder().build())
    }

    /** The drawer's Help row opens Zendesk Support's request form, a screen that the manifest declares (as a device requires). */
    @Test
    fun theDrawersHelpRowOpensTheSupportRequestForm() {
        ShadowChoreographer.setPaused(true)
        ProgramStart.application("app_driven_unauthenticated_user_control")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // As on a device, a screen that no manifest declares is not started.
        shadowOf(activity.application).checkActivities(true)
        LegacyApp.signUp("yael@example.com")
        drawerRow(activity, "Help").performClick()
        assertEquals(RequestActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    /** The drawer's Inbox row opens the inbox. */
    @Test
    fun theDrawersInboxRowOpensTheInbox() {
        ShadowChoreographer.setPaused(true)
        ProgramStart.application("app_driven_unauthenticated_user_control")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        LegacyApp.signUp("ivy@example.com")
        drawerRow(activity, "Inbox").performClick()
        assertEquals(CustomIterableInboxActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }
}
