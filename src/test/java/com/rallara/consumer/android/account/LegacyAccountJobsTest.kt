/*
 * Drives the legacy app's account flows (cash out, achievements, referrals, promo codes, settings,
 * take-over texts, gift-card terms, contacts prompt, privacy requests, profile) through the same
 * view models and use cases that their screens build, wired by hand from the
 * `AppDependencyProvider` that `LegacyApp.start` returns. One `BackendServer` is shared by every
 * test in the class, while `startLegacyApp` builds a fresh dependency graph before each test, so
 * `deps`, `client` and the stored user UUID always belong to the current test's app. The helpers
 * sign users up or in through the email auth provider and the API client, which leaves the
 * signed-in user's UUID in the prefs that `uuid` reads. Results on `LiveData` are taken with
 * `until`, which waits on the looper for the first matching value. Server flags and constants that
 * a test adds are removed in `finally`, so later tests see the server's defaults.
 */
package com.rallara.consumer.android.account

import android.app.Application
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import backend.BackendServer
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.gson.JsonParser
import com.rallara.consumer.android.AppDependencyProvider
import com.rallara.consumer.android.account.achievements.AchievementsViewModel
import com.rallara.consumer.android.account.gasselector.GasTypeSelectionAnalyticsTrackerImpl
import com.rallara.consumer.android.account.promocodes.analytics.PromoCodeAndGasAnalyticTrackerImpl
import com.rallara.consumer.android.account.promocodes.domain.usecase.ClaimPromoCodeUseCaseImpl
import com.rallara.consumer.android.account.promocodes.domain.usecase.SaveGasTypeUseCaseImpl
import com.rallara.consumer.android.account.promocodes.presentation.PromoCodeAndGasTypeViewModel
import com.rallara.consumer.android.fragments.profile.notification.NotificationSettingsViewModel
import com.rallara.consumer.android.fragments.profile.notification.NotificationSettingsViewModelFactory
import com.rallara.consumer.android.account.achievements.AchievementsViewState
import com.rallara.consumer.android.account.achievements.SendShareHelper
import com.rallara.consumer.android.account.achievements.data.AchievementsModel
import com.rallara.consumer.android.account.achievements.ui.AchievementsNavigator
import com.rallara.consumer.android.account.cash.out.choose.amount.ChooseCashOutAmountParams
import com.rallara.consumer.android.account.cash.out.choose.amount.viewmodel.ChooseCashOutAmountViewModel
import com.rallara.consumer.android.account.cash.out.choose.amount.viewmodel.EnteredAmountResult
import com.rallara.consumer.android.account.cash.out.presentation.navigation.ChooseCashOutAmountNavigationEvent
import com.rallara.consumer.android.account.cash.out.summary.domain.CashOutAchUseCase
import com.rallara.consumer.android.account.cash.out.summary.domain.CashOutGiftCardUseCase
import com.rallara.consumer.android.account.cash.out.summary.domain.CashOutPayPalUseCase
import com.rallara.consumer.android.account.cash.out.summary.domain.CashOutSchnucksUseCase
import com.rallara.consumer.android.account.cash.out.summary.domain.GetCashOutDestinationByUUIDUseCase
import com.rallara.consumer.android.account.cash.out.summary.domain.GetGiftCardUseCase
import com.rallara.consumer.android.account.cash.out.summary.navigation.CashOutSummaryParams
import com.rallara.consumer.android.account.cash.out.summary.presentation.viewmodel.CashOutSummaryRebrandViewModel
import com.rallara.consumer.android.account.cash.out.summary.presentation.viewmodel.CashOutSummaryViewState
import com.rallara.consumer.android.account.cash.out.verification.CashOutVerificationType
import com.rallara.consumer.android.account.cash.out.verification.PlaidEvent
import com.rallara.consumer.android.account.cash.out.verification.PlaidWrapper
import com.rallara.consumer.android.account.cash.out.verification.bank.BankCashOutVerificationDataImpl
import com.rallara.consumer.android.account.cash.out.verification.email.EmailCashOutVerificationDataImpl
import com.rallara.consumer.android.account.cash.out.verification.rebrand.data.PlaidRepositoryImpl
import com.rallara.consumer.android.account.cash.out.verification.rebrand.domain.CreateBankAccountCashOutDestinationUseCase
import com.rallara.consumer.android.account.cash.out.verification.rebrand.domain.CreateBankAccountCashOutDestinationUseCaseImpl
import com.rallara.consumer.android.account.cash.out.verification.rebrand.domain.InitPlaidUseCaseImpl
import com.rallara.consumer.android.account.cash.out.verification.rebrand.domain.ProcessEmailUseCase
import com.rallara.consumer.android.account.cash.out.verification.rebrand.domain.ProcessEmailUseCaseImpl
import com.rallara.consumer.android.account.cash.out.verification.rebrand.presentation.viewmodel.CashOutVerificationViewState
import com.rallara.consumer.android.account.cash.out.verification.verify.VerifyCashOutViewModel
import com.rallara.consumer.android.activities.MainActivity
import com.rallara.consumer.android.analytic.ShareViewCameFrom
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.app.LegacyApp
import com.rallara.consumer.android.app.LegacyApp.await
import com.rallara.consumer.android.app.LegacyApp.first
import com.rallara.consumer.android.app.LegacyApp.record
import com.rallara.consumer.android.app.LegacyApp.waitFor
import java.util.concurrent.CompletableFuture
import com.rallara.consumer.android.auth.EmailAuthProvider
import com.rallara.consumer.android.auth.base.BaseAuthProvider
import com.rallara.consumer.android.ccpa.support.domain.GetUserEmailUseCaseImpl
import com.rallara.consumer.android.data.source.achievements.AchievementState
import com.rallara.consumer.android.data.source.cash.out.BankCashOutParams
import com.rallara.consumer.android.data.source.cash.out.BankCashOutUserParams
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationOldStyleType
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationVendor
import com.rallara.consumer.android.discover.domain.usecase.DiscoverClaimOfferUseCase
import com.rallara.consumer.android.discover.domain.usecase.DiscoverSaveOfferHistoryUseCase
import com.rallara.consumer.android.location.data.di.LocationDataModule
import com.rallara.consumer.android.location.data.provider.UserLocationProvider
import com.rallara.consumer.android.location.domain.usecase.GetCurrentUserLocationUseCase
import com.rallara.consumer.android.invite.domain.SaveInviteReferralUseCase
import com.rallara.consumer.android.invite.legacy.domain.model.Invitation
import com.rallara.consumer.android.referral.yournetwork.domain.ReferralDataType
import com.rallara.consumer.android.referral.yournetwork.presentation.YourNetworkViewModel
import com.rallara.consumer.android.referral.yournetwork.presentation.YourNetworkViewModelFactory
import com.rallara.consumer.android.takeover.domain.GetConstantsUseCase
import com.rallara.consumer.android.takeover.domain.GetForceUpgradeTextUseCase
import com.rallara.consumer.android.takeover.domain.GetFullOutageTextUseCase
import com.rallara.consumer.android.takeover.presentation.TakeOverViewModel
import com.rallara.consumer.android.R
import com.rallara.consumer.android.bonus.expiring.ExpiringBonusState
import com.rallara.consumer.android.bonus.expiring.analytic.ExpiringBonusAnalyticLocation
import com.rallara.consumer.android.bonus.expiring.details.ExpiringBonusDetailsViewModel
import com.rallara.consumer.android.bonus.expiring.details.ExpiringBonusViewState
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import com.rallara.consumer.android.di.DataSourceModule
import com.rallara.consumer.android.di.RepositoryModule
import com.rallara.consumer.android.pay.giftcard.displaygiftcard.YourGiftCardViewModel
import com.rallara.consumer.android.pay.giftcard.displaygiftcard.navigation.YourGiftCardNavigationEvent
import com.rallara.consumer.android.pay.giftcard.enteramount.PwGCDetailsModel
import com.rallara.consumer.android.termsandconditions.presentation.fragment.TermsAndConditionsFragment
import com.rallara.consumer.android.termsandconditions.presentation.fragment.TermsAndConditionsFragmentArgs
import com.rallara.consumer.android.wallet.domain.usecase.WalletAddFleetCardUseCase
import com.rallara.mobile.common.idleUntil
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import android.Manifest
import com.rallara.consumer.android.fragments.profile.ProfileViewModel
import com.rallara.consumer.android.fragments.profile.ProfileViewModelFactory
import com.rallara.consumer.android.ccpa.confirmation.CcpaPrivacyType
import com.rallara.consumer.android.ccpa.confirmation.presentation.CcpaConfirmationViewModel
import com.rallara.consumer.android.ccpa.confirmation.presentation.CcpaConfirmationViewModelFactory
import com.rallara.consumer.android.ccpa.support.domain.CreateCcpaUseCaseImpl
import com.rallara.consumer.android.ccpa.support.presentation.CcpaSupportViewModel
import com.rallara.consumer.android.profile.privacy.data.analytics.PrivacyDataInfoAnalyticsTrackerImpl
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import zendesk.support.Request
import zendesk.support.Support
import android.content.pm.PackageManager
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.rallara.consumer.android.invite.presentation.InviteFriendsFragment
import com.rallara.consumer.android.permission.fragments.ContactsPermissionsDialogFragmentArgs
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.math.BigDecimal
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * The legacy account jobs (cash out, achievements, your network, take-over) through the view models
 * and use cases that their screens build from the legacy App's dependency graph, against the
 * backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LegacyAccountJobsTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Set again before every test, so a test never sees the graph an earlier test built.
     */
    private lateinit var deps: AppDependencyProvider
    /**
     * A getter, not a stored value: it reads `App.getInstance()` on each use, so it always follows
     * the `App` that the latest `LegacyApp.start` made.
     */
    private val client get() = App.getInstance().mobileUIApiClient
    /**
     * Also read fresh on each use, so after `signUp` or `signIn` it gives the UUID that call left
     * in the prefs; after `friendJoins` it is the friend's, not the referrer's.
     */
    private val uuid get() = App.getPrefsManager().userUuid

    /**
     * Runs before every test, and the server it is handed is the class-wide one.
     */
    @Before
    fun startLegacyApp() {
        deps = LegacyApp.start(server)
    }

    /**
     * The server lives in the companion, so all tests share one instance and whatever it stores;
     * every test signs up under an address that no other test uses, and the flags and constants
     * that tests change are put back in `finally`.
     */
    companion object {
        private val server = BackendServer.start(0)

        @JvmStatic
        @AfterClass
        fun stop() = server.close()
    }


    /** The first value that the screen's observer gets and that passes the check. */
    private fun <T> LiveData<T>.until(check: (T) -> Boolean): T {
        // Every value the observer receives, kept in arrival order, so a value that came and went
        // before the check ran is still found.
        val seen = mutableListOf<T>()
        // An observer added with `observeForever` also receives the value the `LiveData` already
        // holds, if there is one, so `until { true }` can return a value set before this call.
        val observer = Observer<T> { seen.add(it) }
        // `observeForever` needs no lifecycle owner, which these view models, built outside any
        // screen, do not have.
        observeForever(observer)
        // The answer is the first matching value, not the latest: if the screen emits Loading,
        // then Data, then Error, `until { it is Data }` returns the Data.
        try {
            // `idleUntil` is given a limit of 30 000 ms, the 30 s named in the failure message;
            // `first(check)` cannot throw here because the wait has just found a match.
            if (idleUntil(30_000, 0, 10) { seen.any(check) }) return seen.first(check)
        } finally {
            // Removing the observer in `finally` happens on success, on timeout and on exceptions
            // alike, so no observer from one wait keeps collecting into a later one.
            removeObserver(observer)
        }
        // Reached only when the wait timed out; the message lists every value seen, which shows
        // which state the screen stopped in.
        throw AssertionError("no such value in 30 s: $seen")
    }

    /**
     * Every user gets the same password, so `signIn` can rebuild the credentials of any user that
     * `signUp` made from the address alone.
     */
    private fun credentials(email: String) = BaseAuthProvider.EmailAuthCredentials(email, "secret")

    /**
     * Signing up changes the current user: the stored UUID, and so `uuid`, `referralCode` and
     * every user-bound call afterwards, belong to the new account.
     */
    private fun signUp(email: String): String {
        // Selecting the email provider here is what later makes the cast in `signIn` succeed, so
        // `signIn` must follow a `signUp` in the same test.
        deps.authProviderManager.useAuthProvider(EmailAuthProvider.ID)
        val provider = deps.authProviderManager.authProvider as EmailAuthProvider
        // The request is built by the provider from the credentials, as the sign-up screen builds
        // it, and the server's answer must be exactly "SUCCESS".
        assertEquals("SUCCESS", client.emailSignUp { provider.generateRegisterUserRequest(credentials(email)) }.first().get())
        return uuid
    }

    /**
     * Used after `friendJoins` has left a friend signed in, to return to the referrer before the
     * screens load their data.
     */
    private fun signIn(email: String) {
        val provider = deps.authProviderManager.authProvider as EmailAuthProvider
        // Clearing the UUID that the last sign-up left means that, after the call, `uuid` can only
        // hold what this sign-in stores.
        App.getPrefsManager().clearUserUuid()
        assertEquals("SUCCESS", client.emailSignIn { provider.generateAuthenticationUserRequest(credentials(email)) }.first().get())
    }

    /** The user's referral code, as the server answers it. */
    private fun referralCode() = deps.mobileUIClientSupplier.get().userUserIdReferralExperienceGet(uuid).referralProgram.promoCode

    /** A friend signs up with the code; one who claims an offer is active. */
    private fun friendJoins(email: String, code: String, claims: Boolean) {
        // This makes the friend the current user, so the claims below are made as the friend.
        signUp(email)
        // The same answer, 2000, is expected of every promo-code claim in this class.
        assertEquals(2000, client.promoCodeClaimPost(code).first())
        // A friend who stops here has joined with the code but claimed no offer; the network test
        // lists such a friend as installed, not active.
        if (!claims) return
        // A device whose location calls always answer the same fixed point, stamped with the
        // current time, so the claim below can get a location without a real provider.
        val device = object : UserLocationProvider {
            override suspend fun getCurrentLocation(cancellationTokenSource: CancellationTokenSource) =
                Location("gps").apply { latitude = 38.88; longitude = -77.09; time = System.currentTimeMillis() }
            override suspend fun getLastLocation() = getCurrentLocation(CancellationTokenSource())
        }
        // Builds the location use case through `LocationDataModule`'s own providers, so the claim
        // sees the same data source and repository chain as in the app.
        val location = GetCurrentUserLocationUseCase(LocationDataModule.providesPayAtThePumpRepository(LocationDataModule.providesUserLocationDataSource(device)))
        val repository = deps.discoverOfferRedemptionRepository
        // The claim and its history step share one repository; the friend claims "offer-2", the
        // same offer id that the gift-card test pays against.
        await { DiscoverClaimOfferUseCase(repository, location, DiscoverSaveOfferHistoryUseCase(repository))(DiscoverClaimOfferUseCase.Param("offer-2", false)) }
    }

    /** A user with a balance of 5.00 (the promo code), loaded as the app loads the user. */
    private fun userWithBalance(email: String) {
        signUp(email)
        // Claiming the promo code on the server is what funds the balance of 5.00.
        assertEquals(2000, client.promoCodeClaimPost("WELCOME5").first())
        // Reloading the user copies the new balance into the prefs, where the amount screen and
        // the check form read it; without it they would see the balance from before the claim.
        client.getUpdateUser(false, null, null).first()
    }

    /** The cash-out summary's view model, as its factory builds it. */
    private fun summary(params: CashOutSummaryParams): CashOutSummaryRebrandViewModel {
        // All four cash-out use cases and the destination lookup share this one data source.
        val cashOut = deps.cashOutDataSource
        // The last four arguments come from the amount screen's navigation event, so a summary
        // built from its params cashes out exactly what was chosen there.
        return CashOutSummaryRebrandViewModel(
            deps, CashOutGiftCardUseCase(cashOut), CashOutPayPalUseCase(cashOut), CashOutSchnucksUseCase(cashOut), CashOutAchUseCase(cashOut),
            GetGiftCardUseCase(deps.giftCardRepository), GetCashOutDestinationByUUIDUseCase(cashOut), deps.configProvider, deps.globalAnalyticTracker,
            params.cashOutDestinationUuid, params.cashOutType, params.amount, params.cashOutArguments,
        )
    }

    @Test
    fun payPalCashOutTakesAnAmountWithinTheBalance() {
        // Gives the user a balance of 5.00, the upper bound for the amounts below.
        userWithBalance("ann@example.com")
        // The PayPal destination's only argument is the payout address; it is what the summary
        // later reports as `sentTo`.
        val choose = ChooseCashOutAmountViewModel(
            deps, ChooseCashOutAmountParams(CashOutDestinationOldStyleType.PAYPAL, cashOutArguments = listOf("ann.pay@example.com")),
            getGiftCardUseCase = GetGiftCardUseCase(deps.giftCardRepository), getEmailUseCase = GetUserEmailUseCaseImpl(deps.ccpaSupportRepository),
        )
        // 6.00 is more than the 5.00 balance, so the screen must answer `NumberOutOfRange`.
        choose.processChangeAmountInput(BigDecimal("6.00"))
        choose.resultLiveData.until { it == EnteredAmountResult.Invalid.NumberOutOfRange }
        // 4.00 lies within the balance, so the same screen must now answer `Valid`.
        choose.processChangeAmountInput(BigDecimal("4.00"))
        choose.resultLiveData.until { it == EnteredAmountResult.Valid }
        choose.showSummary()
        // `until { true }` takes the first navigation event, which has to be the summary's
        // opening.
        val params = (choose.navigationEvent.until { true } as ChooseCashOutAmountNavigationEvent.OpenCashOutSummary).params
        assertEquals(BigDecimal("4.00"), params.amount)

        val summary = summary(params)
        summary.cashOutPayPal()
        // Errors are skipped, and the first state that is not one must be `Success`, with the
        // amount and address checked below.
        val done = summary.viewState.until { it !is CashOutSummaryViewState.Error } as CashOutSummaryViewState.Success
        assertEquals(4.0, done.cashedOutAmountLocal.amount!!, 0.0)
        assertEquals("ann.pay@example.com", done.sentTo)
    }

    /** The amount screen as the cash-out list or the mail-a-check form opens it; its summary's parameters for the amount. */
    private fun chooseAmount(params: ChooseCashOutAmountParams, amount: String): CashOutSummaryParams {
        // Built as in the PayPal test; the email use case is passed because the gift-card
        // destination adds the user's own address to its arguments.
        val choose = ChooseCashOutAmountViewModel(deps, params, getGiftCardUseCase = GetGiftCardUseCase(deps.giftCardRepository), getEmailUseCase = GetUserEmailUseCaseImpl(deps.ccpaSupportRepository))
        choose.processChangeAmountInput(BigDecimal(amount))
        // Waits for `Valid` only, so an amount outside the balance ends the wait with its timeout
        // error.
        choose.resultLiveData.until { it == EnteredAmountResult.Valid }
        choose.showSummary()
        return (choose.navigationEvent.until { true } as ChooseCashOutAmountNavigationEvent.OpenCashOutSummary).params
    }

    /** The server's record of the user's cash-outs: type and amount, newest first. */
    private fun cashOuts() = deps.mobileUIClientSupplier.get().userUserIdCashOutsGet(uuid).cashOuts.map { it.type to it.amount.amount.toDouble() }

    @Test
    fun aCheckIsMailedToTheFormsAddress() {
        userWithBalance("quin@example.com")
        val address = listOf("Quin Lee", "1 Main St", "Springfield", "IL", "62701")
        // The check form passes the balance read from the prefs, which `userWithBalance` loaded,
        // and the five address lines as the destination's arguments.
        val params = chooseAmount(ChooseCashOutAmountParams(CashOutDestinationOldStyleType.CHECK, App.getPrefsManager().userBalance.amount, address), "4.00")
        // The summary's params must carry the form's address through unchanged, in the same order.
        assertEquals(CashOutDestinationOldStyleType.CHECK to address, params.cashOutType to params.cashOutArguments)
        val summary = summary(params)
        summary.cashOutCheck()
        // The first summary state must already be `Success`.
        val done = summary.viewState.until { true } as CashOutSummaryViewState.Success
        assertEquals(4.0, done.cashedOutAmountLocal.amount!!, 0.0)
        // The user is new, so the server's list holds this check alone, at 4.00.
        assertEquals(listOf("CHECK" to 4.0), cashOuts())
        // 5.00 less the 4.00 mailed leaves at most 1.00 in the stored balance.
        assertTrue(App.getPrefsManager().userBalance.amount <= BigDecimal("1.00"))
    }

    @Test
    fun aGiftCardIsBoughtWithTheBalance() {
        userWithBalance("rae@example.com")
        // 5.00 is the whole balance; the card's id and program id become the first two arguments.
        val params = chooseAmount(ChooseCashOutAmountParams(CashOutDestinationOldStyleType.GIFT_CARD, giftCardId = "gc-1", giftCardProgramId = "program-1"), "5.00")
        // The card goes to the user's own e-mail.
        assertEquals(listOf("gc-1", "program-1", "rae@example.com"), params.cashOutArguments)
        val summary = summary(params)
        // Buys the card for the whole amount.
        summary.cashOutGiftCard()
        val done = summary.viewState.until { true } as CashOutSummaryViewState.Success
        assertEquals("rae@example.com", done.sentTo)
        // The server records the purchase as one GIFT_CARD cash-out of 5.00.
        assertEquals(listOf("GIFT_CARD" to 5.0), cashOuts())
        // Spending the whole balance leaves the stored balance at exactly zero, so its sign is 0.
        assertEquals(0, App.getPrefsManager().userBalance.amount.signum())
    }

    /** A new user that the server shows the expiring bonus to has its 30 days left; without the feature there is none. */
    @Test
    fun theExpiringBonusRunsThirtyDaysFromSignUp() {
        // A new user with the server's defaults, where the bonus feature is off.
        signUp("sam@example.com")
        // Loading the user is what fills the state the provider reads below.
        client.getUpdateUser(false, null, null).first()
        // With the feature off, the provider answers `NotAvailable`.
        assertEquals(ExpiringBonusState.NotAvailable, deps.expiringBonusStateProvider.getExpiringBonusState())
        // Turns the feature on for this user's next load; the server is shared, so the flag is
        // removed in `finally` even if an assertion fails.
        server.flags().addProperty("showExpiringBonusFeature", true)
        try {
            // The user must be loaded again to see the flag.
            client.getUpdateUser(false, null, null).first()
            val screen = ExpiringBonusDetailsViewModel(deps, ExpiringBonusAnalyticLocation.CashOutScreen)
            // The 30-day banner is the first state the details screen shows for a user who has
            // just signed up.
            assertEquals(ExpiringBonusViewState.DaysLeft(R.drawable.banner_expiring_bonus_30), screen.viewState().until { true })
        } finally {
            server.flags().remove("showExpiringBonusFeature")
        }
    }

    @Test
    fun aBankLinkedThroughPlaidIsCashedOutTo() {
        userWithBalance("cal@example.com")
        // A phone's screen turns to portrait and an installed app is signed, which Plaid Link requires.
        shadowOf(app.packageManager).setSystemFeature("android.hardware.screen.portrait", true)
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signingInfo =
            SigningInfo().also { shadowOf(it).setSignatures(arrayOf(Signature("30820122"))) }
        // Android's runtime gives a process a default uncaught exception handler, which Plaid's own hands on to
        // (with none, Plaid's ends the JVM on an error in its background work).
        Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
        // Events are recorded from the start, before Link is set up.
        val plaid = PlaidWrapper(app)
        val events = mutableListOf<PlaidEvent>()
        plaid.observeEvents().subscribe { events.add(it) }
        // Setting up Plaid fetches what Link needs through the cash-out API client for this user;
        // the check below shows that set-up alone sends no Plaid event.
        await { InitPlaidUseCaseImpl(PlaidRepositoryImpl(deps.cashOutApiClient, plaid, app.packageName))(uuid) }
        assertTrue(events.isEmpty())

        // Link's answer for the chosen account, and the name entered for it.
        val bank = BankCashOutUserParams(BankCashOutParams("public-sandbox-1", "account-1", "First Bank", "6789"), "Cal", "Moss")
        // The destination is created as the flow does after Link returns: bank verification, the
        // DWOLLA vendor, and a fresh random UUID on each call.
        val created = await {
            CreateBankAccountCashOutDestinationUseCaseImpl(deps.cashOutDataSource, deps.cashOutUtils, GetUserEmailUseCaseImpl(deps.ccpaSupportRepository))(
                CreateBankAccountCashOutDestinationUseCase.Param(bank, CashOutVerificationType.BANK, BankCashOutVerificationDataImpl(), CashOutDestinationVendor.DWOLLA, uuid, UUID.randomUUID().toString())
            )
        }
        // A bank account needs no e-mail step, so the answer goes straight to choosing the amount.
        val params = (created as CashOutVerificationViewState.ChooseAmount).params
        assertEquals(CashOutDestinationOldStyleType.ACH, params.cashOutType)
        // The destination's arguments are the third and fourth values of the Link answer above.
        assertEquals(listOf("First Bank", "6789"), params.cashOutArguments)

        // Builds the summary's params straight from the destination with 3.00, so the amount
        // screen is skipped.
        val summary = summary(CashOutSummaryParams(params, BigDecimal("3.00")))
        // The bank name given here is the one the destination carries.
        summary.cashOutWithBank("First Bank")
        val done = summary.viewState.until { true } as CashOutSummaryViewState.Success
        assertEquals(3.0, done.cashedOutAmountLocal.amount!!, 0.0)
    }

    @Test
    fun aNewPayPalEmailIsVerifiedByEmail() {
        userWithBalance("dot@example.com")
        // Built as the e-mail verification screen builds it; the last use case supplies the user's
        // own address for the notice.
        val process = ProcessEmailUseCaseImpl(deps.cashOutDataSource, deps.cashOutUtils, deps.globalAnalyticTracker, GetUserEmailUseCaseImpl(deps.ccpaSupportRepository))
        // Each call sends a fresh random UUID and asks for 5.00, the whole balance.
        fun choose(email: String) = await {
            process(ProcessEmailUseCase.Param(email, CashOutDestinationVendor.PAYPAL, CashOutVerificationType.EMAIL, EmailCashOutVerificationDataImpl(), uuid, UUID.randomUUID().toString(), BigDecimal("5.00")))
        }
        // A PayPal address the user has not used before is not cashed out to at once: a notice is
        // sent first.
        val sent = choose("dot.pay@example.com") as CashOutVerificationViewState.NotificationSent
        // The notice goes to the user's own sign-up address, not to the PayPal address being
        // added.
        assertEquals("dot@example.com", sent.email)

        val verify = VerifyCashOutViewModel(deps, sent.cashOutDestination, sent.email)
        // Resending is the verify screen's action; the test waits for its first success state
        // before choosing the address again.
        verify.resend()
        verify.successState.until { true }
        // The e-mail, now a valid destination, goes straight to the amount.
        val amount = (choose("dot.pay@example.com") as CashOutVerificationViewState.ChooseAmount).params
        assertEquals(CashOutDestinationOldStyleType.PAYPAL, amount.cashOutType)
        // The amount step's only argument is the PayPal address.
        assertEquals(listOf("dot.pay@example.com"), amount.cashOutArguments)
    }

    @Test
    fun achievementsAndLifetimeEarningsFollowTheFriendsWhoClaimed() {
        signUp("eve@example.com")
        // Read while the referrer is still signed in, since `referralCode` uses the current
        // `uuid`.
        val code = referralCode()
        // Both friends claim, so both count as active referrals.
        friendJoins("fin@example.com", code, claims = true)
        friendJoins("gus@example.com", code, claims = true)
        // `friendJoins` left the last friend signed in, so the referrer signs in again before
        // loading anything.
        signIn("eve@example.com")

        // Fetches and stores the achievements for the screen to read; both entries must be
        // achieved once two friends have claimed.
        val achievements = deps.achievementsRepository.achievements()
        assertEquals(listOf(AchievementState.ACHIEVED, AchievementState.ACHIEVED), achievements.map { it.achievementState })
        // The user, history and referral program are loaded before the screen opens, and each load
        // must report `true`.
        client.getUpdateUser(false, null, null).first()
        assertTrue(client.loadHistory().first())
        assertTrue(client.loadReferralExperience(true).first())

        // The activity is only created as an object, not taken through its lifecycle, which is
        // enough for the navigator's constructor.
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        val navigator = AchievementsNavigator(activity, com.rallara.consumer.android.utils.Navigator(activity), ShareViewCameFrom.MyNetworkPage)
        val model = AchievementsViewModel(deps, navigator, SendShareHelper(deps.globalAnalyticTracker, deps.configProvider))
        // Waits past Loading for the first `Data` state; model 0 is the header, which carries the
        // lifetime earnings.
        val data = (model.viewState().until { it is AchievementsViewState.Data } as AchievementsViewState.Data).achievementsData
        val earnings = (data.model(0) as AchievementsModel.AchievementsHeaderModel).lifeTimeEarningsModel!!
        // Both friends who claimed are counted.
        assertEquals(2, earnings.totalNumberOfFriends)
        // The user's own lifetime earnings lie within the range of everyone's.
        assertTrue(earnings.lowValue <= earnings.friendsMadeYou && earnings.friendsMadeYou <= earnings.highValue)
        // The last model in the list is the footer.
        assertTrue(data.model(data.size() - 1) is AchievementsModel.AchievementsFooterModel)
    }

    /** A user signed up after another on the device (sign-out keeps the invitations) is shown none of the other's invitees. */
    @Test
    fun achievementsListOnlyTheSignedInUsersInvitees() {
        signUp("ivy@example.com")
        // The invitation is saved while the first user is signed in.
        await { SaveInviteReferralUseCase(deps.inviteFriendsRepository)(Invitation("https://example.app.link/ivy", "hash-2", "Ian", "Lee", "2025550101")) }
        // Signing up the second user does not remove the first user's invitation from the device.
        signUp("ike@example.com")
        // Fetches the second user's achievements before the screen reads them; the test below,
        // which skips this call, is the one with none stored.
        deps.achievementsRepository.achievements()

        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        val navigator = AchievementsNavigator(activity, com.rallara.consumer.android.utils.Navigator(activity), ShareViewCameFrom.MyNetworkPage)
        val model = AchievementsViewModel(deps, navigator, SendShareHelper(deps.globalAnalyticTracker, deps.configProvider))
        val data = (model.viewState().until { it is AchievementsViewState.Data } as AchievementsViewState.Data).achievementsData
        // Model 1, the unlocked achievement, lists none of the first user's invitees.
        assertEquals(0, (data.model(1) as AchievementsModel.UnlockedAchievementModel).friends.size)
    }

    /** A new user's achievements, none stored yet and no lifetime earnings, show their header without the earnings rather than an error. */
    @Test
    fun achievementsWithoutStoredEarningsShowTheirHeaderWithoutThem() {
        signUp("una@example.com")
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        val navigator = AchievementsNavigator(activity, com.rallara.consumer.android.utils.Navigator(activity), ShareViewCameFrom.MyNetworkPage)
        val model = AchievementsViewModel(deps, navigator, SendShareHelper(deps.globalAnalyticTracker, deps.configProvider))
        // Takes the first state after Loading, whatever it is, so an error state would be caught
        // by the next assertion rather than by a timeout.
        val state = model.viewState().until { it !is AchievementsViewState.Loading }
        // The state is put into the failure message, so an error state shows what it was.
        assertTrue("$state", state is AchievementsViewState.Data)
        // The header is still model 0, but its earnings are null.
        assertNull(((state as AchievementsViewState.Data).achievementsData.model(0) as AchievementsModel.AchievementsHeaderModel).lifeTimeEarningsModel)
    }

    @Test
    fun yourNetworkListsTheFriendsByStatus() {
        signUp("jay@example.com")
        val code = referralCode()
        // One friend claims and one only joins, which puts them in different lists.
        friendJoins("kim@example.com", code, claims = true)
        friendJoins("lea@example.com", code, claims = false)
        // Back to the referrer, whose network is loaded.
        signIn("jay@example.com")

        // The factory takes no arguments, and the view model loads only when `loadScreenData` is
        // called.
        val model = YourNetworkViewModelFactory().create(YourNetworkViewModel::class.java)
        model.loadScreenData()
        // The first `Ready` state holds the lists that are checked.
        val ready = model.uiState.until { it is YourNetworkViewModel.UiState.Ready } as YourNetworkViewModel.UiState.Ready
        // A friend who claimed an offer is active.
        assertEquals(listOf("kim@example.com"), ready.active.map { it.email })
        // A friend who joined with the code but claimed nothing counts as installed.
        assertEquals(listOf("lea@example.com"), ready.installed.map { it.email })
        // Both friends count as referrals, whichever list they are in.
        assertEquals(2, ready.totalEarned.referrals)
    }

    /**
     * The invite friends screen shares a Branch link (Branch's server builds it, none here) and
     * then saves the invitation as here; the network lists it and resends its link.
     */
    @Test
    fun anInvitedContactIsListedInYourNetworkAndReminded() {
        signUp("nia@example.com")
        val link = "https://example.app.link/abc"
        // The fifth value of `Invitation` is the contact's phone number.
        await { SaveInviteReferralUseCase(deps.inviteFriendsRepository)(Invitation(link, "hash-1", "Omar", "Diaz", "2025550100")) }

        val model = YourNetworkViewModelFactory().create(YourNetworkViewModel::class.java)
        model.loadScreenData()
        val ready = model.uiState.until { it is YourNetworkViewModel.UiState.Ready } as YourNetworkViewModel.UiState.Ready
        // Exactly one contact is invited, the one just saved.
        val invited = ready.invited.single()
        // The shown name joins the first and last names, and the field named `email` holds the
        // phone number.
        assertEquals("Omar Diaz" to "2025550100", invited.displayName to invited.email)
        // The resend is keyed by the invitation's id, taken from its referral type.
        model.onResendLinkTap((invited.type as ReferralDataType.Invitation).invitationId)
        // The first UI action must be the resend, and its message carries the saved link at its
        // end.
        val resend = model.uiAction.until { true } as YourNetworkViewModel.UiAction.ResendInvitation
        assertTrue(resend.message.endsWith(link))
    }

    /** The unlocked achievement lists the invited contact; a tap on it texts the invitation's link again. */
    @Test
    fun anInvitedContactIsRemindedFromTheAchievements() {
        signUp("ria@example.com")
        // Saves an invited contact for the current user, as the invite screen does after sharing.
        await { SaveInviteReferralUseCase(deps.inviteFriendsRepository)(Invitation("https://example.app.link/def", "hash-2", "Omar", "Diaz", "2025550101")) }
        // Loads the achievements into the repository, where the screen reads them.
        deps.achievementsRepository.achievements()
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        val navigator = AchievementsNavigator(activity, com.rallara.consumer.android.utils.Navigator(activity), ShareViewCameFrom.MyNetworkPage)
        val model = AchievementsViewModel(deps, navigator, SendShareHelper(deps.globalAnalyticTracker, deps.configProvider))
        val data = (model.viewState().until { it is AchievementsViewState.Data } as AchievementsViewState.Data).achievementsData
        // Scans the whole list for the first unlocked achievement rather than assuming its
        // position.
        val unlocked = (0 until data.size()).map(data::model).filterIsInstance<AchievementsModel.UnlockedAchievementModel>().first()
        // The contact is found by the phone number that its `email` field holds.
        model.sendReminder(activity, unlocked.friends.single { it.email == "2025550101" })
        // Sending the reminder closes the screen once the text is started.
        model.viewState().until { it is AchievementsViewState.Close }
        // The started activity is a text message to that number, so Robolectric records an
        // `smsto:` intent.
        assertEquals("smsto:2025550101", shadowOf(activity).nextStartedActivity?.dataString)
    }

    @Test
    fun aRefusedPromoCodeStopsTheStepAndAnAcceptedOneSavesTheGasGrade() {
        signUp("ola@example.com")
        // Built with the same collaborators as the screen; the gas-type tracker and the promo-code
        // tracker both report to the global tracker.
        val screen = PromoCodeAndGasTypeViewModel(
            deps.appMonitor, deps.globalAnalyticTracker, ClaimPromoCodeUseCaseImpl(deps.promoCodeRepository, deps.userInformationRepository),
            SaveGasTypeUseCaseImpl(deps.userInformationRepository), deps.configProvider, PromoCodeAndGasAnalyticTrackerImpl(deps.globalAnalyticTracker),
            GasTypeSelectionAnalyticsTrackerImpl(deps.globalAnalyticTracker), false,
        )
        // The gas grade is picked first; it is saved only once a code is accepted.
        screen.onGasTypeChange("PREMIUM", "Premium")
        // A code the server does not know.
        screen.onPromoCodeChange("NOPE")
        screen.onContinueClick("Continue")
        // The refusal stops the step with the `ERROR_NOT_EXIST` error, and nothing is saved.
        val refused = screen.uiState.until { it is PromoCodeAndGasTypeViewModel.UiState.Error } as PromoCodeAndGasTypeViewModel.UiState.Error
        assertEquals(PromoCodeAndGasTypeViewModel.ErrorState.ERROR_NOT_EXIST, refused.type)

        // The error alert must be dismissed before the next attempt.
        screen.onDismissErrorAlert()
        screen.onPromoCodeChange("WELCOME5")
        screen.onContinueClick("Continue")
        // An accepted code ends the step with `SaveSuccess`.
        screen.uiState.until { it == PromoCodeAndGasTypeViewModel.UiState.SaveSuccess }
        // The stored gas type is the key passed to `onGasTypeChange`, not its label.
        assertEquals("PREMIUM", deps.userInformationRepository.getUser()!!.gasType)
    }

    @Test
    fun theCashBackNotificationSwitchIsOnWhileEitherOfItsSettingsIs() {
        signUp("pia@example.com")
        // Each call builds a new view model from what is stored, then runs the main looper so its
        // `LiveData` holds a value before it is read.
        fun shown() = NotificationSettingsViewModelFactory().create(NotificationSettingsViewModel::class.java).also { ShadowLooper.idleMainLooper() }
        // Offers off and referrals on: only one of the two settings is on.
        App.getPrefsManager().saveNotificationSettingEarningsCashBackFromOffers(false)
        App.getPrefsManager().saveNotificationSettingEarningsCashBackFromReferrals(true)
        // One setting on is enough for the switch to show as on.
        assertEquals(true, shown().earningsCashBackSetting.value)
        // Turning the switch off is saved, and a new view model reads it back.
        shown().setEarningsCashBackSetting(false)
        assertEquals(false, shown().earningsCashBackSetting.value)
        // Turning the switch off also turns off the referrals setting that had kept it on.
        assertEquals(false, App.getPrefsManager().notificationSettingEarningsCashBackFromReferrals)
    }

    @Test
    fun takeOverScreensShowTheServersTextsOrTheirOwn() {
        signUp("max@example.com")
        // The server's constants carry a title and body for the outage, and a title with a blank
        // body for the forced upgrade; the constant is removed in `finally`, since the server is
        // shared.
        server.constants().add("textOverrides", JsonParser.parseString("""{"fullOutage":{"title":"We are down","body":"Back soon"},"forceUpgrade":{"title":"Update now","body":" "}}"""))
        try {
            val texts = deps.textOverrideRepository
            // Each screen gets its own view model over the same text repository, started in the
            // given state.
            fun screen(state: TakeOverViewModel.State) =
                TakeOverViewModel(GetFullOutageTextUseCase(texts), GetForceUpgradeTextUseCase(texts), GetConstantsUseCase(texts), state).uiState
            // Every state is cast to `Loaded`, and the wait ends at the first one with a title.
            val outage = screen(TakeOverViewModel.State.Outage).until { (it as TakeOverViewModel.UiState.Loaded).title != null } as TakeOverViewModel.UiState.Outage
            // The server's outage body is shown as it is.
            assertEquals("Back soon", outage.body)
            val upgrade = screen(TakeOverViewModel.State.ForceUpgrade).until { (it as TakeOverViewModel.UiState.Loaded).title != null } as TakeOverViewModel.UiState.ForceUpgrade
            // A blank text falls back to the screen's own.
            assertNull(upgrade.body)
        } finally {
            // Removed even when an assertion fails, so later tests get the server's constants
            // without this override.
            server.constants().remove("textOverrides")
        }
    }

    /** A gift card bought at the diner carries the diner's terms, which the gift card screen's link opens on the terms screen. */
    @Test
    fun aGiftCardsTermsOpenOnTheTermsScreen() {
        signUp("tia@example.com")
        // Adds a fleet card as a payment method; its payment method UUID pays for the gift card
        // below.
        val card = await { WalletAddFleetCardUseCase(deps.paymentMethodsRepository)(WalletAddFleetCardUseCase.Param("700000", "1234")) }
        // The payment repository is built through the app's DI module functions, with the test's
        // `Application` and `deps`, on the IO dispatcher.
        val payments = RepositoryModule.providesPaymentIntentRepository(DataSourceModule.providesPaymentMethodRemoteDataSource(app, deps, Dispatchers.IO), Dispatchers.IO)
        // Pays 25.00 for "offer-2" at "site-2"; the answer's transaction UUID identifies the
        // purchase for the gift-card screen.
        val paid = await { payments.postUserPwgcPaymentRequest("25.00", "offer-2", "site-2", card.paymentMethodUuid) }
        // The diner's details as the gift card screen receives them; its offer and site ids match
        // the payment's.
        val diner = PwGCDetailsModel("offer-2", "site-2", "RESTAURANT", "Main Street Diner", "ACCEPTED", null, null, 0.10, shouldShowFtux = false, maxAmount = 100.0, minAmount = 5.0)
        // The screen's arguments are passed in a `SavedStateHandle` under the keys it reads,
        // "pwgcDetailsModel" and "transactionId".
        val giftCard = YourGiftCardViewModel(
            deps.globalAnalyticTracker, deps.appsFlyerTracker, SavedStateHandle(mapOf("pwgcDetailsModel" to diner, "transactionId" to paid.transactionUuid)),
            RepositoryModule.providesYourGiftCardRepository(deps.configProvider, deps.mobileUIApiClient, deps.appMonitor, Dispatchers.IO, Schedulers.io()), Dispatchers.IO, deps.configProvider,
        )
        // The loaded card must report that it has terms.
        assertTrue((giftCard.uiStateLiveData.until { it is YourGiftCardViewModel.UiState.Loaded } as YourGiftCardViewModel.UiState.Loaded).hasTermsAndConditions)
        // Navigation events are recorded from here, so a tap made before the terms are kept is
        // seen as no event rather than a lost one.
        val events = giftCard.navigationEvent.record()
        // The screen keeps the terms just after it shows the card (on its loading thread): the link is tapped once they are kept.
        val end = System.currentTimeMillis() + 30_000
        while (events.isEmpty() && System.currentTimeMillis() < end) {
            giftCard.openTermsAndConditions()
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
        }
        val open = events.first() as YourGiftCardNavigationEvent.OpenTermsAndConditions

        // The theme is set before `setup()` creates the activity, so the terms fragment's layout
        // is inflated with it.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also { it.get().setTheme(R.style.AppLightNoActionBarTheme2) }.setup().get()
        // The fragment gets the terms from the navigation event, through its navigation arguments.
        val screen = TermsAndConditionsFragment().apply { arguments = TermsAndConditionsFragmentArgs(open.termsAndConditions).toBundle() }
        // `commitNow` adds the fragment at once, so its view exists for the check below.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        // The body shows the diner's terms, with the diner's name from the details model.
        assertEquals("The gift card is redeemable at Main Street Diner only and cannot be exchanged for cash.", screen.requireView().findViewById<TextView>(R.id.bodyTextView).text.toString())
    }

    /**
     * The moments' invite friends asks for the contacts first: its dialog's OK asks the system; a grant goes on
     * to invite friends, a denial only closes the dialog.
     */
    @Test
    fun theContactsPromptGoesOnToInviteFriendsOnlyWhenGranted() {
        signUp("uma@example.com")
        // The host activity is themed before `setup()`, as in the terms test.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also { it.get().setTheme(R.style.AppLightNoActionBarTheme2) }.setup().get()
        // A bare nav host is made the primary navigation fragment, so the dialog's navigation goes
        // through its controller.
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val nav = host.navController
        // The graph starts on the terms screen, given the arguments it needs, so the dialog has a
        // screen below it to return to.
        nav.setGraph(nav.navInflater.inflate(R.navigation.main_graph).apply { setStartDestination(R.id.termsAndConditionsFragment) }, TermsAndConditionsFragmentArgs("terms").toBundle())
        // Opens the contacts dialog, runs `system` to set up the permission state, then taps OK;
        // the looper is run after each step so navigation and the dialog settle.
        fun tapOk(system: () -> Unit = {}) {
            nav.navigate(R.id.contactsPermissionDialog, ContactsPermissionsDialogFragmentArgs(ShareViewCameFrom.MyNetworkPage).toBundle())
            ShadowLooper.idleMainLooper()
            // The dialog is the last child fragment of the nav host.
            val dialog = host.childFragmentManager.fragments.last() as androidx.fragment.app.DialogFragment
            system()
            dialog.requireDialog().findViewById<View>(R.id.ok_btn).performClick()
            ShadowLooper.idleMainLooper()
        }
        tapOk()
        // With no grant, OK asks the system, and Robolectric records that request on the activity.
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_CONTACTS), asked.requestedPermissions.toList())
        // The denial is answered with the request's own code, so it reaches the screen that asked.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        ShadowLooper.idleMainLooper()
        // After a denial the dialog closes and the user is back on the terms screen.
        assertEquals(R.id.termsAndConditionsFragment, nav.currentDestination!!.id)
        // Asked again (the system shows the rationale once denied) and granted, OK goes on.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS, true)
        // The permission is granted before OK is tapped.
        tapOk { shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS) }
        // With the permission held, OK goes on to invite friends.
        assertEquals(R.id.inviteFriendsFragment, nav.currentDestination!!.id)
        // Its search field sits below its toolbar, not under it.
        val invite = host.childFragmentManager.fragments.filterIsInstance<InviteFriendsFragment>().single().requireView()
        // The looper is run again so the layout is done before the positions are compared.
        ShadowLooper.idleMainLooper()
        // The search field's top must lie at or below the toolbar's bottom.
        assertTrue(invite.findViewById<View>(R.id.searchEditText).top >= invite.findViewById<View>(R.id.toolbar).bottom)
    }

    /**
     * A privacy request (the CCPA screen's, over the app's repository) is filed with Zendesk Support as a "ccpa"
     * ticket for the user's email; its confirmation (the privacy link's screen) is a comment on that ticket, through
     * Zendesk Support or the app's server as the link says.
     */
    @Test
    fun aPrivacyRequestIsFiledWithSupportAndConfirmedOnItsTicket() {
        // The user has a balance and a loaded profile, and the e-mail read below comes from the
        // repository.
        userWithBalance("vic@gmail.com")
        val repository = deps.ccpaSupportRepository
        val request = CcpaSupportViewModel(GetUserEmailUseCaseImpl(repository), CreateCcpaUseCaseImpl(repository), PrivacyDataInfoAnalyticsTrackerImpl(deps.globalAnalyticTracker), false)
        // Dialog states are recorded from the start, so a success that comes before `waitFor` is
        // still seen.
        val dialogs = request.dialogStates.record()
        // The screen loads the user's e-mail on its own, and the first non-null value is the
        // sign-up address.
        val email = request.email.until { it != null }!!
        assertEquals("vic@gmail.com", email)
        // Ticks the retrieval box; the looper is run so the change is applied before submitting.
        request.onCheckBoxRetrievalChanged(true)
        ShadowLooper.idleMainLooper()
        // `ignoreSuggestion = false` submits the address as loaded, without overriding any
        // suggestion.
        request.submitRequest(email, ignoreSuggestion = false)
        dialogs.waitFor<CcpaSupportViewModel.DialogStates.Success>()
        val filed = CompletableFuture<List<Request>>()
        // Lists the user's requests through the Zendesk Support SDK, the same place the CCPA
        // request was filed.
        Support.INSTANCE.provider()!!.requestProvider().getAllRequests(object : ZendeskCallback<List<Request>>() {
            override fun onSuccess(data: List<Request>) { filed.complete(data) }
            override fun onError(error: ErrorResponse) { filed.completeExceptionally(AssertionError(error.reason)) }
        })
        // Waits at most 5 s for the list, and exactly one request must carry the "ccpa" tag.
        val ticket = filed.get(5, TimeUnit.SECONDS).single { "ccpa" in it.tags }
        // The ticket's description starts with an "Email:" line holding the user's address.
        assertTrue(ticket.description, ticket.description.startsWith("Email: vic@gmail.com\n"))

        val confirmation = CcpaConfirmationViewModelFactory(repository).create(CcpaConfirmationViewModel::class.java)
        val confirmed = confirmation.dialogStates.record()
        // Response type 1 puts the confirmation as a comment through Zendesk Support.
        confirmation.submitRequest(ticket.id, CcpaPrivacyType.DATA_REQUEST, 1, isConfirmed = true)
        confirmed.waitFor<CcpaConfirmationViewModel.DialogStates.Success>()
        // The ticket read above must show one comment.
        assertEquals(1, ticket.commentCount)
        // A link of response type 2 has the comment put through the app's server instead.
        val byServer = CcpaConfirmationViewModelFactory(repository).create(CcpaConfirmationViewModel::class.java)
        val answered = byServer.dialogStates.record()
        // The same confirmation for the same ticket with response type 2 goes through the app's
        // server; only its success is checked.
        byServer.submitRequest(ticket.id, CcpaPrivacyType.DATA_REQUEST, 2, isConfirmed = true)
        answered.waitFor<CcpaConfirmationViewModel.DialogStates.Success>()
    }

    /** The profile shows the user's email, gas type and last claimed promo code, and the invite code of the loaded referral program. */
    @Test
    fun theProfileShowsTheUsersGasTypePromoCodeAndInviteCode() {
        signUp("wes@example.com")
        // Saves the gas type as the screen does, by its key, and the save must report `true`.
        assertTrue(await { SaveGasTypeUseCaseImpl(deps.userInformationRepository)("PREMIUM") })
        // The claim stores the promo code that the profile shows as the last one claimed.
        assertEquals(2000, await { ClaimPromoCodeUseCaseImpl(deps.promoCodeRepository, deps.userInformationRepository)("WELCOME5") })
        // Loads the referral program, whose code the profile shows as the invite code.
        assertTrue(client.loadReferralExperience(true).first())
        val profile = ProfileViewModelFactory().create(ProfileViewModel::class.java)
        // The looper is run so the profile's `LiveData` values are set before they are read.
        ShadowLooper.idleMainLooper()
        // The gas type is shown by its label, not by the stored key; the invite code must equal
        // the code the server gives the user.
        assertEquals(listOf("wes@example.com", "Premium (91+)", "WELCOME5", referralCode()), listOf(profile.email, profile.gasType, profile.promoCode, profile.inviteCode).map { it.value })
    }
}
