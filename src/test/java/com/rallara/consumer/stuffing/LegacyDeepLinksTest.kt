package com.rallara.consumer.stuffing

import android.content.Intent
import com.rallara.consumer.android.ccpa.confirmation.CcpaConfirmationDialogFragment
import android.net.Uri
import com.rallara.consumer.android.R
import android.view.View
import com.rallara.consumer.android.app.LegacyApp
import com.rallara.consumer.android.app.LegacyApp.all
import com.rallara.consumer.android.discover.data.repository.DiscoveryConfigCache
import com.rallara.consumer.android.discover.domain.model.EligibilityType
import com.rallara.consumer.android.app.LegacyApp.first
import com.rallara.consumer.android.app.LegacyApp.optimizelyFlagsOn
import com.rallara.consumer.android.app.LegacyApp.trackedEvents
import android.app.NotificationManager
import android.location.LocationManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import com.rallara.design.components.buttons.BaseButton
import android.widget.TextView
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.rallara.consumer.android.history.details.rebrand.HistoryDetailsRebrandFragment
import androidx.navigation.fragment.NavHostFragment
import com.rallara.consumer.android.prompts.fragments.ClaimedOffersInAppPromptsFragment
import com.rallara.consumer.android.history.rebrand.presentation.HistoryRebrandFragment
import androidx.lifecycle.ViewModelProvider
import com.rallara.consumer.android.main.LegacyDataViewModel
import com.rallara.consumer.android.main.MainViewModel
import com.rallara.consumer.android.history.rebrand.presentation.adapter.HistoryRebrandAdapter
import com.rallara.consumer.android.history.rebrand.presentation.adapter.HistoryRebrandItemAnimator
import com.rallara.consumer.android.history.rebrand.presentation.adapter.ItemHistoryRebrandViewHolder
import com.rallara.mobile.common.idleUntil
import com.rallara.mobile_ui_client.model.AcceptOfferRequest
import com.rallara.consumer.android.history.rebrand.presentation.adapter.UserStreaksHistoryViewHolder
import com.rallara.consumer.android.userstreaks.model.UserStreaksCardContentLocal
import io.realm.Realm
import com.rallara.consumer.android.model.realm.Offer
import com.rallara.mobile_ui_client.model.UploadReceiptImageRequest
import com.rallara.consumer.android.activities.MainActivity
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.auth.AuthProviderManager
import com.rallara.consumer.android.auth.EmailAuthProvider
import com.rallara.consumer.android.auth.base.BaseAuthProvider
import com.rallara.consumer.android.inbox.iterable.CustomIterableInboxActivity
import com.rallara.consumer.android.inbox.iterable.CustomIterableInboxFragment
import com.iterable.iterableapi.IterableApi
import com.iterable.iterableapi.IterableInAppMessage
import java.util.Date
import com.rallara.consumer.android.map.NavigatorMapDataDirection
import com.rallara.consumer.android.discover.presentation.model.OfferDescriptorType
import com.rallara.consumer.android.ccpa.confirmation.CcpaPrivacyType
import com.rallara.consumer.android.root.NavigationTab
import com.rallara.consumer.android.root.RootBottomBarFragment
import com.rallara.consumer.android.account.cash.out.choose.amount.ChooseCashOutAmountFragment
import com.rallara.consumer.android.account.cash.out.choose.amount.ChooseCashOutAmountFragmentArgs
import com.rallara.consumer.android.data.source.cash.out.CashOutDestination
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationCategory
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationConfiguration
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationStatus
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationVendor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.rallara.consumer.android.discover.data.workmanager.workers.DiscoverPostClaimNotificationWorker
import java.util.UUID
import java.util.concurrent.Executors
import androidx.work.impl.WorkManagerImpl
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import com.appsflyer.deeplink.DeepLink
import com.appsflyer.deeplink.DeepLinkResult
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

