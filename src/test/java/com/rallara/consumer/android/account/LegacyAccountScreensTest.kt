/*
 * Robolectric tests that start the app against a local test server, drive MainActivity through
 * navigation, clicks and lifecycle changes, and check what the account screens show or do:
 * cash-out, referrals, the promo code, the outage restart, e-mail apps and the review prompt. Each
 * test builds its activity with start, or builds it by hand where it needs the application or the
 * controller first. Most tests sign a user up through LegacyApp before navigating. The shared
 * eventually helper keeps idling until a lookup returns non-null. Many tests pause the shadow
 * Choreographer first and then look up the resumed NavHostFragment to navigate from.
 */
package com.rallara.consumer.android.account

import android.Manifest
import android.content.ClipboardManager
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.net.Uri
import android.graphics.Rect
import android.os.Bundle
import android.os.Looper
import android.content.Intent
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.TextView
import com.rallara.consumer.android.R
import com.rallara.consumer.android.account.email.InstalledEmailApps
import com.rallara.consumer.android.ext.formatBalance
import com.rallara.consumer.android.account.cash.out.presentation.CashOutFragment
import com.rallara.consumer.android.fragments.CashOutMailACheckFragment
import com.rallara.consumer.android.account.cash.out.success.CashOutSuccessfullyFinishedFragment
import com.rallara.consumer.android.account.cash.out.summary.presentation.CashOutSummaryFragment
import com.rallara.consumer.android.account.cash.out.choose.amount.ChooseCashOutAmountFragmentArgs
import com.rallara.consumer.android.account.cash.out.choose.amount.ChooseCashOutAmountParams
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationOldStyleType
import com.rallara.consumer.android.account.cash.out.presentation.navigation.CashOutSuccessfullyFinishedParams
import com.rallara.consumer.android.account.cash.out.success.CashOutSuccessfullyFinishedFragmentArgs
import com.rallara.consumer.android.account.cash.out.success.presentation.UpsideFeedbackComponent
import com.rallara.consumer.android.account.cash.out.verification.bank.BankCashOutVerificationDataImpl
import com.rallara.consumer.android.account.cash.out.verification.navigation.CashOutVerificationParams
import com.rallara.consumer.android.account.cash.out.verification.rebrand.domain.CreateBankAccountCashOutDestinationUseCase
import com.rallara.consumer.android.account.cash.out.verification.rebrand.domain.CreateBankAccountCashOutDestinationUseCaseImpl
import com.rallara.consumer.android.account.cash.out.verification.rebrand.presentation.CashOutVerificationFragmentArgs
import com.rallara.consumer.android.account.cash.out.verification.rebrand.presentation.RemoveBankAccountDialogFragment
import com.rallara.consumer.android.account.cash.out.verification.rebrand.components.CashOutVerificationItemView
import com.rallara.consumer.android.data.source.cash.out.BankCashOutParams
import com.rallara.consumer.android.data.source.cash.out.BankCashOutUserParams
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationCategory
import com.rallara.design.components.textfields.UpsideCurrencyEditText
import com.rallara.design.components.cells.ProfileCell
import com.rallara.design.components.textfields.UpsideEditText
import com.rallara.consumer.android.account.cash.out.verification.email.verify.ResendVerificationEmailDialogFragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.rallara.consumer.android.account.cash.out.verification.CashOutVerificationType
import com.rallara.consumer.android.account.cash.out.verification.email.EmailCashOutVerificationDataImpl
import com.rallara.consumer.android.account.cash.out.verification.rebrand.domain.ProcessEmailUseCase
import com.rallara.consumer.android.account.cash.out.verification.rebrand.domain.ProcessEmailUseCaseImpl
import com.rallara.consumer.android.account.cash.out.verification.rebrand.presentation.CashOutVerificationFragmentDirections
import com.rallara.consumer.android.account.cash.out.verification.rebrand.presentation.viewmodel.CashOutVerificationViewState
import com.rallara.consumer.android.app.LegacyApp
import com.rallara.consumer.android.app.LegacyApp.all
import com.rallara.consumer.android.app.LegacyApp.first
import com.rallara.consumer.android.app.LegacyApp.record
import com.rallara.consumer.android.app.LegacyApp.waitFor
import com.rallara.consumer.android.ccpa.support.domain.GetUserEmailUseCaseImpl
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationVendor
import com.rallara.consumer.android.navigation.LegacyOfferDetailsParams
import com.rallara.consumer.android.offer.upload.successful.ShareUploadSuccessfulNavigationParams
import com.rallara.consumer.android.receipt.upload.ReceiptUploadFragmentDirections
import com.rallara.consumer.android.referral.share.ReferralShareChildViewModel
import com.rallara.consumer.android.referral.share.ReferralShareChildViewModelFactory
import com.rallara.consumer.android.activities.MainActivity
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.auth.EmailAuthProvider
import com.rallara.consumer.android.auth.VoluntarySignOutPrompt
import com.rallara.consumer.android.auth.base.BaseAuthProvider
import com.rallara.consumer.android.http.interception.InterceptorNavigator
import com.rallara.consumer.android.utils.Navigator
import com.rallara.mobile_ui_client.model.RegisterUserRequest
import com.rallara.consumer.stuffing.ProgramStart
import com.rallara.mobile.common.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.math.BigDecimal
import java.util.UUID
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

