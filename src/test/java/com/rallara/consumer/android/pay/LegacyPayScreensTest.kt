package com.rallara.consumer.android.pay

import android.app.Activity
import android.net.ConnectivityManager
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Bundle
import android.provider.Settings
import com.google.gson.Gson
import com.rallara.consumer.android.aws.ModelUpdater
import com.rallara.consumer.android.history.details.HistoryDetailsPwgcFragment
import com.rallara.consumer.android.history.details.HistoryDetailsPwgcFragmentArgs
import com.rallara.consumer.android.navigation.ActivityContextNavigator
import com.rallara.mobile_ui_client.model.UserOfferHistory
import io.realm.Realm
import com.rallara.consumer.android.pay.ncr.presentation.fragment.NcrExplainerFragment
import com.rallara.consumer.android.pay.ncr.presentation.fragment.NcrExplainerFragmentArgs
import com.rallara.consumer.android.pay.ncr.presentation.navigation.param.NcrExplainerParams
import com.rallara.consumer.android.pay.pump.presentation.fragment.PatpFuelingFragment
import com.rallara.consumer.android.pay.pump.presentation.fragment.PatpFuelingFragmentArgs
import com.rallara.consumer.android.pay.pump.presentation.fragment.PatpPumpUnlockedFragment
import com.rallara.consumer.android.pay.pump.presentation.fragment.PatpPumpUnlockedFragmentArgs
import com.rallara.consumer.android.pay.pump.presentation.model.PumpOptionUiModel
import com.rallara.consumer.android.pay.pump.presentation.navigation.param.PatpCanceledParams
import com.rallara.mobile.common.waitFor
import com.rallara.consumer.android.discover.presentation.vm.DiscoverOfferDetailsViewModel
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.rallara.consumer.android.MainGraphDirections
import com.rallara.consumer.android.R
import com.rallara.consumer.android.activities.MainActivity
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.app.LegacyApp
import com.rallara.consumer.android.app.LegacyApp.all
import com.rallara.consumer.android.discover.domain.model.MonetaryAmountModel
import com.rallara.consumer.android.discover.domain.model.OfferStatus
import com.rallara.consumer.android.discover.domain.model.TransactFlowModel
import com.rallara.consumer.android.discover.presentation.fragment.DiscoverOfferDetailsFragment
import com.rallara.consumer.android.discover.presentation.fragment.DiscoverOfferDetailsFragmentDirections
import com.rallara.consumer.android.discover.presentation.fragment.DiscoverEditFuelPriceFragment
import com.rallara.consumer.android.discover.presentation.fragment.DiscoverEditFuelPriceFragmentArgs
import com.rallara.consumer.android.discover.presentation.model.DiscoverEditFuelPriceState
import com.rallara.consumer.android.discover.presentation.model.FuelGradeData
import com.rallara.design.components.textfields.UpsideCurrencyEditText
import com.rallara.consumer.android.discover.presentation.model.ClaimEventAnalyticParams
import com.rallara.consumer.android.discover.presentation.model.DiscoverClaimSourceScreen
import com.rallara.consumer.android.discover.presentation.model.DiscoverNotAtSiteUiModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsMapUIModel
import com.rallara.consumer.android.discover.presentation.model.GoogleMapMarkerWithDimensions
import com.rallara.consumer.android.discover.presentation.model.OfferRedemptionState
import com.rallara.consumer.android.discover.presentation.model.OfferRedemptionStatus
import com.rallara.consumer.android.discover.presentation.view.DiscoverErrorRebrandView
import com.rallara.consumer.android.discover.presentation.view.DiscoverErrorView
import com.rallara.consumer.android.patp.domain.model.PatpReceiptData
import com.rallara.consumer.android.fragments.OfferDetailsFragment
import com.rallara.consumer.android.ftux.pay.presentation.activity.PayFtuxActivity
import com.rallara.consumer.android.ftux.pay.presentation.dialog.PayFtuxCompletionDialogFragment
import com.rallara.consumer.android.location.LocationPermissionsRebrandedRationaleDialog
import com.rallara.consumer.android.navigation.LegacyOfferDetailsParams
import com.rallara.consumer.android.pay.giftcard.cancel.fragment.VoidGiftCardFragment
import com.rallara.consumer.android.pay.giftcard.cancel.fragment.VoidGiftCardFragmentArgs
import com.rallara.consumer.android.pay.giftcard.enteramount.PwGCDetailsModel
import com.rallara.consumer.android.pay.giftcard.enteramount.PayGiftCardEnterAmountFragment
import com.rallara.consumer.android.pay.giftcard.enteramount.PayGiftCardEnterAmountFragmentArgs
import com.rallara.consumer.android.discover.presentation.model.DiscoverPaymentUIModel
import java.util.Date
import com.rallara.consumer.android.pay.giftcard.explainer.PwGCExplainerFragment
import com.rallara.consumer.android.pay.giftcard.explainer.PwGCExplainerFragmentArgs
import com.rallara.consumer.android.pay.pump.presentation.fragment.PatpConfirmFragment
import com.rallara.consumer.android.pay.pump.presentation.dialog.PatpNotAtSiteBottomSheetFragment
import com.rallara.consumer.android.discover.presentation.fragment.DiscoverGoogleMapFragment
import com.rallara.consumer.android.pay.pump.presentation.fragment.PatpExplainerFragment
import com.rallara.consumer.android.pay.pump.presentation.fragment.PatpReceiptFragment
import com.rallara.consumer.android.pay.pump.presentation.fragment.PatpReceiptFragmentArgs
import com.rallara.consumer.android.pay.pump.presentation.fragment.PumpSelectorDialogFragment
import com.rallara.consumer.android.pay.pump.presentation.navigation.param.PatpConfirmParams
import com.rallara.consumer.android.utils.Navigator
import com.rallara.consumer.android.wallet.domain.usecase.WalletAddFleetCardUseCase
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint
import com.rallara.consumer.stuffing.ProgramStart
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import com.rallara.design.components.topbar.CollapsingTopBar
import com.rallara.consumer.android.moment.presentation.fragment.MomentWidgetsRebrandedFragment
import com.rallara.consumer.android.bonus.expiring.modal.ExpiringBonusModalDialogFragment
import com.rallara.consumer.android.bonus.expiring.modal.ExpiringBonusModalDialogFragmentArgs
import com.rallara.consumer.android.moment.presentation.fragment.MomentScreenType
import com.rallara.consumer.android.moment.presentation.fragment.MomentWidgetsRebrandedFragmentArgs