/**
 * Links that open the legacy app (deep links, app links, Iterable links) as a signed-in user's
 * running MainActivity receives them: the deep link handlers route each to its screen. Also the
 * program start's WorkManager.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class LegacyDeepLinksTest {
    private val server = ProgramStart.server()
    private lateinit var controller: ActivityController<MainActivity>

    @After
    fun stop() {
        App.isUserLoaded = false
        ProgramStart.end(server)
    }

    /** The direction that the bottom-bar root opened with, once the root is there. */
    private fun startDirection() =
        (controller.get().supportFragmentManager.findFragmentById(R.id.main_content_container_fl) as? RootBottomBarFragment)?.requireArguments()?.get("CUSTOM_DIRECTION_ON_START")

    /** Each screen that a handler names, as the bottom-bar root opens it: its tab or its direction. */
    @Test
    fun eachLinkOpensItsScreen() {
        signedIn()
        fun root(link: String): RootBottomBarFragment {
            open(link)
            return controller.get().supportFragmentManager.findFragmentById(R.id.main_content_container_fl) as RootBottomBarFragment
        }
        fun route(link: String) = root(link).requireArguments().getInt("initialRoute")
        fun direction(link: String) = root(link).requireArguments().get("CUSTOM_DIRECTION_ON_START")

        assertEquals(NavigationTab.EarnMore.id, route("consumer://open/share"))
        assertEquals(true, root("https://links.consumer.example.com/app/network").requireArguments().getBoolean("openMyReferralsFragment"))
        assertEquals(NavigationTab.CashBack.id, route("consumer://open/history"))
        assertEquals(NavigationTab.CashBack.id, route("https://link.consumer.example.com/app/activity"))
        assertEquals("GROCERY", root("consumer://open/offers?offerCategory=GROCERY").requireArguments().getString("preselectedVerticalsTab"))
        val offer = direction("consumer://open/offer?offerUuid=offer-1")
        assertTrue(offer is NavigatorMapDataDirection.LegacyOfferDetails || offer is NavigatorMapDataDirection.DiscoverOfferDetails)
        assertEquals(NavigatorMapDataDirection.Wallet, direction("https://links.messages.example.com/wallet"))
        assertEquals(NavigatorMapDataDirection.Profile, direction("consumer://open/profile"))
        assertEquals(NavigatorMapDataDirection.CashOut(), direction("consumer://open/cashout"))
        assertEquals(NavigatorMapDataDirection.CcpaSupport, direction("consumer://open/ccpa/request"))
        // A privacy request's confirmation link for the user, opened in the running app (not from sign-in), asks to log out first.
        val user = App.getPrefsManager().userUuid
        assertEquals(NavigatorMapDataDirection.CcpaLogOut(CcpaPrivacyType.DATA_REQUEST), direction("consumer://open/ccpa/confirmation?uid=$user&ticket_number=1&privacy_type=1&response_type=1"))
        // Add card opens once the wallet (empty, under its limit) is loaded.
        open("consumer://open/wallet/add")
        assertEquals(NavigatorMapDataDirection.WalletAddCard, waitFor { startDirection()?.takeIf { it !is NavigatorMapDataDirection.CcpaLogOut } })
    }

    /** The email verification link, with or without its result, has the signed-in account's verification state refreshed. */
    @Test
    fun theEmailVerificationLinkRefreshesTheVerificationState() {
        signedIn()
        val refreshes = java.util.concurrent.atomic.AtomicInteger()
        val provider = object : EmailAuthProvider() {
            override suspend fun refreshEmailVerificationState() { refreshes.incrementAndGet() }
        }
        val manager = App.getAppDependencyProvider().authProviderManager
        AuthProviderManager::class.java.getDeclaredField("_authProvider").apply { isAccessible = true }.set(manager, provider)
        @Suppress("UNCHECKED_CAST")
        (AuthProviderManager::class.java.getDeclaredField("_onAuthProviderChanged").apply { isAccessible = true }.get(manager) as kotlinx.coroutines.flow.MutableStateFlow<BaseAuthProvider>).value = provider
        open("consumer://open/email/verify")
        open("consumer://open/email/verify?success=true&message=Verified")
        waitFor { refreshes.get().takeIf { it == 2 } }
    }

    /** A site link (a geofence notification's) opens the details of the user's offer at that site. */
    @Test
    fun aSiteLinkOpensTheDetailsOfItsOffer() {
        // Frames come only as the clock moves (the details' loading skeleton shimmers).
        ShadowChoreographer.setPaused(true)
        signedIn()
        open("consumer://open/site?siteUuid=site-1")
        // Its offer is looked up off the main thread while the main looper's clock moves on.
        val direction = com.rallara.mobile.common.waitFor("the site's offer details", 10) {
            startDirection()
        }
        assertTrue("$direction", direction is NavigatorMapDataDirection.LegacyOfferDetails && direction.params.offerUuid == "offer-1" ||
            direction is NavigatorMapDataDirection.DiscoverOfferDetails && direction.offerDescriptor == "site-1")
    }

    /** A site link with a promo code claims the code for the user (once: the server takes it no more), then opens the site's offer. */
    @Test
    fun aSiteLinkWithAPromoCodeClaimsItAndOpensTheSitesOffer() {
        ShadowChoreographer.setPaused(true)
        signedIn()
        open("consumer://open/site?siteUuid=site-1&promoCode=WELCOME5")
        val direction = com.rallara.mobile.common.waitFor("the site's offer details", 10) { startDirection() }
        assertTrue("$direction", direction is NavigatorMapDataDirection.LegacyOfferDetails || direction is NavigatorMapDataDirection.DiscoverOfferDetails)
        assertEquals(2503, App.getInstance().mobileUIApiClient.promoCodeClaimPost("WELCOME5").first())
    }

    /** On the legacy map (no Discover v2), a site link whose offer the app does not hold yet opens the offer that the server makes at that site. */
    @Test
    fun aSiteLinkOnTheLegacyMapOpensTheOfferMadeAtThatSite() {
        ShadowChoreographer.setPaused(true)
        DiscoveryConfigCache(ProgramStart.application("app_driven_unauthenticated_user_control"))[EligibilityType.DISCOVER_V2] = false
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        LegacyApp.signUp("sid@example.com")
        open("consumer://open/site?siteUuid=site-3")
        val direction = waitFor { startDirection() }
        assertEquals("offer-3", (direction as NavigatorMapDataDirection.LegacyOfferDetails).params.offerUuid)
    }

    /** Once the legacy map's site link has found its offer, its progress ends (a screen that observes it again shows none). */
    @Test
    fun aSiteLinkOnTheLegacyMapEndsItsProgressOnceTheOfferOpens() {
        ShadowChoreographer.setPaused(true)
        DiscoveryConfigCache(ProgramStart.application("app_driven_unauthenticated_user_control"))[EligibilityType.DISCOVER_V2] = false
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        LegacyApp.signUp("sal@example.com")
        open("consumer://open/site?siteUuid=site-3")
        waitFor { startDirection() as? NavigatorMapDataDirection.LegacyOfferDetails }
        assertEquals(false, ViewModelProvider(controller.get())[MainViewModel::class.java].progressLiveData().value)
    }

    /** The inbox link opens the inbox, whose rows show their messages' titles and dates. */
    @Test
    fun theInboxLinkOpensTheInbox() {
        signedIn()
        val sent = Date(1_700_000_000_000)
        val messages = listOf("Spring bonus", "Receipt approved").map { IterableInAppMessage(it, sent, null, true, IterableInAppMessage.InboxMetadata(it, "Tap to read", null)) }
        val inbox = IterableApi.getInstance().inAppManager
        messages.forEach(inbox::addMessage)
        open("consumer://open/inbox")
        val started = shadowOf(controller.get()).nextStartedActivity
        assertEquals(CustomIterableInboxActivity::class.java.name, started.component!!.className)
        val screen = Robolectric.buildActivity(CustomIterableInboxActivity::class.java, started).setup().get()
        val list = screen.supportFragmentManager.findFragmentById(R.id.inbox_fragment) as CustomIterableInboxFragment
        val title = ArrayList<View>().also { list.requireView().findViewsWithText(it, "Spring bonus", View.FIND_VIEWS_WITH_TEXT) }.single()
        val row = title.parent as View
        assertTrue(title.isShown)
        assertEquals(list.formatter.format(sent), row.findViewById<TextView>(R.id.date).text.toString())
        messages.forEach(inbox::removeMessage)
    }

    /** Branch's own parameters do not change the route; a link that no handler takes opens the start screen. */
    @Test
    fun branchParametersAreIgnoredAndUnknownLinksFallBack() {
        signedIn()
        open("consumer://open/share?_branch_match_id=1")
        val root = controller.get().supportFragmentManager.findFragmentById(R.id.main_content_container_fl) as RootBottomBarFragment
        assertEquals(NavigationTab.EarnMore.id, root.requireArguments().getInt("initialRoute"))
        open("consumer://open/nowhere")
        val fallback = controller.get().supportFragmentManager.findFragmentById(R.id.main_content_container_fl) as RootBottomBarFragment
        assertTrue(fallback !== root)
        assertEquals(null, fallback.requireArguments().get("CUSTOM_DIRECTION_ON_START"))
    }

    /** An AppsFlyer OneLink's promo code is kept until the user is known, then claimed for them, once; a toast says it applied. */
    @Test
    fun aOneLinksPromoCodeIsClaimedForTheSignedInUser() {
        signedIn()
        val oneLink = App.getAppDependencyProvider().oneLinkHandler
        oneLink.saveData(DeepLinkResult(DeepLink.AFKeystoreWrapper(mapOf("deep_link_sub1" to "WELCOME5")), null))
        oneLink.sendData(controller.get())
        idleUntil(pause = 0, step = 10) { ShadowToast.getLatestToast() != null }
        assertEquals(controller.get().getString(R.string.promo_code_applied), ShadowToast.getTextOfLatestToast())
        assertNull(oneLink.getPromoCodeIfExist())
        assertEquals(2503, App.getInstance().mobileUIApiClient.promoCodeClaimPost("WELCOME5").first())
    }

    /** WorkManager starts with the Application's configuration, whose workers the legacy app's worker factory makes. */
    @Test
    fun workManagersWorkersAreMadeByTheLegacyAppsWorkerFactory() {
        signedIn()
        assertTrue(postClaimWorker(Data.EMPTY) is DiscoverPostClaimNotificationWorker)
    }

    /** A tap on the post-claim reminder counts as a reminder opened (the app's plain start does not) and opens the claimed offer. */
    @Test
    fun aTapOnTheClaimedOfferReminderIsCountedAndOpensTheOffer() {
        signedIn()
        CompletableFuture.runAsync { App.getAppDependencyProvider().mobileUIClientSupplier.get().userUserIdOffersAcceptPost(App.getPrefsManager().userUuid, AcceptOfferRequest().apply { acceptedOfferId = "offer-1" }) }.get()
        App.getInstance().mobileUIApiClient.loadHistory().first()
        val events = trackedEvents()
        controller.newIntent(Intent(Intent.ACTION_MAIN))
        assertFalse(events.contains("ReminderPushNotificationOpened"))
        // The reminder shows while the app is in the background (as the process's lifecycle marks it; one per JVM, it counts
        // the earlier tests' activities too).
        val inForeground = App.isInForeground
        App.isInForeground = false
        val worker = postClaimWorker(Data.Builder().putString("contentTitle", "Offer claimed").putString("contentText", "Fill up").putInt("notificationIntentType", 1).build())
        runBlocking { (worker as DiscoverPostClaimNotificationWorker).doWork() }
        App.isInForeground = inForeground
        val reminder = shadowOf(controller.get().getSystemService(NotificationManager::class.java)).allNotifications.single()
        controller.newIntent(shadowOf(reminder.contentIntent).savedIntent)
        assertTrue(events.contains("ReminderPushNotificationOpened"))
        controller.get().supportFragmentManager.executePendingTransactions()
        val direction = startDirection()
        assertEquals(NavigatorMapDataDirection.DiscoverOfferDetails("offer-1", OfferDescriptorType.OFFER_UUID, "ClaimedAsFirstView"), direction)
    }

    /** Location services switched off while the app is in front are counted. */
    @Test
    fun locationServicesSwitchedOffAreCounted() {
        signedIn()
        val events = trackedEvents()
        shadowOf(controller.get().getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        controller.get().sendBroadcast(Intent(LocationManager.MODE_CHANGED_ACTION))
        ShadowLooper.idleMainLooper()
        assertTrue(events.contains("LocationServicesDisabledByUser"))
    }

    /** The post-claim reminder's worker with the given input, as the Application's WorkManager configuration makes it. */
    private fun postClaimWorker(input: Data): androidx.work.ListenableWorker {
        val configuration = (WorkManager.getInstance(controller.get()) as WorkManagerImpl).configuration
        val executor = Executors.newSingleThreadExecutor()
        val parameters = WorkerParameters(UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
            WorkManagerTaskExecutor(executor), configuration.workerFactory, ProgressUpdater { _, _, _ -> throw UnsupportedOperationException() },
            ForegroundUpdater { _, _, _ -> throw UnsupportedOperationException() })
        return configuration.workerFactory.createWorkerWithDefaultFallback(controller.get(), DiscoverPostClaimNotificationWorker::class.java.name, parameters)!!
    }

    /**
     * The log-out link signs out a session that has a token (the next sign-in offers the same method) and leaves the
     * signed-in screens.
     */
    @Test
    fun theLogoutLinkSignsTheUserOut() {
        signedIn()
        open("consumer://open/logout")
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
        controller.get().supportFragmentManager.executePendingTransactions()
        assertNull(App.getPrefsManager().userUuid)
        assertTrue(App.getPrefsManager().goToSavedLoginMethod)
        assertTrue(controller.get().supportFragmentManager.findFragmentById(R.id.main_content_container_fl) !is RootBottomBarFragment)
    }

    /** A privacy request's confirmation link, opened in the running app, asks to log out first; its Proceed (request 20, result 1 to the activity) logs the user out, and once they sign in again the link shows the request's confirmation. */
    @Test
    fun theConfirmationLinksPromptLogsTheUserOutOnProceed() {
        ShadowChoreographer.setPaused(true)
        signedIn()
        open("consumer://open/ccpa/confirmation?uid=${App.getPrefsManager().userUuid}&ticket_number=1&privacy_type=1&response_type=1")
        waitFor { controller.get().supportFragmentManager.all().filterIsInstance<CcpaConfirmationDialogFragment>().firstOrNull()?.dialog?.takeIf { it.isShowing } }
        // Its Proceed hands 1 to the activity under request 20 (setResultAndNavigate).
        controller.get().onActivityResult(20, 1, null)
        assertNull(App.getPrefsManager().userUuid)
        signIn()
        assertEquals(NavigatorMapDataDirection.CcpaConfirmation("1", CcpaPrivacyType.DATA_REQUEST, 1), waitFor { startDirection() as? NavigatorMapDataDirection.CcpaConfirmation })
    }

    /** A sign-in with no link waiting opens the start screen. */
    @Test
    fun aSignInWithNoLinkOpensTheStartScreen() {
        ShadowChoreographer.setPaused(true)
        signedIn()
        signIn()
        waitFor { controller.get().supportFragmentManager.findFragmentById(R.id.main_content_container_fl) as? RootBottomBarFragment }
    }

    /** A cash-out destination's verification link verifies it at the server and opens the amount screen, which says so. */
    @Test
    fun theCashOutVerificationLinkVerifiesTheDestination() {
        signedIn()
        val cashOut = App.getAppDependencyProvider().cashOutDataSource
        val email = CashOutDestinationConfiguration(email = "deb.pay@example.com")
        val added = io.reactivex.Observable.fromCallable {
            cashOut.addCashOutDestination(CashOutDestination(UUID.randomUUID().toString(), App.getPrefsManager().userUuid, category = CashOutDestinationCategory.TRANSFER, vendor = CashOutDestinationVendor.PAYPAL, configuration = email))
        }.first()
        assertNull(added.verifiedAt)
        open("consumer://open/verify?cuid=${added.uuid}&token=token-1")
        val screen = waitFor { controller.get().supportFragmentManager.findFragmentById(R.id.main_content_container_fl) as? ChooseCashOutAmountFragment }
        assertEquals(listOf("deb.pay@example.com"), ChooseCashOutAmountFragmentArgs.fromBundle(screen.requireArguments()).params.cashOutArguments)
        val note = waitFor { controller.get().findViewById<android.widget.TextView>(R.id.snackbar_text) }
        assertEquals(controller.get().getString(R.string.your_email_address_was_verified), note.text.toString())
        val verified = io.reactivex.Observable.fromCallable { cashOut.getCashOutDestinations(CashOutDestinationCategory.TRANSFER, CashOutDestinationVendor.PAYPAL).single() }.first()
        assertEquals(CashOutDestinationStatus.VALID to true, verified.status to (verified.verifiedAt != null))
    }

    /** A verification link that the server refuses opens the cash-out screen with the server's error, in its words. */
    @Test
    fun aRefusedCashOutVerificationLinkShowsTheError() {
        signedIn()
        open("consumer://open/verify?cuid=${UUID.randomUUID()}&token=token-1")
        val direction = waitFor {
            startDirection() as? NavigatorMapDataDirection.CashOut
        }
        assertEquals("This cash-out account was not found. Add it again to cash out to it.", direction.withError)
    }

    /** The history link's row of an offer whose receipt is in opens its history details, with the stand-in's offer. */
    @Test
    fun aHistoryRowOpensItsDetails() {
        val details = historyDetailsOfOffer1()
        assertEquals("offer-1", details.requireArguments().getString("offerUuid"))
        // The screen's title (a child of its root) and its first row, the offer's header.
        val title = (details.requireView() as ViewGroup).children.first { it.id == R.id.titleTv } as TextView
        assertEquals(controller.get().getString(R.string.procesing_cash_back), waitFor { title.text.toString().takeIf { it.isNotEmpty() } })
        assertEquals("15¢/gal cash back", waitFor { details.requireView().findViewById<RecyclerView>(R.id.recyclerView).findViewById<TextView>(R.id.titleTv) }.text.toString())
    }

    /** The details' More details row keeps one row per detail when the list binds it again, as when it scrolls back into view. */
    @Test
    fun theHistoryDetailsMoreDetailsRowKeepsItsRowsWhenBoundAgain() {
        val list = historyDetailsOfOffer1().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val more = waitFor { list.children.firstOrNull { it.findViewById<TextView>(R.id.titleTv)?.text?.toString() == controller.get().getString(R.string.more_details) } }
        val rows = more.findViewById<ViewGroup>(R.id.collapsableContainer)
        val shown = rows.children.map { it.findViewById<TextView>(R.id.labelTv).text.toString() }.toList()
        val holder = list.getChildViewHolder(more)
        @Suppress("UNCHECKED_CAST")
        (list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(holder, holder.bindingAdapterPosition)
        assertEquals(shown, rows.children.map { it.findViewById<TextView>(R.id.labelTv).text.toString() }.toList())
    }

    /** A new list that drops a history row, submitted while the history's first list animates in, takes the row off the screen. */
    @Test
    fun aRowThatANewListDropsLeavesTheHistory() {
        signedInWithClaims("offer-1", receipt = true)
        open("consumer://open/history")
        val list = waitForFragment<HistoryRebrandFragment>().requireView().findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = list.adapter as HistoryRebrandAdapter
        assertTrue(list.itemAnimator is HistoryRebrandItemAnimator)
        val row = waitFor { list.children.map { list.getChildViewHolder(it) }.firstOrNull { it is ItemHistoryRebrandViewHolder } }
        adapter.submitList(adapter.currentList.filterIndexed { i, _ -> i != row.bindingAdapterPosition })
        waitFor { row.itemView.takeIf { it.parent == null } }
    }

    /** The history details of offer-1 (claimed, its receipt in), opened from its row at the first open of the history link. */
    private fun historyDetailsOfOffer1(): HistoryDetailsRebrandFragment {
        signedInWithClaims("offer-1", receipt = true)
        open("consumer://open/history")
        val history = waitForFragment<HistoryRebrandFragment>()
        val list = history.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        val row = waitFor { (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }.firstOrNull { it is ItemHistoryRebrandViewHolder } }
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS) // a tap once the list has been on screen a moment (its rows drop taps in the clock's first 300 ms)
        row.itemView.performClick()
        return waitForFragment<HistoryDetailsRebrandFragment>()
    }

    /** With the user streaks flag on, the start syncs the stand-in's streak, which the activity tab shows over the history. */
    @Test
    fun theActivityTabShowsTheUsersStreak() {
        val cell = streakCell("offer-1")
        assertEquals("1 of 3 offers claimed", cell.findViewById<TextView>(R.id.titleTv).text.toString())
        assertEquals("Claim 2 more to complete your streak.", cell.findViewById<TextView>(R.id.descriptionTv).text.toString())
        assertEquals(controller.get().getString(R.string.keep_going), cell.findViewById<BaseButton>(R.id.actionButton).text.toString())
    }

    /** Another claim moves the streak on: the next load replaces the stored card, which the activity tab shows. */
    @Test
    fun anotherClaimMovesTheUsersStreakOn() {
        streakCell("offer-1")
        val data = ViewModelProvider(controller.get())[LegacyDataViewModel::class.java]
        waitFor { data.legacyDataLoadStateFlow.value.takeIf { it !is LegacyDataViewModel.LegacyLoadDataState.IsLoading && it !is LegacyDataViewModel.LegacyLoadDataState.IsRefreshing } }
        CompletableFuture.runAsync { App.getAppDependencyProvider().mobileUIClientSupplier.get().userUserIdOffersAcceptPost(App.getPrefsManager().userUuid, AcceptOfferRequest().apply { acceptedOfferId = "offer-2" }) }.get()
        open("consumer://open/history")
        waitFor { Realm.getInstance(App.getAppDependencyProvider().realmConfigs()).use { it.where(UserStreaksCardContentLocal::class.java).findFirst()?.takeIf { card -> card.currentStep == 2 } } }
    }

    /** With the claimed offers' permission prompts on, the claimed offers screen (over the history link's tab) ends its list in the prompts' fragment. */
    @Test
    fun theClaimedOffersListEndsInThePermissionPrompts() {
        optimizelyFlagsOn("InAppPermissionPrompts", variables = mapOf("InAppPermissionPrompts" to """[{"id": "p0", "key": "ClaimedOffersEnabled", "type": "boolean", "defaultValue": "true"}]"""))
        signedIn()
        open("consumer://open/history")
        waitForFragment<HistoryRebrandFragment>()
        controller.get().supportFragmentManager.all().filterIsInstance<NavHostFragment>().first().navController.navigate(R.id.claimedOffers)
        assertTrue(waitFor { controller.get().supportFragmentManager.all().filterIsInstance<ClaimedOffersInAppPromptsFragment>().firstOrNull() }.isRebrand)
    }

    /** The activity tab's streak cell at the first open of the history link, the user's claims in before they signed in (the flag on). */
    private fun streakCell(vararg claims: String): View {
        optimizelyFlagsOn("user_streaks")
        signedInWithClaims(*claims)
        // The start's sync of their card.
        waitFor { Realm.getInstance(App.getAppDependencyProvider().realmConfigs()).use { it.where(UserStreaksCardContentLocal::class.java).findFirst()?.takeIf { card -> card.currentStep == claims.size } } }
        open("consumer://open/history")
        val list = waitForFragment<HistoryRebrandFragment>().requireView().findViewById<RecyclerView>(R.id.recycler_view)
        return waitFor { (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }.firstOrNull { it is UserStreaksHistoryViewHolder } }.itemView
    }

    /**
     * Deb has claimed the offers at the stand-in (the first one's receipt in, with [receipt]) and signs in as the sign-in
     * screen does: the start screen that the sign-in opens loads the user's data, which stores the claims.
     */
    private fun signedInWithClaims(vararg claims: String, receipt: Boolean = false) {
        ShadowChoreographer.setPaused(true)
        signedIn()
        val client = App.getAppDependencyProvider().mobileUIClientSupplier.get()
        val user = App.getPrefsManager().userUuid
        CompletableFuture.runAsync {
            claims.forEach { id -> client.userUserIdOffersAcceptPost(user, AcceptOfferRequest().apply { acceptedOfferId = id }) }
            if (receipt) client.userUserIdOffersReceiptPost(user, UploadReceiptImageRequest().apply { offerUuid = claims.first(); imageUuid = "r1" })
        }.get()
        signIn()
        waitFor { Realm.getInstance(App.getAppDependencyProvider().realmConfigs()).use { realm ->
            claims.all { id -> realm.where(Offer::class.java).equalTo("uuid", id).findFirst()?.state?.status.let { it != null && it != "CREATED" } }.takeIf { it }
        } }
    }

    private inline fun <reified F : Fragment> waitForFragment(): F = waitFor {
        controller.get().supportFragmentManager.all().filterIsInstance<F>().firstOrNull()?.takeIf { it.view != null }
    }

    /** Starts the legacy app with a user signed up with email and loaded, as after sign-in. */
    private fun signedIn() {
        ProgramStart.application("app_driven_unauthenticated_user_control")
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val deps = App.getAppDependencyProvider()
        deps.authProviderManager.useAuthProvider(EmailAuthProvider.ID)
        val provider = deps.authProviderManager.authProvider as EmailAuthProvider
        val client = App.getInstance().mobileUIApiClient
        client.emailSignUp { provider.generateRegisterUserRequest(BaseAuthProvider.EmailAuthCredentials("deb@example.com", "secret")) }.first()
        client.generateOffersForSites(listOf("site-1"), false).first()
        App.isUserLoaded = true
    }

    /** Signs deb in again as the sign-in screen does: the activity's login helper takes the result. */
    private fun signIn() {
        // Offline, Segment's client (made again at a log-out) has no integrations: the sign-in's calls run over none.
        ProgramStart.segmentOverNoIntegrations()
        val auth = App.getAppDependencyProvider().authProviderManager.apply { useAuthProvider(EmailAuthProvider.ID) }
        (auth.authProvider as EmailAuthProvider).signIn(controller.get(), controller.get().loginHelper.signInResultCallback, BaseAuthProvider.EmailAuthCredentials("deb@example.com", "secret"))
    }

    /** Runs the main looper until the value is there. */
    private fun <T : Any> waitFor(value: () -> T?): T {
        // The main looper runs what is due while the calls off it get their answers.
        idleUntil(30_000, step = 10) { value() != null }
        return value() ?: throw AssertionError("not there in 30 s: " + controller.get().supportFragmentManager.fragments)
    }

    /** The link as the platform hands it to the running activity of a loaded user (the screens may load the user again). */
    private fun open(link: String) {
        App.isUserLoaded = true
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        // The screen's transaction runs now; the main thread is not idled (the map's loading animation never ends).
        controller.get().supportFragmentManager.executePendingTransactions()
    }
}

