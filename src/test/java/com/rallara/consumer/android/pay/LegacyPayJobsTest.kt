package com.rallara.consumer.android.pay

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.rallara.consumer.android.checkin.CheckinResult
import com.rallara.consumer.android.utils.OfferHandler
import com.rallara.consumer.android.redemption.IHavePaidViewModel
import com.rallara.consumer.android.redemption.IHavePaidViewModelFactory
import com.rallara.consumer.android.redemption.OneStepRedemptionPrefs
import com.rallara.consumer.android.wallet.domain.model.CardModel
import io.realm.Realm
import com.google.gson.Gson
import com.rallara.consumer.android.analytic.utils.AnalyticUtils
import com.rallara.consumer.android.aws.ModelUpdater
import com.rallara.consumer.android.history.details.HistoryDetailsPwgcViewModel
import com.rallara.consumer.android.history.domain.GetHistoricalOffersUseCaseImpl
import com.rallara.consumer.android.history.rebrand.presentation.toHistoryUiData
import com.rallara.consumer.android.history.models.HistoryDetails
import com.rallara.mobile_ui_client.model.AcceptOfferRequest
import com.rallara.mobile_ui_client.model.UserOfferHistory
import com.rallara.consumer.android.model.realm.DetailStatusCode
import com.rallara.consumer.android.model.realm.Offer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.rallara.consumer.android.wallet.presentation.model.AddCardResultModel
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint
import com.rallara.consumer.android.wallet.presentation.vm.CardInputType
import com.rallara.consumer.android.wallet.presentation.vm.RefreshLoadingViewState
import com.rallara.consumer.android.wallet.presentation.vm.WalletCardInputViewModel
import com.rallara.consumer.android.wallet.presentation.vm.factory.WalletCardInputViewModelFactory
import com.rallara.consumer.android.wallet.domain.usecase.WalletGetPaymentMethodsUseCase
import com.stripe.android.model.ConfirmSetupIntentParams
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams
import java.net.HttpURLConnection
import java.net.URL
import backend.BackendServer
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.rallara.consumer.android.AppDependencyProvider
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.app.LegacyApp
import com.rallara.consumer.android.app.LegacyApp.await
import com.rallara.consumer.android.app.LegacyApp.deviceAt
import com.rallara.consumer.android.app.LegacyApp.record
import com.rallara.consumer.android.app.LegacyApp.waitFor
import com.rallara.consumer.android.di.ApplicationModule
import com.rallara.consumer.android.di.BindFragmentScopedUseCaseModule
import com.rallara.consumer.android.di.DataSourceModule
import com.rallara.consumer.android.di.RepositoryModule
import com.rallara.consumer.android.discover.di.DiscoveryDIModule
import com.rallara.consumer.android.discover.di.DiscoveryAppModule
import com.rallara.consumer.android.location.domain.model.UserLocationModel
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverFreemiumMapper
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverOfferRedemptionStateMapper
import com.rallara.consumer.android.discover.presentation.model.OfferRedemptionStatus
import com.rallara.consumer.android.discover.domain.usecase.DiscoverClaimOfferUseCase
import com.rallara.consumer.android.discover.domain.usecase.DiscoverSaveOfferHistoryUseCase
import com.rallara.consumer.android.discover.presentation.model.DiscoverNotAtSiteUiModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsMapUIModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverPaymentUIModel
import com.rallara.consumer.android.discover.presentation.model.GoogleMapMarkerWithDimensions
import com.rallara.consumer.android.location.domain.di.LocationDomainModule
import com.rallara.consumer.android.patp.data.di.PatpDataModule
import com.rallara.consumer.android.patp.domain.di.PatpDomainModule
import com.rallara.consumer.android.pay.giftcard.cancel.vm.VoidGiftCardViewModel
import com.rallara.consumer.android.pay.giftcard.displaygiftcard.YourGiftCardViewModel
import com.rallara.consumer.android.pay.giftcard.enteramount.PayGiftCardEnterAmountViewModel
import com.rallara.consumer.android.pay.giftcard.enteramount.PayGiftCardEnterAmountViewModel.ButtonType
import com.rallara.consumer.android.pay.giftcard.enteramount.PwGCDetailsModel
import com.rallara.consumer.android.pay.giftcard.enteramount.di.PayEnterAmountModule
import com.rallara.consumer.android.pay.giftcard.enteramount.navigation.PayGiftCardEnterAmountNavigationEvent
import com.rallara.consumer.android.pay.giftcard.presentation.model.PwGCEnterAmountInputState
import com.rallara.consumer.android.pay.pump.di.PatpModule
import com.rallara.consumer.android.pay.pump.presentation.navigation.PatpConfirmNavigationEvent
import com.rallara.consumer.android.pay.pump.presentation.navigation.PatpFuelingNavigationEvent
import com.rallara.consumer.android.pay.pump.presentation.navigation.PatpPumpUnlockedNavigationEvent
import com.rallara.consumer.android.pay.pump.presentation.navigation.param.PatpConfirmParams
import com.rallara.consumer.android.pay.pump.presentation.vm.PatpConfirmViewModel
import com.rallara.consumer.android.pay.pump.presentation.vm.PatpFuelingViewModel
import com.rallara.consumer.android.pay.pump.presentation.vm.PatpPumpUnlockedViewModel
import com.rallara.consumer.android.pay.pump.presentation.vm.PatpReceiptViewModel
import com.rallara.consumer.android.wallet.domain.model.PaymentMethodModel
import com.rallara.consumer.android.wallet.domain.usecase.WalletAddFleetCardUseCase
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.rallara.consumer.stuffing.ProgramStart
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import zendesk.support.Request
import zendesk.support.Support
import com.zendesk.service.ZendeskCallback
import com.zendesk.service.ErrorResponse
import java.util.Date
import java.util.Locale
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

