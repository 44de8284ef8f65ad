/*
 * Shows the main root, started on its moments screen, inside a real activity. The Koin graph runs
 * against BackendServer for a fresh user, with a PermissionManager that denies everything and
 * records each request. show() waits for the screen's view model, found in its Koin scope, to
 * finish loading, and returns its state for the tests to check item by item. sheetShown() and
 * tap() read the Compose semantics tree straight from the activity's views, one to see whether the
 * background location sheet is in view and the other to click a node until a condition holds.
 * stop() clears the content and runs frames before the server stops.
 */
package com.rallara.mobile.common.moments

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import android.view.View
import android.view.ViewGroup
import com.rallara.mobile.common.frames
import com.rallara.mobile.common.idleUntil
import com.rallara.mobile.common.register
import com.rallara.mobile.common.startRewrite
import com.rallara.mobile.common.stopRewrite
import java.time.Duration
import backend.BackendServer
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.rallara.mobile.common.design.resources.CcpaStrings
import com.rallara.mobile.common.main.navigation.args.GiftCardEntryMode
import com.rallara.mobile.common.main.navigation.args.MomentsArgs
import com.rallara.mobile.common.main.presentation.main.MainRootComponent
import com.rallara.mobile.common.main.presentation.main.MainRootComponentDefault
import com.rallara.mobile.common.main.presentation.main.MainRootComponentDefault.Configuration
import com.rallara.mobile.common.main.presentation.main.MainRootContent
import com.rallara.mobile.common.moments.domain.model.CallToActionMomentsCardAction
import com.rallara.mobile.common.moments.presentation.MomentsItem
import com.rallara.mobile.common.moments.presentation.MomentsScope
import com.rallara.mobile.common.moments.presentation.MomentsState
import com.rallara.mobile.common.moments.presentation.MomentsViewModel
import com.rallara.mobile.common.permissions.PermissionManager
import com.rallara.mobile.common.permissions.model.PermissionStatus
import com.rallara.mobile.common.permissions.model.PermissionType
import com.rallara.mobile.common.storage.KeyValueStore
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The main root's moments screen as KoinInit wires it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MomentsScreenTest {
    /**
     * Started with each test instance and ended in stop().
     */
    private val server = BackendServer.start(0)
    /**
     * Every permission asked of the system, in order. Empty means the system was never asked.
     */
    private val requested = mutableListOf<PermissionType>()
    /**
     * Set by the factory below when MainRootContent asks Koin for its root.
     */
    private lateinit var root: MainRootComponent
    private lateinit var activity: ComponentActivity

    /** Background location not granted yet; the requests are recorded. */
    private inner class Permissions : PermissionManager {
        override fun getPermissionFlow(permission: PermissionType) = MutableStateFlow(PermissionStatus.DENIED)
        @Composable override fun InitializePermissionManager() = Unit
        /**
         * Records the permission before answering denied, so a denied request still counts.
         */
        override suspend fun requestPermission(permission: PermissionType, loadStatus: Boolean) =
            PermissionStatus.DENIED.also { requested += permission }
        override suspend fun getPermissionStatus(permission: PermissionType) = PermissionStatus.DENIED
        override suspend fun isPermissionGranted(permission: PermissionType) = false
    }

    /**
     * The screen leaves its activity and the looper runs what that posts before the stand-in and Koin stop: a
     * dispatch that Compose's main-thread dispatcher has queued when the test ends is dropped with the looper's
     * tasks, and that dispatcher, one for the thread, then never runs the next test's frames.
     */
    @After
    fun stop() {
        // Guarded because show() may fail before the activity exists.
        if (::activity.isInitialized) activity.setContent {}
        frames(10)
        server.stopRewrite()
    }

    private fun show(args: MomentsArgs, transactionsBefore: Int = 0): MomentsState {
        val koin = server.startRewrite(server.register())
        // Stores the transaction count before the root is built, so the screen reads it on its
        // first load. A count of 0 writes nothing.
        if (transactionsBefore > 0) koin.get<KeyValueStore>(named("platformKVStore")).putInt("amountOfTransactions", transactionsBefore)
        loadKoinModules(module {
            single<PermissionManager> { Permissions() }
            // Every root Koin builds starts on Moments with the given args and is kept in root.
            factory<MainRootComponent> { params -> MainRootComponentDefault(params.get(), Configuration.Moments(args), null).also { root = it } }
        })
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { MainRootContent(DefaultComponentContext(LifecycleRegistry()), null) }
        // setContent above builds the root, so root is set by now.
        val screen = root.getScreenStack().value.active.instance as MainRootComponent.Screen.Moments
        // The scope id is the scope class's qualified name, then '@', then the screen context's
        // identity hash. If it does not match, getScope fails.
        val scopeId = "${MomentsScope::class.qualifiedName}@${System.identityHashCode(screen.componentContext)}"
        val viewModel = koin.getScope(scopeId).get<MomentsViewModel>()
        // Loading ends off the main thread, so this waits for the flag first, then drains the
        // looper ten times with pauses so the content catches up.
        idleUntil { !viewModel.stateFlow.value.isLoading }
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        return viewModel.stateFlow.value
    }

    @Test
    fun theRootShowsAnOffersMomentsUnderItsRewardAndAsksForBackgroundLocationAfterTheFirstTransaction() {
        val state = show(MomentsArgs("offer-1", GiftCardEntryMode.FixedAmount(5.0), "Your moments"))
        // The fixed reward is formatted as dollars: FixedAmount(5.0) gives "$5.00".
        assertEquals(MomentsItem.Header("$5.00"), state.items[0])
        // The promotion card has no call to action: the screen has no row for it.
        val card = state.items.drop(1).single() as MomentsItem.CallToAction
        assertEquals(CallToActionMomentsCardAction.Type.INVITE_FRIENDS, card.type)
        assertEquals("Invite friends", card.ctaText)
        assertEquals("Invite a friend and you both earn more", card.items.single().text!!.value)
        assertTrue(state.hasReward)
        // rewardTitle follows the entry mode: the amount title here, and the percentage title for
        // Percentage.
        assertEquals(CcpaStrings.amountRewardTitle, state.rewardTitle)
        // The sheet asks first (and stays up); the system is asked only once its positive button is tapped.
        assertTrue(requested.isEmpty())
        assertTrue(sheetShown())
        // tap()'s default condition stops the taps once the recorder holds a request.
        tap("TestTagPositiveButton")
        assertEquals(listOf(PermissionType.BACKGROUND_LOCATION), requested)
    }

    @Test
    fun theInviteFriendsCardOpensTheInviteFriendsScreen() {
        // With one prior transaction no sheet is offered, so the tap can reach the card's text.
        show(MomentsArgs("offer-1", GiftCardEntryMode.FixedAmount(5.0)), transactionsBefore = 1)
        // Taps the clickable node whose text is "Invite friends" until the active screen becomes
        // InviteFriends.
        tap("Invite friends") { root.getScreenStack().value.active.instance is MainRootComponent.Screen.InviteFriends }
        assertTrue(root.getScreenStack().value.active.instance is MainRootComponent.Screen.InviteFriends)
    }

    @Test
    fun aPercentageRewardShowsItsHeaderWhenTheMomentsFailAndLaterTransactionsDoNotAskAgain() {
        // The server does not know this offer, so the moments fail, yet Percentage(10.0) still
        // gives the "10%" header.
        val state = show(MomentsArgs("no-such-offer", GiftCardEntryMode.Percentage(10.0)), transactionsBefore = 1)
        assertEquals(listOf<MomentsItem>(MomentsItem.Header("10%")), state.items)
        assertFalse(state.isLoading)
        assertEquals(CcpaStrings.percentageRewardTitle, state.rewardTitle)
        // With a prior transaction, the system is never asked.
        assertTrue(requested.isEmpty())
    }

    @Test
    fun withoutARewardOnlyTheMomentsShow() {
        val state = show(MomentsArgs("offer-2", GiftCardEntryMode.NotAvailable))
        // NotAvailable gives EmptyHeader alone, with no reward header.
        assertEquals(listOf<MomentsItem>(MomentsItem.EmptyHeader), state.items)
        assertFalse(state.hasReward)
    }

    /**
     * A depth-first search of the view tree for the first view that is a Compose RootForTest.
     * Returns null when there is none.
     */
    private fun composeRoot(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    /** Whether the background location sheet stands on the screen once its animation has run. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun sheetShown(): Boolean {
        frames(20)
        // Lays out before reading semantics so the bounds match the latest frame. first throws if
        // no node carries the tag.
        val sheet = composeRoot(activity.window.decorView)!!.also { it.measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(true)
            .first { it.config.getOrNull(SemanticsProperties.TestTag) == "BackgroundLocationPermissionBottomSheet" }
        // For example, a decor height of 1400 and a sheet top of 900 counts as shown. A sheet
        // still below the edge has its top at or past the height.
        return sheet.boundsInRoot.top < activity.window.decorView.height
    }

    /** Taps the node of the tag (or, clickable, of the text) until [done]. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun tap(tag: String, done: () -> Boolean = { requested.isNotEmpty() }) {
        // Runs at most 100 rounds of 50 ms of looper time each, returning as soon as done() holds.
        // If it falls through, the caller's assertion decides.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // Checked before tapping, so a click that has already worked is not repeated.
            if (done()) return
            // As the device's next frame would, the list places its rows.
            composeRoot(activity.window.decorView)!!.measureAndLayoutForTest()
            // Searches the merged tree for a node whose test tag equals the given string, or a
            // clickable node with a text entry equal to it. Only the first match is clicked, and a
            // round with no match clicks nothing.
            composeRoot(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(true)
                .firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag ||
                    SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { text -> text.text == tag } }
                ?.let { it.config[SemanticsActions.OnClick].action!!.invoke() }
            // A real pause, so work on other threads can progress between rounds.
            Thread.sleep(20)
        }
    }
}