/**
 * A link that starts the app, in a class of its own: the analytics clients that the start makes are
 * still setting up when it ends, and their calls would run over no integrations in the next test.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class LegacyStartLinkTest {
    private val server = ProgramStart.server()

    @After
    fun stop() {
        ProgramStart.end(server)
    }

    /** A link that starts the app of a signed-in user opens its screen, and so does the next link that the running app gets. */
    @Test
    fun aLinkThatStartsTheAppOpensItsScreen() {
        ShadowChoreographer.setPaused(true)
        ProgramStart.application("app_driven_unauthenticated_user_control")
        LegacyApp.signUp("deb@example.com")
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("consumer://open/profile"))).setup()
        val activity = controller.get()
        activity.supportFragmentManager.executePendingTransactions()
        val root = activity.supportFragmentManager.findFragmentById(R.id.main_content_container_fl) as RootBottomBarFragment
        assertEquals(NavigatorMapDataDirection.Profile, root.requireArguments().get("CUSTOM_DIRECTION_ON_START"))
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("consumer://open/share")))
        activity.supportFragmentManager.executePendingTransactions()
        val next = activity.supportFragmentManager.findFragmentById(R.id.main_content_container_fl) as RootBottomBarFragment
        assertEquals(NavigationTab.EarnMore.id, next.requireArguments().getInt("initialRoute"))
    }
}