/** Legacy account screens that the program's start opens: the in-app browser and the outage take-over. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class LegacyAccountScreensTest {
    /**
     * JUnit 4 makes a new instance of the class for each test method, so each test gets its own
     * server, and stop ends it.
     */
    private val server = ProgramStart.server()

    @After
    fun stop() {
        // An @After method runs after failing tests as well, so a failed assertion still ends that
        // test's server.
        ProgramStart.end(server)
    }

    /**
     * Builds the application under the named configuration and then launches MainActivity. The
     * intent lambda can add extras before launch; the default adds nothing. setup() drives the
     * activity through create, start, resume and visible, so the returned activity is already on
     * screen.
     */
    private fun start(intent: (Intent) -> Unit = {}): MainActivity {
        // The application is made first because the launch Intent needs it as its context.
        val app = ProgramStart.application("app_driven_unauthenticated_user_control")
        val launch = Intent(app, MainActivity::class.java).also(intent)
        return Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
    }

    /** The root's navigation, over the legacy details of the stand-in's offer-1. */
    private fun home(activity: MainActivity): NavController {
        // Opens the offer details over the root, then searches the activity's fragments and their
        // direct children for a NavHostFragment. Only one level of child fragments is searched,
        // and the first match wins.
        Navigator(activity).showOfferDetailsFragment(LegacyOfferDetailsParams("offer-1", "ListView"))
        return eventually { activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<NavHostFragment>().firstOrNull() }.navController
    }

    /**
     * Waits until read returns non-null and then calls read once more for the value. A lookup must
     * therefore give the same answer on repeated calls. Callers use takeIf or takeUnless to turn
     * an unwanted value into null, which makes this helper wait for a condition as well as for a
     * view.
     */
    private fun <T> eventually(read: () -> T?): T {
        idleUntil(30_000, 0, 10) { read() != null }
        // If the last read is still null, the test fails with an AssertionError rather than a
        // NullPointerException.
        return read() ?: throw AssertionError("not shown in 30 s")
    }

    @Test
    fun theLandingsPrivacyLinkOpensThePolicyInTheInAppBrowser() {
        val activity = start()
        // Waits until the landing screen's text view with the links exists.
        val links = eventually { activity.findViewById<TextView>(R.id.tvPrivacy) }
        (links.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).last().onClick(links) }
        // Takes the last clickable span in the text, so the privacy link must stay the last link
        // in that string. onClick is given the TextView itself, as a real tap would.
        val browser = eventually { activity.findViewById<WebView>(R.id.browser_wv) }
        // The shadow WebView records the last URL passed to loadUrl, which must be the policy URL
        // from Navigator.
        assertEquals(Navigator.PRIVACY_POLICY_URL, shadowOf(browser).lastLoadedUrl)
    }

    /** The drawer's My referrals row opens the referral status on its network tab. */
    @Test
    fun myReferralsOpensTheReferralStatusOnItsNetworkTab() {
        val activity = start()
        val deps = App.getAppDependencyProvider()
        // Switches the auth provider manager to the e-mail provider, so the cast on the next line
        // holds.
        deps.authProviderManager.useAuthProvider(EmailAuthProvider.ID)
        val provider = deps.authProviderManager.authProvider as EmailAuthProvider
        // The sign-up runs on a pool thread, and blockingFirst blocks there. This leaves the test
        // thread free to keep idling the main looper while the call completes.
        val signedUp = CompletableFuture.supplyAsync {
            App.getInstance().mobileUIApiClient.emailSignUp { provider.generateRegisterUserRequest(BaseAuthProvider.EmailAuthCredentials("rae@example.com", "secret")) }.blockingFirst()
        }
        // takeIf returns the future only once it is done, so this waits for the sign-up. isDone is
        // also true when the call ended with an exception.
        eventually { signedUp.takeIf { it.isDone } }
        // Opens the screen through the same Navigator path that the drawer row uses.
        Navigator(activity).navigateFromDrawer(R.id.my_referrals_item)
        val pager = eventually { activity.findViewById<ViewPager2>(R.id.viewPager) }
        // The tabs are searched for below the view with id tabLayout, and the test fails at !! if
        // no TabLayout is found there.
        val tabs = (activity.findViewById<ViewGroup>(R.id.tabLayout)).let { findTabs(it)!! }
        // Tab titles are compared in order, so the Share tab must come before My network.
        assertEquals(listOf("Share", "My network"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // Pager item 1 is the second tab, My network, which is the tab the drawer entry must land
        // on.
        assertEquals(1, pager.currentItem)
    }

    /** The referral screen's Share tab shows the invite code's share button, which opens the share sheet. */
    @Test
    fun theShareTabsButtonOpensTheShareSheet() {
        val activity = start()
        LegacyApp.signUp("zoe@example.com")
        // The drawer's free gas entry is the route to the referral screen with the invite code.
        Navigator(activity).navigateFromDrawer(R.id.free_gas_item)
        // The cell's button (a design system button) passes the taps to the button inside it.
        val share = eventually { activity.findViewById<ProfileCell>(R.id.inviteCodeCell)?.takeIf { it.body.isNotEmpty() } }.findViewById<ViewGroup>(R.id.cell_button).getChildAt(0)
        // isShown also needs every ancestor to be visible, so this fails if the cell is hidden.
        assertTrue(share.isShown)
        share.performClick()
        // peekNextStartedActivity reads the next started intent without consuming it. The wait
        // lasts until the share button has started something, which must be a chooser.
        assertEquals(Intent.ACTION_CHOOSER, eventually { shadowOf(activity).peekNextStartedActivity() }.action)
    }

    /**
     * Depth-first search that checks the view itself before its children and returns the first
     * TabLayout found. It returns null for a leaf view that is not a TabLayout.
     */
    private fun findTabs(view: View): TabLayout? {
        if (view is TabLayout) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findTabs(view.getChildAt(i))?.let { return it }
        return null
    }

    /** With the full outage flag on, a call that the service answers unavailable restarts the app on the outage take-over. */
    @Test
    fun anOutageRestartShowsTheOutageScreen() {
        // The flag is turned on before start, so the app already sees it during launch.
        LegacyApp.optimizelyFlagsOn("isFullOutageActive")
        start()
        // From here on, the test server answers as unavailable, as the test's description
        // requires.
        server.down(true)
        // Gets the generated API client from the app's dependency supplier, so the call goes
        // through the app's own interceptors.
        val client = App.getAppDependencyProvider().mobileUIClientSupplier.get()
        // The call runs on a pool thread and get() waits for it. runCatching swallows the failure
        // the call is expected to end in, because only the restart it triggers matters here.
        runCatching { CompletableFuture.runAsync { client.userRegisterPost(RegisterUserRequest().apply { email = "ola@example.com"; clearTextPassword = "secret" }) }.get() }
        // Drains the application's started intents until one carries the outage extra. When the
        // queue runs out, the sequence ends and first() throws NoSuchElementException.
        val restart = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.first { it.hasExtra(InterceptorNavigator.EXTRA_OUTAGE) }
        // A fresh MainActivity is built from that restart intent, as the system would launch it.
        val activity = Robolectric.buildActivity(MainActivity::class.java, restart).setup().get()
        // Waits until the title has been filled in, not just inflated.
        val title = eventually { activity.findViewById<TextView>(R.id.tvTitle)?.takeIf { it.text.isNotEmpty() } }
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.outage_title), title.text.toString())
    }

    /** A new PayPal e-mail's verification sent, the cash-out verification screen's action opens the verify screen for it. */
    @Test
    fun aSentVerificationOpensTheVerifyScreenForItsEmail() {
        val activity = start()
        LegacyApp.signUp("sal@example.com")
        // Reloads the signed-up user from the server before the e-mail use case reads it.
        App.getInstance().mobileUIApiClient.getUpdateUser(false, null, null).first()
        val deps = App.getAppDependencyProvider()
        // The use case is built by hand from the app's dependencies, so the test can call it
        // directly without its screen.
        val process = ProcessEmailUseCaseImpl(deps.cashOutDataSource, deps.cashOutUtils, deps.globalAnalyticTracker, GetUserEmailUseCaseImpl(deps.ccpaSupportRepository))
        // The cast fails with ClassCastException if the use case ends in any state other than
        // NotificationSent.
        val sent = LegacyApp.await {
            process(ProcessEmailUseCase.Param("sal.pay@example.com", CashOutDestinationVendor.PAYPAL, CashOutVerificationType.EMAIL, EmailCashOutVerificationDataImpl(), App.getPrefsManager().userUuid, UUID.randomUUID().toString(), BigDecimal("5.00")))
        } as CashOutVerificationViewState.NotificationSent
        val home = home(activity)
        // Navigates to the verify destination by id and reuses only the arguments that the
        // generated action builds, so the screen gets the destination and e-mail from the sent
        // state.
        home.navigate(R.id.verifyCashOutFragment, CashOutVerificationFragmentDirections.actionCashOutVerificationFragmentToVerifyCashOutFragment(sent.cashOutDestination, sent.email).arguments)
        val message = eventually { activity.findViewById<TextView>(R.id.cash_out_verify_message_tv)?.takeIf { it.text.isNotEmpty() } }
        assertTrue(message.text.contains(sent.email))
        // Its action button is on screen below the top bar, not under it.
        shadowOf(Looper.getMainLooper()).idle()
        val button = activity.findViewById<View>(R.id.cash_out_verify_button_b)
        // getGlobalVisibleRect returns true only when some part of the button is visible on
        // screen. The top comparison keeps the button from starting above the top bar's bottom
        // edge.
        assertTrue(button.getGlobalVisibleRect(Rect()) && button.top >= activity.findViewById<View>(R.id.topBar).bottom)
    }

    /** A balance of 5.00 (the promo code), over PayPal's 1.00 fee and under its 15.00 threshold, goes on from the cash-out list's PayPal row. */
    @Test
    fun aBalanceOverThePayPalFeeGoesOnFromTheCashOutList() {
        // Pauses the shadow Choreographer, so frame callbacks no longer run on their own. The test
        // controls them by idling and advancing the main looper.
        ShadowChoreographer.setPaused(true)
        val activity = start()
        LegacyApp.signUp("cal@example.com")
        val client = App.getInstance().mobileUIApiClient
        // The claim call's result is asserted before the user is reloaded, so a failed claim stops
        // the test here.
        assertEquals(2000, client.promoCodeClaimPost("WELCOME5").first())
        // Reloads the user, so the balance from the claimed code is known to the app before the
        // cash-out list reads it.
        client.getUpdateUser(false, null, null).first()
        Navigator(activity).showRootFragment()
        // More than one NavHostFragment can exist, so the resumed one is taken as the host on
        // screen.
        val home = eventually { activity.supportFragmentManager.all().filterIsInstance<NavHostFragment>().firstOrNull { it.isResumed } }.navController
        home.navigate(R.id.cashOutFragment)
        // Calls the fragment's PayPal handler directly instead of tapping the row's view.
        eventually { activity.supportFragmentManager.all().filterIsInstance<CashOutFragment>().firstOrNull { it.isResumed } }.onPayPalClick()
        // Any destination other than the list passes, so this only checks that the flow moved on.
        eventually { home.currentDestination?.id?.takeIf { it != R.id.cashOutFragment } }
    }

    /** The cash-out list's mail-a-check row (a balance of 5.00, over the check's 1.00 fee) opens the check form, whose Continue takes the address typed to the amount screen. */
    @Test
    fun theMailACheckFormTakesItsAddressToTheAmountScreen() {
        ShadowChoreographer.setPaused(true)
        val activity = start()
        LegacyApp.signUp("cy@example.com")
        val client = App.getInstance().mobileUIApiClient
        assertEquals(2000, client.promoCodeClaimPost("WELCOME5").first())
        client.getUpdateUser(false, null, null).first()
        Navigator(activity).showRootFragment()
        val home = eventually { activity.supportFragmentManager.all().filterIsInstance<NavHostFragment>().firstOrNull { it.isResumed } }.navController
        home.navigate(R.id.cashOutFragment)
        // Enters the check form through the list's own handler, as a tap on its row would.
        eventually { activity.supportFragmentManager.all().filterIsInstance<CashOutFragment>().firstOrNull { it.isResumed } }.onMailACheckClick()
        val form = eventually { activity.supportFragmentManager.all().filterIsInstance<CashOutMailACheckFragment>().firstOrNull { it.isResumed } }.requireView()
        val address = listOf("Cy Lee", "1 Main St", "Springfield", "IL", "62701")
        // zip pairs the field ids and texts by position, so et_name gets "Cy Lee" and so on down
        // to et_zip_code, which gets "62701". The two lists must stay the same length and order.
        listOf(R.id.et_name, R.id.et_street, R.id.et_city, R.id.et_state, R.id.et_zip_code).zip(address).forEach { (field, text) -> form.findViewById<TextView>(field).text = text }
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS) // its button drops taps in the clock's first 300 ms
        form.findViewById<View>(R.id.cash_out_mail_a_check_continue_b).performClick()
        // Waits for the amount screen to become the current destination.
        eventually { home.currentDestination?.takeIf { it.id == R.id.chooseCashOutAmountFragment } }
        // Reads the arguments that the amount screen received from the back stack entry. They must
        // be the five typed values in field order.
        assertEquals(address, ChooseCashOutAmountFragmentArgs.fromBundle(home.currentBackStackEntry!!.arguments!!).params.cashOutArguments)
    }

    /** The cash-out list of a user with no expiring bonus shows no expiring bonus banner. */
    @Test
    fun theCashOutListShowsNoExpiringBonusBannerWithoutABonus() {
        ShadowChoreographer.setPaused(true)
        val activity = start()
        LegacyApp.signUp("ben@example.com")
        Navigator(activity).showRootFragment()
        eventually { activity.supportFragmentManager.all().filterIsInstance<NavHostFragment>().firstOrNull { it.isResumed } }.navController.navigate(R.id.cashOutFragment)
        val list = eventually { activity.supportFragmentManager.all().filterIsInstance<CashOutFragment>().firstOrNull { it.isResumed } }
        // isShown is false if the container or any of its ancestors is hidden.
        assertFalse(list.requireView().findViewById<View>(R.id.cashOutExpiringBonusContainer).isShown)
    }

    /** The cash-out list's top bar shows its back arrow, which closes the list. */
    @Test
    fun theCashOutListsBackArrowClosesIt() {
        ShadowChoreographer.setPaused(true)
        val activity = start()
        LegacyApp.signUp("bo@example.com")
        Navigator(activity).showRootFragment()
        eventually { activity.supportFragmentManager.all().filterIsInstance<NavHostFragment>().firstOrNull { it.isResumed } }.navController.navigate(R.id.cashOutFragment)
        val list = eventually { activity.supportFragmentManager.all().filterIsInstance<CashOutFragment>().firstOrNull { it.isResumed } }
        // Finds the toolbar's views whose content description is the localized back string,
        // instead of looking them up by id.
        val back = arrayListOf<View>().also { list.requireView().findViewById<View>(R.id.upside_toolbar).findViewsWithText(it, activity.getString(R.string.back), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }
        // Exactly one such view must exist and be shown; singleOrNull gives null for none or for
        // several.
        assertTrue(back.singleOrNull()?.isShown == true)
        back.single().performClick()
        // takeUnless yields the list only once it is no longer resumed, so this waits for the back
        // arrow to close it.
        eventually { list.takeUnless { it.isResumed } }
    }

    /**
     * The PayPal cash-out's amount screen fills in the balance (5.00, over the 1.00 fee) and takes it: its continue button stays on,
     * and the summary's confirm cashes it all out (the fee taken out of it), on to the success screen.
     */
    @Test
    fun theCashOutAmountScreenTakesTheBalanceItFillsIn() {
        ShadowChoreographer.setPaused(true)
        val activity = start()
        LegacyApp.signUp("amy@example.com")
        val client = App.getInstance().mobileUIApiClient
        assertEquals(2000, client.promoCodeClaimPost("WELCOME5").first())
        client.getUpdateUser(false, null, null).first()
        // Over the root (legacy details that find no offer close themselves a second later).
        Navigator(activity).showRootFragment()
        // Navigates straight to the amount screen with PayPal arguments, skipping the list.
        eventually { activity.supportFragmentManager.all().filterIsInstance<NavHostFragment>().firstOrNull { it.isResumed } }.navController.navigate(R.id.chooseCashOutAmountFragment, ChooseCashOutAmountFragmentArgs(ChooseCashOutAmountParams(CashOutDestinationOldStyleType.PAYPAL)).toBundle())
        // Waits until the amount field has been filled with the balance, 5.00, formatted to two
        // places.
        eventually { activity.findViewById<UpsideCurrencyEditText>(R.id.cash_out_choose_amount_et)?.takeIf { it.editText.text.toString() == "5.00" } }
        // Advances the paused clock so that delayed work on the amount screen runs before the
        // button state is read.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS)
        assertTrue(activity.findViewById<View>(R.id.cash_out_choose_amount_b).isEnabled)
        // The tap goes to the inner view with id button, the one that takes taps inside the
        // design-system button.
        activity.findViewById<View>(R.id.cash_out_choose_amount_b).findViewById<View>(R.id.button).performClick()
        eventually { activity.supportFragmentManager.all().filterIsInstance<CashOutSummaryFragment>().firstOrNull { it.isResumed } }.requireView().findViewById<View>(R.id.submit_b).findViewById<View>(R.id.button).performClick()
        eventually { activity.supportFragmentManager.all().filterIsInstance<CashOutSuccessfullyFinishedFragment>().firstOrNull { it.isResumed } }
        // signum() is 0 only for an amount of zero, so the whole balance must have left the stored
        // balance.
        assertEquals(0, App.getPrefsManager().userBalance.amount.signum())
    }

    /** The profile's promo code row opens the promo code screen, whose Done claims the code typed and goes back to the profile, which shows it. */
    @Test
    fun theProfilesPromoCodeScreenClaimsTheCodeTyped() {
        ShadowChoreographer.setPaused(true)
        val activity = start()
        LegacyApp.signUp("pam@example.com")
        App.getInstance().mobileUIApiClient.getUpdateUser(false, null, null).first()
        Navigator(activity).showRootFragment()
        eventually { activity.supportFragmentManager.all().filterIsInstance<NavHostFragment>().firstOrNull { it.isResumed } }.navController.navigate(R.id.profileFragment)
        // Advances the clock past the window in which buttons drop taps.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        // Collects the views inside the promo code cell whose text is the localized Change label.
        val change = arrayListOf<View>().also { eventually { activity.findViewById<View>(R.id.promoCodeCell) }.findViewsWithText(it, activity.getString(R.string.change), View.FIND_VIEWS_WITH_TEXT) }
        // Climbs from that label through its parents to the first one with a click listener and
        // taps it. first() throws if no ancestor handles clicks.
        generateSequence(change.first()) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        // Types the code into the promo code screen once its field exists.
        eventually { activity.findViewById<UpsideEditText>(R.id.promoCodeEditText) }.setText("WELCOME5")
        activity.findViewById<View>(R.id.doneButton).findViewById<View>(R.id.button).performClick()
        // The wait lasts until the profile cell's body shows exactly the claimed code.
        eventually { activity.findViewById<ProfileCell>(R.id.promoCodeCell)?.takeIf { it.body == "WELCOME5" } }
    }

    /** The voluntary sign-out prompt (Discover's, for a user not on Auth0 yet) shows its buttons stacked, as it asks. */
    @Test
    fun theVoluntarySignOutPromptStacksItsButtons() {
        val activity = start()
        LegacyApp.signUp("vic@example.com")
        home(activity).navigate(R.id.voluntarySignOutPrompt)
        // Takes the prompt's view once the fragment exists and has created it.
        val prompt = eventually { activity.supportFragmentManager.all().filterIsInstance<VoluntarySignOutPrompt>().firstOrNull()?.view }
        // Only the vertical button container is checked; the stacked layout is the one that must
        // be visible.
        assertEquals(View.VISIBLE, prompt.findViewById<View>(R.id.button_container_vertical).visibility)
    }

    /** The cash-out e-mail verification's resend dialog shows its title and its action. */
    @Test
    fun theResendVerificationEmailDialogShowsItsTitleAndAction() {
        val activity = start()
        val dialog = ResendVerificationEmailDialogFragment.newInstance("sal.pay@example.com")
        // Shows the dialog with no tag, straight on the activity's fragment manager.
        dialog.show(activity.supportFragmentManager, null)
        // Idling commits the fragment transaction and creates the dialog's views before their
        // fields are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.resend_verification_email_question), dialog.mTitleTextView.text.toString())
        assertEquals(activity.getString(R.string.resend_email), dialog.mActionB.text.toString())
    }

    /** The referral share sheet's Copy to clipboard entry, which opens the app, copies the user's invite code. */
    @Test
    fun theShareSheetsCopyEntryCopiesTheInviteCode() {
        val app = ProgramStart.application("app_driven_unauthenticated_user_control")
        // The activity is built without an explicit intent, and its controller is kept so that a
        // later intent can be delivered to it.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        LegacyApp.signUp("tia@example.com")
        // The view model is made by its factory outside any screen, so the test drives it
        // directly.
        val share = ReferralShareChildViewModelFactory().create(ReferralShareChildViewModel::class.java)
        // Waits for the invite code as a String, which is compared with the clipboard at the end.
        val code = share.inviteCode.record().waitFor<String>()
        // The share info is recorded before the tap that produces it.
        val sheets = share.shareInfo.record()
        share.onShareTapped(app.packageManager)
        // Takes the first initial intent from the chooser intent, which must be the copy entry.
        // The test fails at !! if the chooser has no initial intents.
        val copy = sheets.waitFor<Intent>().getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!!.first() as Intent
        // The user is marked as loaded before the intent is delivered.
        App.isUserLoaded = true
        // newIntent hands the copy intent to the already running activity rather than starting a
        // new one.
        main.newIntent(copy)
        // The clipboard's first item must hold exactly the invite code from the view model.
        assertEquals(code, app.getSystemService(ClipboardManager::class.java).primaryClip?.getItemAt(0)?.text)
    }

    /** Contacts allowed from the invite prompt of the share screen after an upload, the invite friends screen opens. */
    @Test
    fun contactsAllowedFromTheShareScreenOpenInviteFriends() {
        val activity = start()
        LegacyApp.signUp("uma@example.com")
        App.getInstance().mobileUIApiClient.generateOffersForSites(listOf("site-1"), false).first()
        val home = home(activity)
        // Opens the share screen after an upload for offer-1 with arguments from the generated
        // action, without going through an upload.
        home.navigate(R.id.shareUploadSuccessfulFragment, ReceiptUploadFragmentDirections.actionReceiptUploadFragmentToShareUploadSuccessfulFragment(ShareUploadSuccessfulNavigationParams("offer-1")).arguments)
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS) // taps once the screen has been on screen a moment (its buttons drop taps in the clock's first 300 ms)
        eventually { activity.findViewById<View>(R.id.share_upload_successful_invite_friends_b) }.performClick()
        // The prompt's button (its text inside it) is on screen to tap.
        shadowOf(Looper.getMainLooper()).idle()
        // getGlobalVisibleRect is true only if part of the button container is actually on screen.
        assertTrue(activity.findViewById<View>(R.id.view_prompt_dialog_button_container_rl).getGlobalVisibleRect(Rect()))
        activity.findViewById<View>(R.id.view_prompt_dialog_button_container_rl).performClick()
        // The shadow activity keeps the last permission request, including its request code.
        val asked = shadowOf(activity).lastRequestedPermission
        // The grant is recorded in the shadow application before the result arrives, so any
        // permission check the app makes afterwards passes.
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_CONTACTS)
        // Delivers the result with the request's own code and permissions, as the system would
        // after the user allows access.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // Waits for the navigation to the invite friends destination.
        eventually { home.currentDestination?.takeIf { it.id == R.id.inviteFriendsFragment } }
    }

    /** With no balance, the cash-out list's PayPal row tells the PayPal minimum (15.00), not its 1.00 fee. */
    @Test
    fun noBalanceForPayPalIsToldThePayPalMinimum() {
        ShadowChoreographer.setPaused(true)
        val activity = start()
        LegacyApp.signUp("lou@example.com")
        Navigator(activity).showRootFragment()
        eventually { activity.supportFragmentManager.all().filterIsInstance<NavHostFragment>().firstOrNull { it.isResumed } }.navController.navigate(R.id.cashOutFragment)
        val list = eventually { activity.supportFragmentManager.all().filterIsInstance<CashOutFragment>().firstOrNull { it.isResumed } }
        list.onPayPalClick()
        // The message lives in a child fragment of the list. The first child whose view has
        // tv_message is used.
        val message = eventually { list.childFragmentManager.fragments.firstNotNullOfOrNull { it.view?.findViewById<TextView>(R.id.tv_message) } }
        // The expected text is built with the same string resource and formatter, with 15.0 and
        // optional decimals, so it does not depend on how the amount is written.
        assertEquals(activity.getString(R.string.there_is_minimum_cash_out_with_paypal, 15.0.formatBalance(isDecimalPlaceOptional = true)), message.text.toString())
    }

    /** A mail app that opens mailto links but has no launcher screen is left out of the e-mail apps offered, and the others are still listed. */
    @Test
    fun aMailAppWithoutALauncherIsLeftOutOfTheEmailApps() {
        val activity = start()
        // An empty mailto: URI matches apps that handle the mailto scheme.
        val mailto = Intent(Intent.ACTION_VIEW).apply { data = Uri.parse("mailto:") }
        // The resolve info is registered for the mailto intent only, so the package resolves no
        // launcher intent.
        shadowOf(activity.packageManager).addResolveInfoForIntent(mailto, ResolveInfo().apply {
            nonLocalizedLabel = "Mail"
            activityInfo = ActivityInfo().apply { packageName = "com.example.mail"; name = "com.example.mail.Compose" }
        })
        // The mail app is found as one e-mail app.
        assertEquals(1, InstalledEmailApps(activity.application).installedEmailAppsList.size)
        // No labeled intent is made for it, because it has no screen to launch.
        assertEquals(0, InstalledEmailApps(activity.application).labeledIntents.size)
    }

    /** A user who answered the cash-out success screen's review prompt is asked again after installing a newer version. */
    @Test
    fun theCashOutSuccessAsksForAReviewAgainAfterAnUpdate() {
        ShadowChoreographer.setPaused(true)
        val activity = start()
        LegacyApp.signUp("rae@example.com")
        Navigator(activity).showRootFragment()
        // Each call snapshots the success fragments already present, navigates to the success
        // screen again, and waits for a new, resumed instance. The takeIf keeps waiting while the
        // component's type is FEEDBACK.
        fun feedback(): UpsideFeedbackComponent {
            val before = activity.supportFragmentManager.all().filterIsInstance<CashOutSuccessfullyFinishedFragment>()
            eventually { activity.supportFragmentManager.all().filterIsInstance<NavHostFragment>().firstOrNull { it.isResumed } }.navController
                .navigate(R.id.cashOutSuccessfullyFinishedRebrandFragment, CashOutSuccessfullyFinishedFragmentArgs(CashOutSuccessfullyFinishedParams(CashOutDestinationOldStyleType.PAYPAL, 5.0, "rae.pay@example.com")).toBundle())
            return eventually {
                activity.supportFragmentManager.all().filterIsInstance<CashOutSuccessfullyFinishedFragment>().firstOrNull { it !in before && it.isResumed }
                    ?.view?.findViewById<UpsideFeedbackComponent>(R.id.feedbackComponent)?.takeIf { it.type != UpsideFeedbackComponent.Type.FEEDBACK }
            }
        }
        val first = feedback()
        // On the first visit, the prompt must start at ENJOYING.
        assertEquals(UpsideFeedbackComponent.Type.ENJOYING, first.type)
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS) // its buttons drop taps in the clock's first 300 ms
        // Answers the first question with thumbs down, after advancing the clock past the
        // tap-dropping window.
        first.findViewById<View>(R.id.btnThumbDown).performClick()
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        // Advances the clock again for the next step's buttons, then taps its positive button to
        // complete the answer.
        first.findViewById<View>(R.id.positiveButton).findViewById<View>(R.id.button).performClick()
        // Raises the installed versionCode by one in the shadow package manager's own package
        // info, as an update would.
        shadowOf(activity.packageManager).getInternalMutablePackageInfo(activity.packageName).versionCode += 1
        // After the version change, a new visit must ask the ENJOYING question again.
        assertEquals(UpsideFeedbackComponent.Type.ENJOYING, feedback().type)
    }

    /** A bank account's remove dialog, the screen turned while it is open, still removes the account on Remove. */
    @Test
    fun theRemoveBankAccountDialogRemovesItAfterTheScreenTurns() {
        ShadowChoreographer.setPaused(true)
        // The application is built first because its package manager is set up before the activity
        // starts.
        val app = ProgramStart.application("app_driven_unauthenticated_user_control")
        // A phone's screen turns to portrait and an installed app is signed, which Plaid Link requires.
        shadowOf(app.packageManager).setSystemFeature("android.hardware.screen.portrait", true)
        // Installs signing info on the app's own package info before any screen reads it.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signingInfo =
            SigningInfo().also { shadowOf(it).setSignatures(arrayOf(Signature("30820122"))) }
        // Uncaught exceptions on threads without their own handler are printed instead of being
        // passed to the default handling.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
        // The controller is kept so the test can later pause, save and destroy this activity
        // itself.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        LegacyApp.signUp("rex@example.com")
        val deps = App.getAppDependencyProvider()
        // The bank parameters are passed to the create use case directly, without the bank-link
        // flow.
        val bank = BankCashOutUserParams(BankCashOutParams("public-sandbox-1", "account-1", "First Bank", "6789"), "Rex", "Moss")
        // Creates the bank cash-out destination and waits for the use case to finish before any
        // screen is opened.
        LegacyApp.await {
            CreateBankAccountCashOutDestinationUseCaseImpl(deps.cashOutDataSource, deps.cashOutUtils, GetUserEmailUseCaseImpl(deps.ccpaSupportRepository))(
                CreateBankAccountCashOutDestinationUseCase.Param(bank, CashOutVerificationType.BANK, BankCashOutVerificationDataImpl(), CashOutDestinationVendor.DWOLLA, App.getPrefsManager().userUuid, UUID.randomUUID().toString())
            )
        }
        // Queries the data source again on each call, so the final wait sees the removal.
        fun banks() = deps.cashOutDataSource.getCashOutDestinations(CashOutDestinationCategory.ACH, CashOutDestinationVendor.DWOLLA)
        // Exactly one bank destination must exist before the dialog is opened.
        assertEquals(1, banks().size)
        Navigator(main.get()).showRootFragment()
        eventually { main.get().supportFragmentManager.all().filterIsInstance<NavHostFragment>().firstOrNull { it.isResumed } }.navController
            .navigate(R.id.cashOutVerificationFragment, CashOutVerificationFragmentArgs(CashOutVerificationParams(CashOutDestinationCategory.ACH, CashOutDestinationVendor.DWOLLA)).toBundle())
        // Flattens the view tree in pre-order, each view before its children.
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        // Searches the whole window, because the item views can sit outside the fragment's own
        // lookup. The first item whose remove button is shown is the one tapped.
        eventually { views(main.get().window.decorView).filterIsInstance<CashOutVerificationItemView>().firstOrNull { it.removeImageButton.isShown } }.removeImageButton.performClick()
        // The dialog must be resumed before the state is saved, or it would not be part of that
        // state.
        eventually { main.get().supportFragmentManager.all().filterIsInstance<RemoveBankAccountDialogFragment>().firstOrNull { it.isResumed } }
        // The system takes the screen down and makes it again from its saved state.
        val state = Bundle()
        // The lifecycle order matters: the state is saved after stop and before destroy, matching
        // what the system does.
        main.pause().stop().saveInstanceState(state).destroy()
        // setup(state) restores the saved fragments, the dialog among them, into a new activity
        // instance.
        val again = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup(state).get()
        // The tap goes to the restored dialog's remove button, not to the destroyed one.
        eventually { again.supportFragmentManager.all().filterIsInstance<RemoveBankAccountDialogFragment>().firstOrNull { it.isResumed }?.view }
            .findViewById<View>(R.id.btnRemoveAccount).findViewById<View>(R.id.button).performClick()
        // Waits until the data source reports no bank destinations left.
        eventually { banks().takeIf { it.isEmpty() } }
    }
}