/**
 * The legacy pay jobs (pay with a gift card, pay at the pump) through their view models, built as
 * the app's Hilt modules build them, against the backend stand-in on this machine.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LegacyPayJobsTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Set before every test; the lazy pump helpers below read it, so they must be first used
     * inside a test, after this is assigned.
     */
    private lateinit var deps: AppDependencyProvider

    @Before
    fun startLegacyApp() {
        // A fresh app start per test against the one server, so each test signs up its own user.
        deps = LegacyApp.start(server)
    }

    @After
    fun locatedAsTheRunSets() = ProgramStart.locatedAsTheRunSets()

    companion object {
        // Port 0 lets the system pick a free port; the server lives for the whole class and is
        // closed once after the last test.
        private val server = BackendServer.start(0)

        @JvmStatic
        @AfterClass
        fun stop() = server.close()
    }

    /**
     * Lazy, so the location is built on first use inside a test; its coordinates equal the site's
     * LatLng given to the confirm screen.
     */
    private val atCornerFuel by lazy { deviceAt(38.9072, -77.0369) }

    /** Signs up with email, claims the offer at the site and adds a fleet card to the wallet. */
    private fun signUpClaimAndAddCard(email: String, offerUuid: String): PaymentMethodModel {
        // Sign-up must come first: the claim and the wallet call both act for the signed-up user.
        LegacyApp.signUp(email)
        val repository = deps.discoverOfferRedemptionRepository
        // The claim checks the user's location, supplied here from the device at the site's
        // coordinates.
        await { DiscoverClaimOfferUseCase(repository, LocationDomainModule.bindGetCurrentUserLocationUseCase(atCornerFuel), DiscoverSaveOfferHistoryUseCase(repository))(DiscoverClaimOfferUseCase.Param(offerUuid, false)) }
        // The fleet card's first six and last four digits; the receipt test expects "1234" as the
        // paid card, and the duplicate test enters a number built from these same digits.
        return await { WalletAddFleetCardUseCase(deps.paymentMethodsRepository)(WalletAddFleetCardUseCase.Param("700000", "1234")) }
    }

    // Pay with a gift card at the diner (offer-2: 10% cash back), $5 to $100.
    private fun diner() = PwGCDetailsModel("offer-2", "site-2", "RESTAURANT", "Main Street Diner", "ACCEPTED", null, null, 0.10, shouldShowFtux = false, maxAmount = 100.0, minAmount = 5.0)

    /**
     * The saved state keys are the ones the view model's arguments are looked up by, so renaming
     * either side leaves it without details or card.
     */
    private fun enterAmount(card: PaymentMethodModel, details: PwGCDetailsModel) = PayGiftCardEnterAmountViewModel(
        deps.globalAnalyticTracker,
        RepositoryModule.providesPaymentIntentRepository(DataSourceModule.providesPaymentMethodRemoteDataSource(app, deps, Dispatchers.IO), Dispatchers.IO),
        PayEnterAmountModule.provideUiMapper(ApplicationModule.provideAppResources(app)),
        SavedStateHandle(mapOf("pwgcDetailsModel" to details, "paymentMethod" to DiscoverPaymentUIModel(card.paymentMethodUuid, card.firstSix, card.lastFour, card.cardBrandName, 0, Date()))),
    )

    /**
     * Presses the keypad buttons in the given order, one click each.
     */
    private fun PayGiftCardEnterAmountViewModel.type(vararg keys: ButtonType) = keys.forEach { onButtonClicked(it) }

    @Test
    fun anEnteredAmountIsPaidAndItsGiftCardIsShownWithItsNumber() {
        val card = signUpClaimAndAddCard("gil@example.com", "offer-2")
        val details = diner()
        val enter = enterAmount(card, details)
        val states = enter.uiState.record()
        val navigation = enter.navigationEvent.record()
        // Digits fill the amount from the cents up: 2, 5, 0, 0 gives 2500 cents, $25.00, which at
        // the offer's 10% yields the 2.5 asserted below.
        enter.type(ButtonType.TWO, ButtonType.FIVE, ButtonType.ZERO, ButtonType.ZERO)
        enter.savePaymentAmount()
        // Payment becomes enabled only once the saved amount lies within the offer's limits of $5
        // to $100.
        val ready = states.waitFor<PayGiftCardEnterAmountViewModel.UIState.Loaded> { it.uiModel.enablePayment }
        // $25.00 × 0.10 = $2.50 of cash back.
        assertEquals(2.5, ready.uiModel.earningsAmount!!, 0.001)
        enter.confirmPaymentClicked()
        // The navigation event carries the details and transaction id the gift card screen is
        // opened with.
        val paid = navigation.waitFor<PayGiftCardEnterAmountNavigationEvent.OpenYourGiftCard>()

        // Built from the navigation event's values under the same saved state keys, as the next
        // screen would receive them.
        val giftCard = YourGiftCardViewModel(
            deps.globalAnalyticTracker, deps.appsFlyerTracker,
            SavedStateHandle(mapOf("pwgcDetailsModel" to paid.pwgcDetailsModel, "transactionId" to paid.transactionId)),
            RepositoryModule.providesYourGiftCardRepository(deps.configProvider, deps.mobileUIApiClient, deps.appMonitor, Dispatchers.IO, Schedulers.io()),
            Dispatchers.IO, deps.configProvider,
        )
        val shown = giftCard.uiStateLiveData.record().waitFor<YourGiftCardViewModel.UiState.Loaded>()
        assertEquals("Main Street Diner", shown.brandName)
        // The number may be shown grouped with spaces; with spaces removed it must be exactly 16
        // digits, and the shown number is the failure message.
        assertTrue(shown.giftCardNumber, shown.giftCardNumber.replace(" ", "").matches(Regex("\\d{16}")))
    }

    @Test
    fun anAmountOutsideTheOffersLimitsIsNotPayable() {
        val card = signUpClaimAndAddCard("hana@example.com", "offer-2")
        val enter = enterAmount(card, diner())
        val states = enter.uiState.record()
        // 10001 cents is one cent above the offer's maxAmount of 100.0.
        enter.type(ButtonType.ONE, ButtonType.ZERO, ButtonType.ZERO, ButtonType.ZERO, ButtonType.ONE) // $100.01
        enter.savePaymentAmount()
        val refused = states.waitFor<PayGiftCardEnterAmountViewModel.UIState.Loaded> { it.uiModel.inputState is PwGCEnterAmountInputState.Error }
        assertEquals(false, refused.uiModel.enablePayment)
        // Confirming while payment is disabled still reaches the view model, which answers with an
        // error state rather than navigating.
        enter.confirmPaymentClicked()
        states.waitFor<PayGiftCardEnterAmountViewModel.UIState.Error>()
    }

    /** On a device whose language writes a decimal comma, an entered amount is still paid and opens its gift card. */
    @Test
    fun anAmountEnteredUnderADecimalCommaLanguageIsPaid() {
        val card = signUpClaimAndAddCard("ida@example.com", "offer-2")
        val enter = enterAmount(card, diner())
        val states = enter.uiState.record()
        val navigation = enter.navigationEvent.record()
        // The default locale is process-wide, so it is saved here and restored in finally to keep
        // the change from leaking into later tests.
        val language = Locale.getDefault()
        // German formats decimals with a comma, so the amount must be parsed independently of the
        // locale's separator for the payment to go through.
        Locale.setDefault(Locale.GERMANY)
        try {
            enter.type(ButtonType.TWO, ButtonType.FIVE, ButtonType.ZERO, ButtonType.ZERO)
            enter.savePaymentAmount()
            states.waitFor<PayGiftCardEnterAmountViewModel.UIState.Loaded> { it.uiModel.enablePayment }
            enter.confirmPaymentClicked()
            navigation.waitFor<PayGiftCardEnterAmountNavigationEvent.OpenYourGiftCard>()
        } finally {
            Locale.setDefault(language)
        }
    }

    @Test
    fun aVoidRequestForAGiftCardIsFiledWithSupport() {
        val details = diner()
        val void = VoidGiftCardViewModel(deps, SavedStateHandle(mapOf("pwgcDetailsModel" to details, "isOriginHistoryView" to false)))
        val result = void.submissionResult.record()
        void.submit("Wrong amount", "I typed 250 instead of 25")
        assertEquals(true, result.waitFor<Boolean>())
        // The Zendesk call answers on a callback; the future turns it into a blocking get with a 5
        // second limit, and onError makes get throw with the error's reason.
        val filed = CompletableFuture<List<Request>>()
        Support.INSTANCE.provider()!!.requestProvider().getAllRequests(object : ZendeskCallback<List<Request>>() {
            override fun onSuccess(data: List<Request>) { filed.complete(data) }
            override fun onError(error: ErrorResponse) { filed.completeExceptionally(AssertionError(error.reason)) }
        })
        // single requires exactly one filed request with the view model's tag; none or several
        // fails the test.
        val ticket = filed.get(5, TimeUnit.SECONDS).single { VoidGiftCardViewModel.TICKET_TAG in it.tags }
        // The ticket description must name the offer and carry the chosen reason; the description
        // is the failure message.
        assertTrue(ticket.description, ticket.description.contains("Offer ID: offer-2") && ticket.description.contains("Wrong amount"))
    }

    /** A gift card payment in the offer history (as the server lists it) shows its merchant and cash back on its history details. */
    @Test
    fun aGiftCardPaymentInTheHistoryShowsItsMerchantAndCashBack() {
        LegacyApp.signUp("ines@example.com")
        // Parsed with Gson into the generated UserOfferHistory model, in the shape of the server's
        // history response.
        val history = Gson().fromJson("""{"userOfferHistory": [{"uuid": "offer-2", "siteUuid": "site-2", "locationUuid": "site-2", "type": "RESTAURANT",
            "offerState": {"status": "COMPLETED"}, "discounts": [{"id": 1, "type": "PWGC"}], "brand": {"uuid": "brand-2", "name": "Main Street Diner"},
            "pwgcTransaction": {"uuid": "txn-2", "cashbackAmount": 2.5, "purchaseAmount": 25, "isVoidable": false}}]}""", UserOfferHistory::class.java)
        // use closes the Realm instance after storing, and the view model below reads the stored
        // offer by its uuid.
        Realm.getInstance(deps.realmHelper.configs).use { ModelUpdater.parseAndStoreHistoryOffersResponse(it, history, true) }
        val details = HistoryDetailsPwgcViewModel(deps.realmHelper, deps.globalAnalyticTracker, deps.offerDiscountUtils, AnalyticUtils(), "offer-2", deps.siteHelper)
            .historyDetails.record().waitFor<HistoryDetails>()
        assertEquals("Main Street Diner", details.offerHistory.offer.brand?.name)
        // The history's cash back is the pwgcTransaction's cashbackAmount of 2.5.
        assertEquals(2.5, details.offerHistory.offerCashBack, 0.001)
    }

    /** An offer with an issue in the history reloads from the server, and its details show the server's resubmit flag. */
    @Test
    fun anOfferWithAnIssueShowsTheServersResubmitFlag() {
        LegacyApp.signUp("ugo@example.com")
        // The offer is accepted on the server for this user first, so reloading the offer there
        // finds it.
        await { deps.mobileUIClientSupplier.get().userUserIdOffersAcceptPost(App.getPrefsManager().userUuid, AcceptOfferRequest().apply { acceptedOfferId = "offer-2" }) }
        val history = Gson().fromJson("""{"userOfferHistory": [{"uuid": "offer-2", "siteUuid": "site-2", "locationUuid": "site-2", "type": "RESTAURANT", "discounts": [{"id": 1, "type": "PWGC"}],
            "offerState": {"status": "COMPLETED", "earnings": [{"discountId": 1, "componentState": {"status": "ERROR", "statusDetailCodes": ["UNREADABLE"]}}]}}]}""", UserOfferHistory::class.java)
        Realm.getInstance(deps.realmHelper.configs).use { realm ->
            realm.executeTransaction { it.insertOrUpdate(DetailStatusCode().apply { value = "UNREADABLE" }) }
            ModelUpdater.parseAndStoreHistoryOffersResponse(realm, history, true)
            // The stored row's resubmit flag is forced to false, so a true result must come from
            // the server's reload rather than from this row.
            realm.executeTransaction { it.where(Offer::class.java).equalTo("uuid", "offer-2").findFirst()!!.isCanResubmit = false }
        }
        val details = HistoryDetailsPwgcViewModel(deps.realmHelper, deps.globalAnalyticTracker, deps.offerDiscountUtils, AnalyticUtils(), "offer-2", deps.siteHelper)
            .historyDetails.record().waitFor<HistoryDetails>()
        assertTrue(details.isCanResubmitOffer)
    }

    /** A gift card payment in the offer history (as the server lists it) shows its cash back on its history row. */
    @Test
    fun aGiftCardPaymentsHistoryRowShowsItsCashBack() {
        LegacyApp.signUp("ivo@example.com")
        val history = Gson().fromJson("""{"userOfferHistory": [{"uuid": "offer-2", "siteUuid": "site-2", "locationUuid": "site-2", "type": "RESTAURANT", "offerState": {"status": "COMPLETED"},
            "discounts": [{"id": 1, "type": "PWGC"}], "pwgcTransaction": {"uuid": "txn-3", "cashbackAmount": 2.5, "purchaseAmount": 25, "isVoidable": false}}]}""", UserOfferHistory::class.java)
        Realm.getInstance(deps.realmHelper.configs).use { ModelUpdater.parseAndStoreHistoryOffersResponse(it, history, true) }
        // Built over the same Realm the history was stored in, reading rows for the signed-up
        // user's id.
        val rows = await { GetHistoricalOffersUseCaseImpl(RepositoryModule.providesOfferRepository(DataSourceModule.providesOfferLocalDataSource(deps.realmHelper, deps.userUuidSupplier)),
            RepositoryModule.providesOfferHistoryListEarningsIconRepository(DataSourceModule.providesOfferHistoryListEarningsIconLocalDataSource(deps.realmHelper, deps)))(Unit) }
        // One stored offer gives one row, whose cash back is the transaction's 2.5.
        assertEquals(listOf(2.5), rows.toHistoryUiData().map { it.cashback })
    }

    /** A pay at the pump receipt in the offer history that has no discount details keeps its offer in the history. */
    @Test
    fun aPumpReceiptWithoutDiscountDetailsKeepsItsOfferInTheHistory() {
        LegacyApp.signUp("pia@example.com")
        // A GAS offer with a patpTransaction and no discounts list, the case whose offer must not
        // be dropped.
        val history = Gson().fromJson("""{"userOfferHistory": [{"uuid": "offer-1", "siteUuid": "site-1", "locationUuid": "site-1", "type": "GAS", "gasType": "REGULAR",
            "offerState": {"status": "COMPLETED"}, "patpTransaction": {"invoiceId": "inv-1", "status": "COMPLETED", "paymentMethodDetails": {"cardBrand": "VISA", "lastFour": "4242"}}}]}""", UserOfferHistory::class.java)
        // The parse returns the offers it stored, so mapping them to invoice ids shows which
        // offers were kept.
        val stored = Realm.getInstance(deps.realmHelper.configs).use { realm ->
            ModelUpdater.parseAndStoreHistoryOffersResponse(realm, history, true).map { it.patpTransaction?.invoiceId }
        }
        assertEquals(listOf("inv-1"), stored)
    }

    // Pay at the pump at Corner Fuel (offer-1: 15¢/gal off regular at $3.49).
    private val tracker by lazy { PatpModule.providesPatpAnalytics(deps.globalAnalyticTracker) }
    /**
     * API client, data source and repository chained from the app's suppliers; lazy so it is built
     * after deps is set, then shared by every pump view model in a test.
     */
    private val pumps by lazy {
        PatpDataModule.providesPayAtThePumpRepository(PatpDataModule.providesPayAtThePumpDataSource(PatpDataModule.providesPatpApiClient(deps.mobileUIClientSupplier, deps.userUuidSupplier), app, Dispatchers.IO, deps.appMonitor))
    }
    /**
     * The same polling use case serves both the unlocked and the fueling view models.
     */
    private val observe by lazy { PatpDomainModule.bindPatpPumpObservabilityUseCase(pumps, Dispatchers.IO) }

    /**
     * The device location is a parameter so a test can place the user at the site or away from it.
     */
    private fun confirm(device: com.rallara.consumer.android.location.domain.repository.UserLocationRepository): PatpConfirmViewModel {
        val marker = GoogleMapMarkerWithDimensions(MarkerOptions(), 1, 1)
        // The site's coordinates match atCornerFuel, so reserving from that device counts as being
        // at the site.
        val site = DiscoverNotAtSiteUiModel("offer-1", "Corner Fuel", LatLng(38.9072, -77.0369), DiscoverOfferDetailsMapUIModel(true, marker, null, marker), "Washington, DC")
        // "3.49" is the regular price the receipt total is later checked against.
        return PatpConfirmViewModel(
            PatpDomainModule.providesPatpPumpOptionsUseCase(pumps),
            DiscoveryDIModule().providesDiscoverPaymentMethodStateUseCase(deps.paymentMethodsRepository),
            PatpDomainModule.providesReservePumpUseCase(pumps),
            LocationDomainModule.bindGetUserInsideRangeUseCase(device),
            tracker,
            ApplicationModule.provideAppResources(app),
            PatpConfirmParams("offer-1", "200", site, "3.49"),
        )
    }

    /** Picks the preferred card and the site's second pump, then reserves it; what the screen is told. */
    private fun reserveSecondPump(confirm: PatpConfirmViewModel): List<PatpConfirmNavigationEvent> {
        val states = confirm.uiState.record()
        val navigation = confirm.navigationEvent.record()
        // A card must be selected before a pump is picked; waiting for it keeps the reserve step
        // from racing the payment lookup.
        confirm.fetchSelectedPaymentMethod()
        states.waitFor<PatpConfirmViewModel.UiState.Loaded> { it.model.selectedPayment != null }
        confirm.onSelectAPumpClicked()
        val selector = navigation.waitFor<PatpConfirmNavigationEvent.PumpSelector>()
        // The server lists three pumps for this site, numbered 1 to 3.
        assertEquals(listOf(1, 2, 3), selector.list.map { it.number })
        // Index 1 is the pump numbered 2.
        confirm.onPumpSelectorClicked(selector.list[1])
        confirm.onReservePumpClicked()
        // Returns the recording so each caller waits for its own outcome of the reserve: unlock,
        // or the not-at-site dialog.
        return navigation
    }

    @Test
    fun aReservedPumpUnlocksFuelsAndEndsWithItsReceipt() {
        signUpClaimAndAddCard("pat@example.com", "offer-1")
        val unlock = reserveSecondPump(confirm(atCornerFuel)).waitFor<PatpConfirmNavigationEvent.GoToUnlockPump>().params
        // The reserved pump's id names the site and pump 2, the one picked.
        assertEquals("site-1-pump-2", unlock.pumpUiModel.id)

        val unlocked = PatpPumpUnlockedViewModel(observe, PatpDomainModule.providesPatpCancelUseCase(pumps), tracker, unlock)
        val toFueling = unlocked.navigationEvent.record()
        // Refreshing starts polling the pump's status; once fueling is reported, the screen is
        // told to go to fueling.
        unlocked.onRefresh()
        val fueling = toFueling.waitFor<PatpPumpUnlockedNavigationEvent.GoToFueling>()
        // Released before the fueling view model starts its own polling of the same offer.
        unlocked.releaseJobs()

        val fuel = PatpFuelingViewModel(observe, fueling.offerUuid, fueling.siteUuid, unlock.pumpUiModel, tracker)
        val fuelStates = fuel.uiState.record()
        val toReceipt = fuel.navigationEvent.record()
        fuel.onRefresh()
        assertEquals("offer-1", toReceipt.waitFor<PatpFuelingNavigationEvent.GoToReceipt>().offerUuid)
        // The processing state must have been shown before the receipt navigation was recorded.
        assertTrue(fuelStates.contains(PatpFuelingViewModel.UiState.TransactionProcessing))

        val offers = RepositoryModule.providesOfferRepository(DataSourceModule.providesOfferLocalDataSource(deps.realmHelper, deps.userUuidSupplier))
        val receipt = PatpReceiptViewModel(PatpDomainModule.providesPatpReceiptUseCase(pumps), "offer-1", null, tracker, BindFragmentScopedUseCaseModule.provideOfferLocalDeleteUseCase(offers))
        val data = receipt.uiState.record().waitFor<PatpReceiptViewModel.UiState.Ready>().receiptData
        // Ten gallons of regular at $3.49 from pump 2, paid with the fleet card, 15¢ a gallon back.
        assertEquals(34.9, data.total, 0.001)
        // 10 gallons × $3.49 = $34.90 paid and 10 × $0.15 = $1.50 back.
        assertEquals(1.5, data.cashBackAmount!!, 0.001)
        assertEquals("2", data.pumpNumber)
        // The fleet card's last four, added during setup and chosen as the preferred card.
        assertEquals("1234", data.paymentLastFour)
        assertEquals("REGULAR", data.fuelGrade)
    }

    @Test
    fun anUnlockedPumpCanBeCancelledOnceAndThenReportsItsCancellation() {
        signUpClaimAndAddCard("quin@example.com", "offer-1")
        val unlock = reserveSecondPump(confirm(atCornerFuel)).waitFor<PatpConfirmNavigationEvent.GoToUnlockPump>().params
        val unlocked = PatpPumpUnlockedViewModel(observe, PatpDomainModule.providesPatpCancelUseCase(pumps), tracker, unlock)
        val navigation = unlocked.navigationEvent.record()
        // Cancellation comes before any refresh; afterwards a refresh reads the cancelled status
        // and navigates with the same unlock params.
        unlocked.proceedCancellation()
        navigation.waitFor<PatpPumpUnlockedNavigationEvent.CancellationSuccess>()
        unlocked.onRefresh()
        assertEquals(unlock, navigation.waitFor<PatpPumpUnlockedNavigationEvent.GoToCanceled>().params)
        unlocked.releaseJobs()
        // A second cancellation of the same pump is refused, which is what "once" means here.
        unlocked.proceedCancellation()
        navigation.waitFor<PatpPumpUnlockedNavigationEvent.CancellationError>()
    }

    @Test
    fun aPumpIsNotReservedAwayFromTheSite() {
        signUpClaimAndAddCard("rae@example.com", "offer-1")
        // Same reservation steps, but the device is placed away from the site's coordinates.
        val navigation = reserveSecondPump(confirm(deviceAt(38.8816, -77.0910)))
        val notAtSite = navigation.waitFor<PatpConfirmNavigationEvent.OpenNotAtSiteDialog>()
        // The dialog reports the user's distance from the site, over one mile here.
        assertTrue(notAtSite.params.distanceToUserInMiles > 1)
        // Checks every event recorded by now: the dialog appears instead of the unlock navigation.
        assertTrue(navigation.none { it is PatpConfirmNavigationEvent.GoToUnlockPump })
    }

    // The wallet's card entry (add a card, or re-enter one to verify it), as its fragments build it; Stripe's SDK confirms the card.
    private fun cardInput(type: CardInputType) = ViewModelProvider(ViewModelStore(), WalletCardInputViewModelFactory(
        deps.walletAddPaymentMethodUseCase, deps.walletGetPaymentMethodsUseCase, deps.walletGetPaymentMethodsIfIncludedUseCase,
        deps.walletInvalidateCacheUseCase, deps.walletVerifyPaymentMethodUseCase, deps.prefsManager, type,
    ))[WalletCardInputViewModel::class.java]

    private fun enterCard(input: WalletCardInputViewModel, number: String): AddCardResultModel {
        // Recorded before anything runs, so the confirm result produced by the card build below is
        // captured.
        val results = input.confirmParamsLiveData.record()
        // The entry's initial load has to finish first; building params before it would have no
        // setup intent to confirm against.
        input.initLoadComplete.record().waitFor<Boolean>()
        val card = PaymentMethodCreateParams.Card.Builder().setNumber(number).setExpiryMonth(12).setExpiryYear(2030).setCvc("123").build()
        input.buildAddCardConfirmParams("Jo Doe", PaymentMethodCreateParams.create(card, PaymentMethod.BillingDetails(email = "jo@example.com")))
        return results.waitFor<AddCardResultModel>()
    }

    /** Stripe's part: the card confirmed against the setup intent, reported to the backend's webhook with the app's metadata. */
    private fun stripeConfirms(params: ConfirmSetupIntentParams, last4: String) {
        // The metadata the app put under payment_method_data is read back so the webhook body
        // reports it; the cast fails if that entry is missing.
        val metadata = (params.toParamMap()["payment_method_data"] as Map<*, *>)["metadata"]
        val body = """{"type":"setup_intent.succeeded","data":{"object":{"client_secret":"${params.clientSecret}",
            "metadata":${com.google.gson.Gson().toJson(metadata)},"card":{"brand":"visa","last4":"$last4","exp_month":12,"exp_year":2030}}}}"""
        // Posted as the webhook event to the server's own host and port over plain HTTP.
        val connection = URL("http://${server.hostAndPort()}/wallet/stripe/webhook").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write(body.toByteArray()) }
        // Anything but 200 means the server did not accept the event, and the wallet refresh would
        // not find the card.
        assertEquals(200, connection.responseCode)
    }

    /** The card entered, confirmed by Stripe, and the wallet refreshed: it holds that card alone. */
    private fun confirmWithStripeAndJoinTheWallet(input: WalletCardInputViewModel) {
        // The cast fails the test if entering the card gave an error result.
        val confirmed = enterCard(input, "4242424242424242") as AddCardResultModel.Success
        stripeConfirms(confirmed.params!!, "4242")
        val refresh = input.paymentMethodRefreshState.record()
        // Adding the card triggers a wallet refresh, whose success is waited for before reading
        // the chosen method.
        input.onCardAdded(WalletEntryPoint.Wallet)
        refresh.waitFor<RefreshLoadingViewState.Success>()
        assertEquals("4242", input.getPaymentMethod()!!.lastFour)
        // refresh = true fetches from the server, which must list exactly one card, ending 4242.
        assertEquals(listOf("4242"), await { deps.walletGetPaymentMethodsUseCase(WalletGetPaymentMethodsUseCase.Param(refresh = true)) }.map { it.lastFour })
    }

    @Test
    fun aNewCardConfirmedWithStripeJoinsTheWallet() {
        LegacyApp.signUp("wyn@example.com")
        confirmWithStripeAndJoinTheWallet(cardInput(CardInputType.Add))
    }

    @Test
    fun aReEnteredCardConfirmedWithStripeReplacesTheVerifiedOne() {
        val fleet = signUpClaimAndAddCard("sam@example.com", "offer-1")
        // After confirmation the wallet lists only the new card, so the fleet card being verified
        // is replaced rather than kept beside it.
        confirmWithStripeAndJoinTheWallet(cardInput(CardInputType.Verify(fleet.paymentMethodUuid)))
    }

    /** The entry opened during an outage: its first setup intent fails, the retried one adds the card. */
    @Test
    fun aCardAddedWithTheRetriedIntentIsTheOneTheEntryGives() {
        LegacyApp.signUp("xia@example.com")
        // The outage covers only the entry's initial load, and finally ends it even if waiting
        // fails.
        server.down(true)
        val input = try {
            cardInput(CardInputType.Add).also { it.initLoadComplete.record().waitFor<Boolean>() }
        } finally {
            server.down(false)
        }
        val results = input.confirmParamsLiveData.record()
        val card = PaymentMethodCreateParams.Card.Builder().setNumber("4242424242424242").setExpiryMonth(12).setExpiryYear(2030).setCvc("123").build()
        val params = PaymentMethodCreateParams.create(card, PaymentMethod.BillingDetails(email = "jo@example.com"))
        input.buildAddCardConfirmParams("Jo Doe", params)
        // The first build fails because no setup intent was obtained during the outage.
        results.waitFor<AddCardResultModel.Error.Generic>()
        // Building again with the same card gets a new intent, and it is that attempt's params
        // that Stripe confirms.
        input.buildAddCardConfirmParams("Jo Doe", params)
        stripeConfirms(results.waitFor<AddCardResultModel.Success>().params!!, "4242")
        val refresh = input.paymentMethodRefreshState.record()
        input.onCardAdded(WalletEntryPoint.Wallet)
        refresh.waitFor<RefreshLoadingViewState.Success>()
        assertEquals("4242", input.getPaymentMethod()?.lastFour)
    }

    @Test
    fun aCardTheWalletHoldsIsNotAddedAgainAndAnUnknownCardIsNotVerified() {
        signUpClaimAndAddCard("tia@example.com", "offer-1")
        // The number starts with 700000 and ends with 1234, the fleet card's digits, so the wallet
        // reports it as already held.
        assertEquals(AddCardResultModel.Error.DuplicatePaymentMethod, enterCard(cardInput(CardInputType.Add), "7000000000001234"))
        // Verifying a card id the wallet doesn't hold fails with the generic error.
        assertEquals(AddCardResultModel.Error.Generic, enterCard(cardInput(CardInputType.Verify("no-such-card")), "4242424242424242"))
    }

    /** The discover details redeem each offer by the stand-in's flow for it: the pump offer at the pump, the claimed grocery one with "I have paid". */
    @Test
    fun theDiscoverDetailsRedeemEachOfferByItsOwnFlow() {
        signUpClaimAndAddCard("val@example.com", "offer-3")
        val module = DiscoveryAppModule()
        // Offers are read through the remote data source and the app's discover client, as on the
        // discover screen.
        val offers = module.providesDiscoverOffersRepository(module.provideDiscoverOffersRemoteDataSource(app, Dispatchers.IO, deps.discoverClientSupplier, deps.userUuidSupplier, deps.buildConfiguration, deps.appMonitor))
        // The mapper may return null, in which case !! fails the test.
        fun redemption(offerUuid: String) = DiscoverOfferRedemptionStateMapper(DiscoverFreemiumMapper())
            .createRedemptionStateModel(await { offers.getOfferDetails(offerUuid, UserLocationModel(38.9072, -77.0369, 0)) })!!.redemptionStatus
        // offer-1 is not claimed in this test, yet maps to the pump flow, while the claimed
        // offer-3 maps to the receiptless one.
        assertEquals(OfferRedemptionStatus.CREATED_PATP, redemption("offer-1"))
        assertEquals(OfferRedemptionStatus.ACCEPTED_RECEIPTLESS, redemption("offer-3"))
    }

    // Redemption: "I have paid" on the offer's details checks the claimed offer in with the card paid with.
    private fun iHavePaid(handler: OfferHandler) = ViewModelProvider(ViewModelStore(), IHavePaidViewModelFactory(
        deps.appMonitor, deps.checkInRepository, deps.realmHelper, deps.checkInTracker, OneStepRedemptionPrefs(app), handler, Schedulers.io(), deps.walletGetPaymentMethodsUseCase,
    ))[IHavePaidViewModel::class.java]

    @Test
    fun iHavePaidChecksTheClaimedOfferInWithTheCardPaidWith() {
        val card = signUpClaimAndAddCard("uma@example.com", "offer-3")
        // Loading the history first stores offer-3 in Realm, where the handler below looks it up.
        assertTrue(await { App.getInstance().mobileUIApiClient.loadHistory().blockingFirst() })
        val handler = OfferHandler()
        // copyFromRealm detaches the offer so it can be used after the Realm instance is closed.
        val offer = Realm.getDefaultInstance().use { it.copyFromRealm(handler.getOffer(it, "offer-3")!!) }
        val paid = iHavePaid(handler)
        val results = paid.resultLiveData.record()
        paid.onIvePaidClicked(CardModel(card.cardUuid, card.firstSix, card.lastFour, card.cardType, Date()), offer)
        // The result arrives wrapped in a Guava Optional; get throws if it is empty, and the cast
        // fails if it holds another type.
        val result = (results.waitFor<com.google.common.base.Optional<*>>().get() as CheckinResult)
        assertTrue(result.isSuccess)
        // A successful check-in stores an expiry time for the offer that lies in the future.
        assertTrue(Realm.getDefaultInstance().use { handler.getCheckInExpiredAt(it, "offer-3") }!!.after(Date()))
    }
}