/** The legacy pay screens from the program's start (their Hilt activities need the manifest's application). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class LegacyPayScreensTest {
    private val server = ProgramStart.server()

    @After
    fun stop() {
        ProgramStart.end(server)
    }

    /** The signed-up user's MainActivity on the details of the stand-in's offer, stored (as the app opens them) with the offers made for its site. */
    private fun offerDetails(email: String, offerUuid: String): MainActivity {
        ProgramStart.application("app_driven_unauthenticated_user_control")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        LegacyApp.signUp(email)
        LegacyApp.await { App.getInstance().mobileUIApiClient.generateOffersForSites(listOf("site-1", "site-2", "site-3"), false).blockingFirst() }
        Navigator(activity).showOfferDetailsFragment(LegacyOfferDetailsParams(offerUuid, "ListView"))
        return activity
    }

    /**
     * The discover details of the offer over the legacy ones, as the discover screens open them. Without
     * location the user closes the location prompt they open first. Located, the device has a fix in Arlington
     * (Play services' fused location) and the user allowed location.
     */
    private fun discoverDetails(email: String, offerUuid: String, located: Boolean = false): Pair<MainActivity, NavController> {
        // Frames only as the test moves the clock: the loading map's skeleton shimmers until the map is ready.
        ShadowChoreographer.setPaused(true)
        if (located) LegacyApp.locatedInArlington()
        val main = offerDetails(email, offerUuid)
        main.shown<OfferDetailsFragment>()
        if (located) LegacyApp.locationGranted()
        val home = main.shown<NavHostFragment>().navController
        home.navigate(MainGraphDirections.actionGlobalDiscoverOfferDetailsFragment(offerUuid, "ListView", DiscoverClaimSourceScreen.ListView))
        if (!located) main.shown<LocationPermissionsRebrandedRationaleDialog>().dismiss()
        eventually { main.shown<DiscoverOfferDetailsFragment>().takeIf { home.currentDestination?.id == R.id.discoverOfferDetailsFragment } }
        return main to home
    }

    private fun <T> eventually(read: () -> T?): T = waitFor("such screen in 20 s", 50, 1000, read)


    private inline fun <reified F : Fragment> FragmentActivity.shown(): F = eventually { supportFragmentManager.all().filterIsInstance<F>().firstOrNull { it.isResumed } }

    /** Clicks the design system's button (its inner button takes the clicks). */
    private fun View.tap() = (findViewById<View>(R.id.button) ?: this).performClick()

    /** A diner's gift card offer whose pay flow asks for the tutorial, claimed from its details. */
    private fun dinerClaim(): WalletEntryPoint.PwGCClaim {
        val flow = TransactFlowModel.PayTransactModel.PwGCTransactFlowModel(MonetaryAmountModel(BigDecimal(5), "USD"), MonetaryAmountModel(BigDecimal(100), "USD"), shouldShowFtuxTutorial = true)
        val state = OfferRedemptionState(OfferRedemptionStatus.CREATED_PWGC, "offer-2", "site-2", flow, OfferStatus.CREATED, "RESTAURANT", "PERCENT", true, emptyList(), null, null, null, null, null, null, "10% cash back")
        val model = PwGCDetailsModel("offer-2", "site-2", "RESTAURANT", "Main Street Diner", "CREATED", null, null, 0.10, shouldShowFtux = true, maxAmount = 100.0, minAmount = 5.0)
        return WalletEntryPoint.PwGCClaim(state, ClaimEventAnalyticParams(DiscoverClaimSourceScreen.ListViewOfferDetails), model, WalletEntryPoint.ClaimSource.OFFER_DETAILS, flow, "ListViewOfferDetails")
    }

    /**
     * The pay explainer of an offer whose flow asks for the tutorial starts it; its five steps
     * (offer card, payment, amount, gift card, moments) end it completed, the result that the
     * explainer's launcher reads to go on to the claim.
     */
    @Test
    fun theExplainersTutorialWalksItsStepsAndEndsCompleted() {
        val main = offerDetails("ftux@example.com", "offer-2")
        main.shown<OfferDetailsFragment>()
        val home = main.shown<NavHostFragment>().navController
        home.navigate(R.id.pwgcExplainerFragment, PwGCExplainerFragmentArgs(dinerClaim()).toBundle())
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS) // a tap once the explainer has been on screen a moment (its button drops taps in the clock's first 300 ms)
        main.shown<PwGCExplainerFragment>().requireView().findViewById<View>(R.id.cta_btn).tap()
        val started = eventually { shadowOf(main).nextStartedActivityForResult }
        assertEquals(PayFtuxActivity::class.java.name, started.intent.component!!.className)

        val tutorial = Robolectric.buildActivity(PayFtuxActivity::class.java, started.intent).setup().get()
        val steps = mutableListOf<Int>()
        (tutorial.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController.addOnDestinationChangedListener { _, step, _ -> steps += step.id }
        // Continue moves through each screen's tooltips, then on to the next screen.
        repeat(12) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            if (!tutorial.isFinishing) listOf(R.id.continue_btn_large, R.id.continue_btn_small).map { tutorial.findViewById<View>(it) }.single { it.isShown }.tap()
        }
        assertEquals(listOf(R.id.hubview, R.id.offer_details, R.id.enter_amount, R.id.barcode, R.id.moments), steps)
        assertEquals(true, tutorial.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(tutorial).resultCode)

        // Its result goes back to the explainer, which opens the offer's details with the tutorial's completion dialog.
        ShadowChoreographer.setPaused(true)
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, null)
        main.shown<PayFtuxCompletionDialogFragment>()
    }

    /** Loaded, the discover details of a gas offer list its fuel offers (the list's layout manager comes from the layout), each at the site's price. */
    @Test
    fun theGasOffersDetailsListItsFuelOffers() {
        val details = loadedDiscoverDetails("fuel@example.com", "offer-1")
        val rows = eventually { details.requireView().findViewById<RecyclerView>(R.id.discover_offer_details_fuel_offers_rv).takeIf { it.childCount > 0 } }
        assertEquals("$3.49", rows.getChildAt(0).findViewById<TextView>(R.id.item_discover_fuel_offer_sign_price_tv).text.toString())
    }

    /** Loaded, the discover details of the diner's offer list its site's two photos (the data file's) and bind the first. */
    @Test
    fun theDinersDetailsShowItsSitesPhotos() {
        val details = loadedDiscoverDetails("photos@example.com", "offer-2")
        eventually { details.requireView().findViewById<RecyclerView>(R.id.discover_offer_details_photos_rv).takeIf { it.adapter?.itemCount == 2 && it.findViewHolderForAdapterPosition(0) != null } }
    }

    /** Offline, the discover details of an offer title their error as no network connection. */
    @Test
    fun offlineTheDiscoverDetailsSayThereIsNoNetworkConnection() {
        ShadowChoreographer.setPaused(true)
        LegacyApp.locatedInArlington()
        val main = offerDetails("offline@example.com", "offer-1")
        main.shown<OfferDetailsFragment>()
        LegacyApp.locationGranted()
        val network = main.getSystemService(ConnectivityManager::class.java)
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, ShadowNetworkCapabilities.newInstance()) // the device loses the internet
        main.shown<NavHostFragment>().navController.navigate(MainGraphDirections.actionGlobalDiscoverOfferDetailsFragment("offer-1", "ListView", DiscoverClaimSourceScreen.ListView))
        val title = eventually { main.shown<DiscoverOfferDetailsFragment>().view?.findViewById<TextView>(R.id.discover_error_title)?.takeIf { it.isShown } }
        assertEquals("No network connection", title.text.toString())
    }

    /** The diner's offer has terms (the data file's): its details' fine print links them. */
    @Test
    fun theDinersFinePrintLinksItsTerms() {
        val details = loadedDiscoverDetails("terms@example.com", "offer-2")
        val link = eventually { details.view?.findViewById<View>(R.id.discover_offer_details_fine_print_container)
            ?.findViewById<TextView>(R.id.discover_offer_details_generic_link_text)?.takeIf { it.text.isNotEmpty() } }
        assertEquals("Read more about this retailer's TERMS & CONDITIONS", link.text.toString())
    }

    /** The discover details of the offer, located, once they have fetched it. */
    private fun loadedDiscoverDetails(email: String, offerUuid: String): DiscoverOfferDetailsFragment {
        val details = discoverDetails(email, offerUuid, located = true).first.shown<DiscoverOfferDetailsFragment>()
        eventually { details.viewModel.details }
        return details
    }

    /**
     * The discover details load once Play services hands over their map and street view; their claim button
     * claims the offer at the server, and they show it claimed, to be paid with a card (offer-3 is receiptless),
     * with the claim's reminder saying when to add the receipt by (the offer's four hours from the claim).
     */
    @Test
    fun theDetailsClaimButtonClaimsTheOfferAndShowsItClaimed() {
        val (main, _) = discoverDetails("claim@example.com", "offer-3", located = true)
        val details = main.shown<DiscoverOfferDetailsFragment>()
        val loaded = eventually { details.viewModel.uiStateLiveData.value as? DiscoverOfferDetailsViewModel.UiState.Loaded }
        assertEquals("offer-3", loaded.model.offerRedemptionUIModel.offerUuid)
        // The reminders that its claim schedules say the offer's cash back once.
        val reminder = loaded.model.postClaimNotificationUiModel.contentText
        assertTrue(reminder, reminder.startsWith("Don't leave 5% cash back behind!"))
        eventually { details.requireView().findViewById<View>(R.id.discover_offer_details_footer_created_offer_cta).takeIf { it.isShown } }.tap()

        // Receiptless: paid with a card, which the user has yet to add.
        eventually { details.requireView().findViewById<View>(R.id.discover_offer_details_footer_receiptles_accepted_no_card).takeIf { it.isShown } }
        val history = LegacyApp.await { App.getAppDependencyProvider().mobileUIClientSupplier.get().userUserIdOffersGet(App.getPrefsManager().userUuid) }.userOfferHistory
        assertEquals(listOf("offer-3" to "ACCEPTED"), history.map { it.uuid to it.offerState.status })
        val claimed = eventually { (details.viewModel.uiStateLiveData.value as? DiscoverOfferDetailsViewModel.UiState.Loaded)?.model?.takeIf { it.offerRedemptionUIModel.redemptionState.offerStatus == OfferStatus.ACCEPTED } }
        val addBy = SimpleDateFormat("h:mm a").format(Date((history.single().offerState.acceptedAt + 4 * 3600) * 1000L))
        assertTrue(claimed.postClaimNotificationUiModel.contentText, claimed.postClaimNotificationUiModel.contentText.endsWith("Add your receipt by $addBy."))
    }

    /** The gift card amount screen of a diner's offer, paid with a card, opens without its error view (nothing failed). */
    @Test
    fun theGiftCardAmountScreenOpensWithoutAnError() {
        val main = offerDetails("amount@example.com", "offer-2")
        main.shown<OfferDetailsFragment>()
        val diner = PwGCDetailsModel("offer-2", "site-2", "RESTAURANT", "Main Street Diner", "ACCEPTED", null, null, 0.10, shouldShowFtux = false, maxAmount = 100.0, minAmount = 5.0)
        val card = DiscoverPaymentUIModel("card-1", "424242", "4242", "Visa", 0, Date())
        main.shown<NavHostFragment>().navController.navigate(R.id.payGiftCardEnterAmountFragment, PayGiftCardEnterAmountFragmentArgs(diner, card).toBundle())
        val screen = main.shown<PayGiftCardEnterAmountFragment>().requireView()
        assertEquals(true, screen.isShown)
        assertEquals(false, screen.findViewById<View>(R.id.error_view).isShown)
    }

    /** A claim that fails (no user to claim for) says to try again over the details, which stay shown with their claim button. */
    @Test
    fun aFailedClaimKeepsTheDetailsAndTheirClaimButton() {
        val details = loadedDiscoverDetails("noclaim@example.com", "offer-3")
        val claim = eventually { details.requireView().findViewById<View>(R.id.discover_offer_details_footer_created_offer_cta).takeIf { it.isShown } }
        App.getPrefsManager().clearUserUuid()
        claim.tap()
        val message = eventually { details.requireActivity().findViewById<TextView>(com.google.android.material.R.id.snackbar_text) }
        assertEquals(details.getString(R.string.something_went_wrong_please_try_again), message.text.toString())
        assertEquals(true, details.requireView().findViewById<View>(R.id.discover_offer_details_scroll_container_osv).isShown)
        assertEquals(true, claim.isShown)
    }

    /**
     * Pay at the pump from the offer details' pay action: the confirm screen's pump row opens the
     * selector with the site's pumps; the pump picked there is the confirm screen's, whose Confirm
     * (with the wallet's card) goes on to reserve it at the site, and away from it shows where the site is.
     */
    @Test
    fun thePumpPickedInTheSelectorIsTheOneToConfirm() {
        val (main, home) = discoverDetails("pump@example.com", "offer-1")
        LegacyApp.await { WalletAddFleetCardUseCase(App.getAppDependencyProvider().paymentMethodsRepository)(WalletAddFleetCardUseCase.Param("700000", "1234")) }
        val marker = GoogleMapMarkerWithDimensions(MarkerOptions().position(LatLng(38.9072, -77.0369)), 1, 1)
        val site = DiscoverNotAtSiteUiModel("offer-1", "Corner Fuel", LatLng(38.9072, -77.0369), DiscoverOfferDetailsMapUIModel(true, marker, null, marker), "Washington, DC")
        // The details' pay button at the site (OpenPayAtPump).
        home.navigate(DiscoverOfferDetailsFragmentDirections.actionDiscoverOfferDetailsFragmentToPayAtPump(PatpConfirmParams("offer-1", "200", site, "3.49")))
        val confirm = main.shown<PatpConfirmFragment>().requireView()
        val button = confirm.findViewById<View>(R.id.btnConfirm)
        // The wallet's card is the one to pay with (the screen shows it once its state is bound).
        eventually { confirm.findViewById<TextView>(R.id.last_four).takeIf { it.text.isNotEmpty() } }
        assertEquals(false, button.isEnabled)
        confirm.findViewById<View>(R.id.llSelectedPumpContainer).performClick()

        val selector = main.shown<PumpSelectorDialogFragment>()
        val grid = eventually { selector.requireView().findViewById<RecyclerView>(R.id.pumps_rv)?.takeIf { it.childCount > 0 } }
        assertEquals(listOf("1", "2", "3"), (0 until grid.childCount).map { (grid.getChildAt(it) as TextView).text.toString() })
        grid.getChildAt(1).performClick()
        val next = selector.requireView().findViewById<View>(R.id.btnContinue)
        eventually { next.isEnabled.takeIf { it } }
        next.tap()

        eventually { confirm.findViewById<TextView>(R.id.tvPatpSelectedPump).text.takeIf { it == "2" } }
        assertEquals(true, button.isEnabled)
        // Away from the site (the device has no fix), Confirm opens the not-at-site sheet over the site's map.
        button.tap()
        assertTrue(main.shown<PatpNotAtSiteBottomSheetFragment>().childFragmentManager.findFragmentById(R.id.patp_at_site_dialog_map_fragment) is DiscoverGoogleMapFragment)
    }

    /**
     * The pay at the pump explainer over the details of a pump offer (as the details open it for a
     * just claimed one): Continue closes it, back to the details.
     */
    @Test
    fun thePayAtThePumpExplainersContinueReturnsToTheOfferDetails() {
        val (main, home) = discoverDetails("explainer@example.com", "offer-1")
        val details = main.shown<DiscoverOfferDetailsFragment>()
        home.navigate(DiscoverOfferDetailsFragmentDirections.actionDiscoverOfferDetailsFragmentToPatpExplainerFragment())
        main.shown<PatpExplainerFragment>().requireView().findViewById<View>(R.id.btnContinue).tap()
        // Closed (the details may ask for location again as their view comes back).
        eventually { runCatching { home.getBackStackEntry(R.id.patpExplainerFragment) }.exceptionOrNull() }
        assertEquals(details, main.supportFragmentManager.all().filterIsInstance<DiscoverOfferDetailsFragment>().single { it.view != null })
    }

    /**
     * The pumping screens' error dialog (shown when their polling gives up) answers its support button
     * under its key: each screen opens the pay at the pump help, as its help icon does.
     */
    @Test
    fun thePumpingScreensErrorDialogsSupportButtonOpensTheHelp() {
        val (main, home) = discoverDetails("support@example.com", "offer-1")
        val pump = PumpOptionUiModel("200", 2, 60)
        fun supportTapped(screen: Fragment) {
            screen.parentFragmentManager.setFragmentResult(PatpConfirmFragment.UPSIDE_SUPPORT_REQUEST_KEY, Bundle.EMPTY)
            assertEquals(ActivityContextNavigator.PAY_AT_THE_PUMP_HELP_URL, eventually { shadowOf(main).nextStartedActivity }.dataString)
        }
        home.navigate(R.id.patpUnlockFragment, PatpPumpUnlockedFragmentArgs(PatpCanceledParams("offer-1", pump, "site-1")).toBundle())
        supportTapped(main.shown<PatpPumpUnlockedFragment>())
        home.navigate(R.id.patpFuelingFragment, PatpFuelingFragmentArgs("offer-1", "site-1", pump).toBundle())
        supportTapped(main.shown<PatpFuelingFragment>())
    }

    /** A cancellation the stand-in refuses (the pump was never reserved) says so and takes the unlocked pump screen's processing overlay off (hidden until Yes). */
    @Test
    fun aRefusedCancellationTakesTheProcessingOverlayOff() {
        val (main, home) = discoverDetails("unlocked@example.com", "offer-1")
        home.navigate(R.id.patpUnlockFragment, PatpPumpUnlockedFragmentArgs(PatpCanceledParams("offer-1", PumpOptionUiModel("200", 2, 60), "site-1")).toBundle())
        val screen = main.shown<PatpPumpUnlockedFragment>()
        // The overlay shows only while the cancellation is processed.
        assertEquals(View.GONE, screen.requireView().findViewById<View>(R.id.patpProcessing).visibility)
        screen.parentFragmentManager.setFragmentResult(PatpPumpUnlockedFragment.DIALOG_CONFIRM_CANCELLATION_YES, Bundle.EMPTY)
        val message = eventually { main.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) }
        assertEquals(main.getString(R.string.patp_confirm_cancel_failed), message.text.toString())
        assertEquals(View.GONE, screen.requireView().findViewById<View>(R.id.patpProcessing).visibility)
    }

    /** The moments screen after an upload (a top bar without a pay label) shows its title once its cards load. */
    @Test
    fun theMomentsScreenAfterAnUploadShowsItsTitle() {
        // Frames only as the test moves the clock: the moments' loading cards shimmer.
        ShadowChoreographer.setPaused(true)
        val main = offerDetails("moments@example.com", "offer-1")
        main.shown<OfferDetailsFragment>()
        main.shown<NavHostFragment>().navController.navigate(R.id.momentWidgetsRebrandFragment, MomentWidgetsRebrandedFragmentArgs(MomentScreenType.Receiptful, "offer-1", "site-1").toBundle())
        val bar = main.shown<MomentWidgetsRebrandedFragment>().requireView().findViewById<CollapsingTopBar>(R.id.topBar)
        assertEquals(main.getString(R.string.you_re_done), eventually { bar.title.takeIf { it.isNotEmpty() } })
        // Its loads answer after the test ends: with its views detached, none lays out in the next test's set-up.
        (main.window.decorView as ViewGroup).removeAllViews()
    }

    /** The map's expiring bonus modal is a bottom sheet over the screen, not a screen in its place. */
    @Test
    fun theExpiringBonusModalOpensAsASheet() {
        val main = offerDetails("modal@example.com", "offer-1")
        main.shown<OfferDetailsFragment>()
        main.shown<NavHostFragment>().navController.navigate(R.id.expiringBonusModalDialog, ExpiringBonusModalDialogFragmentArgs("$5").toBundle())
        eventually { main.shown<ExpiringBonusModalDialogFragment>().dialog?.takeIf { it.isShowing } }
    }

    /** With the rebrand's incremental flow on, the edit gas price field reads the digits typed as cents: cleared it shows 0.00, six digits a plain amount. */
    @Test
    fun theGasPriceFieldReadsTheDigitsTypedAsCents() {
        LegacyApp.optimizelyFlagsOn("ui_rebrand", variables = mapOf("ui_rebrand" to """[{"id": "u0", "key": "IncrementalTransactFlow", "type": "boolean", "defaultValue": "true"}]"""))
        val main = offerDetails("price@example.com", "offer-1")
        main.shown<OfferDetailsFragment>()
        val regular = FuelGradeData("REGULAR", "REGULAR", "Regular", signPriceText = "$3.49")
        main.shown<NavHostFragment>().navController.navigate(R.id.discoverEditFuelPriceFragment, DiscoverEditFuelPriceFragmentArgs(DiscoverEditFuelPriceState("site-1", listOf(regular))).toBundle())
        val price = eventually { main.shown<DiscoverEditFuelPriceFragment>().view?.findViewById<UpsideCurrencyEditText>(R.id.etPrice) }.editText
        price.setText("")
        assertEquals("0.00", price.text.toString())
        price.setText("123456")
        assertEquals("1234.56", price.text.toString())
    }

    /** With the rebrand's incremental flow on, the details of a pay offer (offer-1 pays at the pump) show the pay with app badge in their top bar. */
    @Test
    fun theRebrandedDetailsShowTheirTopBarsPayBadge() {
        LegacyApp.optimizelyFlagsOn("ui_rebrand", variables = mapOf("ui_rebrand" to """[{"id": "u0", "key": "IncrementalTransactFlow", "type": "boolean", "defaultValue": "true"}]"""))
        val details = loadedDiscoverDetails("badge@example.com", "offer-1")
        eventually { details.requireView().findViewById<View>(R.id.discover_offer_details_pay_with_app_label)?.takeIf { it.isShown } }
    }

    /** A receipt that the stand-in does not have yet shows the receipt screen's error alone (hidden until then), without an empty receipt (shown once one arrives) or its processing label. */
    @Test
    fun aMissingReceiptShowsItsErrorWithoutAnEmptyReceipt() {
        val (main, home) = discoverDetails("noreceipt@example.com", "offer-1")
        home.navigate(R.id.patpReceiptFragment, PatpReceiptFragmentArgs("offer-1").toBundle())
        val screen = main.shown<PatpReceiptFragment>().requireView()
        eventually { screen.findViewById<DiscoverErrorRebrandView>(R.id.patpReceiptErrorView).takeIf { it.isVisible } }
        assertEquals(View.GONE, screen.findViewById<View>(R.id.receiptContent).visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.patpProcessing).visibility)
    }

    /** An error without a button, the first that the pay at the pump receipt's error view shows, closes the receipt from its top bar's back arrow. */
    @Test
    fun anErrorWithoutAButtonClosesTheReceiptFromItsBackArrow() {
        val (main, home) = discoverDetails("receiptback@example.com", "offer-1")
        val receipt = PatpReceiptData(12.0, 0.5, "Corner Fuel", null, "1 Main St", "4242", null, "2024-05-01", "COMPLETED", "3", "Regular", "Self", 3.49, 3.44, 12.0, "1001", "A1")
        home.navigate(R.id.patpReceiptFragment, PatpReceiptFragmentArgs("offer-1", receipt).toBundle())
        val error = main.shown<PatpReceiptFragment>().requireView().findViewById<DiscoverErrorRebrandView>(R.id.patpReceiptErrorView)
        error.showError(DiscoverErrorView.ErrorType.SomethingWentWrongUnrecoverable)
        val back = arrayListOf<View>().also { error.findViewsWithText(it, main.getString(R.string.back), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }
        back.single().performClick()
        eventually { runCatching { home.getBackStackEntry(R.id.patpReceiptFragment) }.exceptionOrNull() }
    }

    /** An auth hold that the stand-in refuses (no such card) shows the pay inside explainer's error without its loader (the error hidden until then). */
    @Test
    fun aRefusedAuthHoldShowsTheNcrErrorWithoutItsLoader() {
        val main = offerDetails("ncr@example.com", "offer-2")
        main.shown<OfferDetailsFragment>()
        val claim = dinerClaim()
        main.shown<NavHostFragment>().navController.navigate(R.id.ncrExplainerFragment, NcrExplainerFragmentArgs(NcrExplainerParams("offer-2", "site-2", "no-card", claim, claim.model, false)).toBundle())
        val screen = main.shown<NcrExplainerFragment>().requireView()
        val error = screen.findViewById<DiscoverErrorRebrandView>(R.id.ncrErrorView)
        assertEquals(false, error.isVisible)
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS) // a tap once the explainer has been on screen a moment (its button drops taps in the clock's first 300 ms)
        screen.findViewById<View>(R.id.btnContinue).tap()
        eventually { error.takeIf { it.isVisible } }
        assertEquals(View.GONE, screen.findViewById<View>(R.id.progress_bar_loading).visibility)
    }

    /** Back on the pay inside explainer leaves the flow without asking for the auth hold (which the stand-in would refuse, keeping the screen with its error). */
    @Test
    fun backOnTheNcrExplainerLeavesWithoutAnAuthHold() {
        val main = offerDetails("ncrback@example.com", "offer-2")
        main.shown<OfferDetailsFragment>()
        val claim = dinerClaim()
        val home = main.shown<NavHostFragment>().navController
        home.navigate(R.id.ncrExplainerFragment, NcrExplainerFragmentArgs(NcrExplainerParams("offer-2", "site-2", "no-card", claim, claim.model, false)).toBundle())
        main.shown<NcrExplainerFragment>().onBackPressed()
        eventually { runCatching { home.getBackStackEntry(R.id.ncrExplainerFragment) }.exceptionOrNull() }
    }

    /** The pay inside explainer's back arrow (its top bar's, the error view's being hidden) leaves the flow. */
    @Test
    fun theNcrExplainersBackArrowLeavesTheFlow() {
        val main = offerDetails("ncrarrow@example.com", "offer-2")
        main.shown<OfferDetailsFragment>()
        val claim = dinerClaim()
        val home = main.shown<NavHostFragment>().navController
        home.navigate(R.id.ncrExplainerFragment, NcrExplainerFragmentArgs(NcrExplainerParams("offer-2", "site-2", "no-card", claim, claim.model, false)).toBundle())
        val screen = main.shown<NcrExplainerFragment>().requireView()
        val back = arrayListOf<View>().also { screen.findViewsWithText(it, main.getString(R.string.back), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }
        back.single().performClick()
        eventually { runCatching { home.getBackStackEntry(R.id.ncrExplainerFragment) }.exceptionOrNull() }
    }

    /** The gift card void request's reasons have a divider under each reason but the last (its submit spinner hidden until a submit). */
    @Test
    fun theVoidReasonsHaveNoDividerUnderTheLast() {
        val main = voidRequest("void@example.com")
        val reasons = main.findViewById<RecyclerView>(R.id.void_reason_rv)
        // The submit spinner shows only while a request is sent.
        assertEquals(View.GONE, main.findViewById<View>(R.id.void_submit_pb).visibility)
        val rows = eventually { reasons.childCount.takeIf { it > 1 } }
        var dividers = 0
        val canvas = object : Canvas() {
            override fun drawRect(rect: RectF, paint: Paint) { dividers++ }
        }
        reasons.getItemDecorationAt(0).onDrawOver(canvas, reasons, RecyclerView.State())
        assertEquals(rows - 1, dividers)
    }

    /** A sent void request puts its result (icon and message, hidden until then) in place of the form (the reason and the description). */
    @Test
    fun aSentVoidRequestShowsItsResultInPlaceOfTheForm() {
        val screen = voidRequest("voidsent@example.com").shown<VoidGiftCardFragment>().requireView()
        val result = screen.findViewById<View>(R.id.void_result_iv)
        assertEquals(View.GONE, result.visibility)
        screen.findViewById<View>(R.id.void_reason_tv).performClick()
        eventually { screen.findViewById<RecyclerView>(R.id.void_reason_rv).getChildAt(0) }.performClick()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.void_description_et).visibility)
        screen.findViewById<View>(R.id.void_submit_b).performClick()
        eventually { result.takeIf { it.visibility == View.VISIBLE } }
        assertEquals(View.GONE, screen.findViewById<View>(R.id.void_reason_tv).visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.void_description_et).visibility)
    }

    /** A canceled gift card payment's history details hide its gift card content (number, PIN and barcode). */
    @Test
    fun aCanceledGiftCardPaymentsHistoryDetailsHideItsGiftCard() {
        val screen = canceledGiftCardHistoryDetails("pwgccanceled@example.com")
        assertEquals(View.GONE, screen.findViewById<View>(R.id.history_details_pwgc_pin_label).visibility)
    }

    /** The history details' More details chevron shows the address, date and status, and hides them again. */
    @Test
    fun theGiftCardHistoryDetailsMoreDetailsChevronShowsAndHidesTheDetails() {
        val screen = canceledGiftCardHistoryDetails("pwgcmore@example.com")
        val chevron = screen.findViewById<View>(R.id.history_details_pwgc_more_details_cv)
        chevron.performClick()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.history_details_pwgc_address_value).visibility)
        chevron.performClick()
        assertEquals(View.GONE, screen.findViewById<View>(R.id.history_details_pwgc_address_value).visibility)
    }

    /** The history details date the payment from its transaction's time (seconds), as the history rows do. */
    @Test
    fun theGiftCardHistoryDetailsShowThePaymentsDate() {
        val date = canceledGiftCardHistoryDetails("pwgcdate@example.com").findViewById<TextView>(R.id.history_details_pwgc_date_value)
        assertTrue(date.text.toString(), date.text.startsWith("Nov 15, 2023"))
    }

    /** The history details of a canceled gift card payment of a claimed diner's offer, once shown. */
    private fun canceledGiftCardHistoryDetails(email: String): View {
        val main = offerDetails(email, "offer-2")
        main.shown<OfferDetailsFragment>()
        val history = Gson().fromJson("""{"userOfferHistory": [{"uuid": "offer-2", "siteUuid": "site-2", "locationUuid": "site-2", "type": "RESTAURANT",
            "offerState": {"status": "CANCELED"}, "discounts": [{"id": 1, "type": "PWGC"}], "brand": {"uuid": "brand-2", "name": "Main Street Diner"},
            "pwgcTransaction": {"uuid": "txn-2", "timestampInt": 1700049600, "cashbackAmount": 2.5, "purchaseAmount": 25, "isVoidable": false}}]}""", UserOfferHistory::class.java)
        Realm.getInstance(App.getAppDependencyProvider().realmConfigs()).use { ModelUpdater.parseAndStoreHistoryOffersResponse(it, history, true) }
        main.shown<NavHostFragment>().navController.navigate(R.id.historyDetailsPwgcFragment, HistoryDetailsPwgcFragmentArgs("offer-2", false).toBundle())
        val screen = main.shown<HistoryDetailsPwgcFragment>().requireView()
        eventually { screen.findViewById<TextView>(R.id.history_details_pwgc_status_value).text.takeIf { it.isNotEmpty() } }
        return screen
    }

    /** The gift card void request of a claimed diner's offer, from its details. */
    private fun voidRequest(email: String): MainActivity {
        val main = offerDetails(email, "offer-2")
        main.shown<OfferDetailsFragment>()
        // The device's id, which the request's ticket carries (a device always has one).
        Settings.Secure.putString(main.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val diner = PwGCDetailsModel("offer-2", "site-2", "RESTAURANT", "Main Street Diner", "ACCEPTED", null, null, 0.10, shouldShowFtux = false, maxAmount = 100.0, minAmount = 5.0)
        main.shown<NavHostFragment>().navController.navigate(R.id.voidGiftCardFragment, VoidGiftCardFragmentArgs(false, diner).toBundle())
        main.shown<VoidGiftCardFragment>()
        return main
    }
}
