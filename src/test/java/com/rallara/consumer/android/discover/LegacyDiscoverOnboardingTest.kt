package com.rallara.consumer.android.discover

import android.Manifest
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.drawerlayout.widget.DrawerLayout
import com.rallara.consumer.android.R
import androidx.navigation.fragment.findNavController
import androidx.work.WorkManager
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.rallara.consumer.android.app.LegacyApp
import com.rallara.consumer.android.app.LegacyApp.record
import com.rallara.consumer.android.app.LegacyApp.waitFor
import com.rallara.consumer.android.discover.data.datasource.OfferImpressionsCache
import com.rallara.consumer.android.discover.domain.model.ImpressionType
import com.rallara.consumer.android.discover.domain.model.OfferImpression
import com.rallara.consumer.android.discover.presentation.fragment.DiscoverFragment
import com.rallara.consumer.android.discover.presentation.vm.DiscoverViewModel
import com.rallara.consumer.android.pay.pump.presentation.fragment.PatpReceiptFragment
import com.rallara.consumer.android.pay.pump.presentation.fragment.PatpReceiptFragmentArgs
import org.robolectric.android.controller.ActivityController
import java.util.UUID
import com.rallara.consumer.android.activities.MainActivity
import com.rallara.consumer.android.account.email.verification.data.EmailVerificationTreatment
import com.rallara.consumer.android.account.email.verification.presentation.EmailVerificationFragment
import com.rallara.consumer.android.auth.AuthProviderManager
import com.rallara.consumer.android.auth.EmailAuthProvider
import com.rallara.consumer.android.auth.base.BaseAuthProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.app.LegacyApp.all
import com.rallara.consumer.android.app.LegacyApp.first
import com.rallara.consumer.android.app.LegacyApp.optimizelyFlagsOn
import com.rallara.consumer.android.app.LegacyApp.signUp
import playservices.MapStandIn
import com.rallara.consumer.android.discover.presentation.fragment.DiscoverOfferDetailsFragment
import com.rallara.consumer.android.pay.pump.presentation.fragment.PatpConfirmFragment
import com.rallara.consumer.android.pay.giftcard.enteramount.PayGiftCardEnterAmountFragment
import com.rallara.consumer.android.wallet.domain.usecase.WalletAddFleetCardUseCase
import com.rallara.consumer.android.discover.presentation.adapter.SingleOfferCardMapViewAdapter
import com.rallara.consumer.android.discover.presentation.model.DiscoverMapPinMarkerUIModel
import com.rallara.consumer.android.discover.presentation.view.onboarding.DiscoverOnboardingFlowFragment
import com.rallara.consumer.android.location.LocationPermissionsRebrandedRationaleDialog
import com.rallara.consumer.android.map.referral.ReferralCtaDialog
import com.rallara.consumer.android.utils.Navigator
import com.rallara.design.components.bottomsheet.UpsideBottomSheet
import com.rallara.design.components.bottomsheet.UpsideDropdownBottomSheet
import com.rallara.design.components.cells.SingleLineCell
import com.rallara.design.components.textfields.UpsideEditText
import com.rallara.consumer.stuffing.ProgramStart
import com.rallara.mobile.common.idleUntil
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * The discover screen's embedded onboarding flow for a user who just signed up, in the legacy MainActivity,
 * against the backend stand-in: with location granted its one step is the promo code and gas grade; and the
 * discover tab that the new user lands on, its impression report and its search again after a screen over it changed an offer
 * or the default gas type; an offer tapped before the email is verified opens once it is.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class LegacyDiscoverOnboardingTest {
    private val server = ProgramStart.server()
    private lateinit var map: MapStandIn

    @Before
    fun start() {
        // Android's runtime gives a process a default uncaught exception handler, which Plaid's own hands on to
        // (with none, Plaid's ends the JVM on an error in a previous test's leftover background work).
        Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
    }

    @After
    fun stop() {
        ProgramStart.end(server)
    }

    @Test
    fun theFlowsPromoCodeStepClaimsTheCodeSavesTheGradeAndEndsTheNewUsersOnboarding() {
        val app = ProgramStart.application("app_driven_unauthenticated_user_control")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val deps = App.getAppDependencyProvider()
        signUp("neo@example.com")
        deps.preferencesProvider.setIsNewUser(true)

        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.main_content_container_fl, DiscoverOnboardingFlowFragment.newInstance("")).commitNow()
        // The curtain takes the placeholder map's place only once the flow's own location request is granted.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.vCurtain).visibility)
        // The user reads the step a moment before tapping (taps within 300 ms of the last are dropped).
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val promoCode = activity.findViewById<UpsideEditText>(R.id.etPromoCode)
        // The step's field is on screen: the flow's pager has room.
        assertTrue(promoCode.getGlobalVisibleRect(Rect()))
        promoCode.setText("WELCOME5")
        activity.findViewById<View>(R.id.premium).performClick()
        // The design system's button takes its clicks on the material button inside it.
        activity.findViewById<ViewGroup>(R.id.btnPrimary).getChildAt(0).performClick()
        idleUntil(20_000, 0, 10) { !deps.preferencesProvider.isNewUser }

        assertFalse(deps.preferencesProvider.isNewUser)
        // The grade tapped is the user's.
        assertEquals("PREMIUM", deps.userInformationRepository.getUser()!!.gasType)
        // The code was claimed for the user: a second claim finds it already applied.
        assertEquals(2503, App.getInstance().mobileUIApiClient.promoCodeClaimPost("WELCOME5").first())
    }

    /** With the post-sign-up referral flag on, the new user's discover tab opens the referral prompt, which names the friend's bonus. */
    @Test
    fun aNewUsersDiscoverTabOpensTheReferralPromptWithTheBonus() {
        optimizelyFlagsOn("MapV2UserExperience", "PostSignUpReferralCTA")
        // As a new sign-in does (LoginHelper).
        val activity = newUsersDiscoverTab("ren@example.com") { App.getAppDependencyProvider().referralCtaConfigs.setShowCta() }

        idleUntil(30_000, 0, 10) { activity.supportFragmentManager.all().any { it is ReferralCtaDialog && it.view != null } }
        assertEquals(activity.getString(R.string.invite_friends_now_and_you_ll_each_get_bonus_when_they_user_the_app, "$5"),
            activity.supportFragmentManager.all().filterIsInstance<ReferralCtaDialog>().single().requireView().findViewById<TextView>(R.id.tvReferralCtaMessage).text.toString())
        activity.closeSheets()
    }

    /** With streamlined onboarding on, the app-launch flow's location screen opens on the new user's discover tab. */
    @Test
    fun theStreamlinedFlowsLocationScreenOpensOnTheDiscoverTab() {
        optimizelyFlagsOn("MapV2UserExperience", "StreamlinedOnboardingFlow", variables = mapOf("StreamlinedOnboardingFlow" to
            """[{"id": "s0", "key": "isStreamlinedOnboardingEnabled", "type": "boolean", "defaultValue": "true"},""" +
            """ {"id": "s1", "key": "AppLaunch", "type": "json", "defaultValue": "{\"screens\": [\"ALLOW_LOCATION\"]}"}]"""))
        // As a sign-up with streamlined onboarding does (LoginHelper): the first launch is counted.
        val activity = newUsersDiscoverTab("sol@example.com") { App.getPrefsManager().initNewUserAppLaunchCounter() }

        assertTrue(idleUntil(30_000, 0, 10) { activity.supportFragmentManager.all().any { it is LocationPermissionsRebrandedRationaleDialog && it.view != null } })
        activity.closeSheets()
    }

    /**
     * Once Play services hands the discover tab its map and the user (who allowed location) taps my location, the
     * camera goes to them and the tab lists the offers around them on the map's cards, each with its cash back (a gas
     * offer's with the site's price).
     */
    @Test
    fun theDiscoverTabListsTheOffersAroundTheUserOnceTheCameraIsThere() {
        val (activity, cards) = discoverTabListingOffers("lia@example.com")
        assertEquals(listOf("offer-1", "offer-2", "offer-3", "offer-4"), cards.currentList.map { it.offerUuid }.sorted())
        assertTrue(cards.currentList.single { it.offerUuid == "offer-2" }.discountText!!.text.startsWith("10%"))
        assertEquals("$3.49", cards.currentList.single { it.offerUuid == "offer-1" }.gasPrice)
        assertTrue(cards.currentList.single { it.offerUuid == "offer-1" }.discountText!!.text.endsWith("/gal cash back on Regular"))
        activity.closeSheets()
    }

    /** With location allowed, the user's location can come before Play services hands the tab its map: the tab searches once the map is there. */
    @Test
    fun theDiscoverTabListsTheOffersWhenTheLocationCameBeforeTheMap() {
        optimizelyFlagsOn("MapV2UserExperience")
        LegacyApp.locatedInArlington()
        val activity = newUsersDiscoverTab("lev@example.com") { LegacyApp.locationGranted() }
        val discover = { activity.supportFragmentManager.all().filterIsInstance<DiscoverFragment>().singleOrNull() }
        assertTrue(idleUntil(30_000, 10, 10) { discover()?.viewModel?.lastKnownUserLocation != null })
        assertNull(discover()!!.googleMapFragment.getVisibleMapRegionBounds()) // the map still loading
        assertTrue(idleUntil(30_000, 0, 10) { (activity.findViewById<RecyclerView>(R.id.discover_map_rv).adapter?.itemCount ?: 0) > 0 })
        activity.closeSheets()
    }

    /** The tab's menu icon opens the root's drawer (once the legacy data is in; until then the root shows its loading dialog). */
    @Test
    fun theMenuIconOpensTheDrawer() {
        optimizelyFlagsOn("MapV2UserExperience")
        val activity = discoverTabOf("max@example.com") { LegacyApp.locationGranted() }.get()
        val discover = activity.discover()
        assertTrue(idleUntil(30_000, 0, 10) { discover.legacyDataViewModel.lastLoadedMls != null })
        activity.findViewById<View>(R.id.discover_toolbar_account_icon).performClick()
        val drawer = activity.findViewById<DrawerLayout>(R.id.drawer)
        // The drawer slides open as it is drawn, frame by frame; here no frame is drawn, so the test moves it on as a draw would.
        assertTrue(idleUntil(30_000, 0, 10) { drawer.computeScroll(); drawer.isDrawerOpen(activity.findViewById<View>(R.id.drawer_rebranded_layout_container)) })
        activity.closeSheets()
    }

    /** The card the user swipes the map's cards (at the foot of the map) to stays first, its pin kept on the map, when they search this area again. */
    @Test
    fun theCardSwipedToStaysFirstWhenTheAreaIsSearchedAgain() {
        val (activity, cards) = discoverTabListingOffers("sam@example.com")
        val carousel = activity.findViewById<RecyclerView>(R.id.discover_map_rv)
        idleUntil(10_000, 0, 10) { carousel.childCount > 0 }
        assertTrue(carousel.getGlobalVisibleRect(Rect()))
        val second = cards.currentList[1].offerUuid
        carousel.smoothScrollToPosition(1)
        idleUntil(10_000, 0, 16) { carousel.scrollState == RecyclerView.SCROLL_STATE_IDLE }
        activity.findViewById<View>(R.id.discover_map_search_this_area_b).performClick()

        assertTrue(idleUntil(30_000, 0, 10) { cards.currentList.firstOrNull()?.offerUuid == second })
        assertTrue(activity.discover().pins().any { it.offerUuid == second })
        activity.closeSheets()
    }

    /** The map dragged outside the area last searched, the discover tab offers to search this area once the camera stops. */
    @Test
    fun theMapDraggedOutsideTheSearchedAreaOffersToSearchIt() {
        val (activity, _) = discoverTabListingOffers("ida@example.com")
        assertTrue(map.drag(LatLng(39.5, -77.09)))

        assertTrue(idleUntil(10_000, 0, 10) { activity.findViewById<View>(R.id.discover_map_search_this_area_b).isShown })
        activity.closeSheets()
    }

    /** A pin tapped on the map starts its offer's map impression: the linger worker that counts it once seen long enough. */
    @Test
    fun aTappedPinStartsItsOffersMapImpression() {
        val (activity, _) = discoverTabListingOffers("pia@example.com")
        val pin = activity.discover().pins().first()
        assertTrue(idleUntil(10_000, 0, 10) { map.tapMarkerAt(pin.latLng) })

        assertTrue(idleUntil(30_000, 0, 10) { WorkManager.getInstance(activity).getWorkInfosForUniqueWork("${pin.offerUuid}:MAP").get().isNotEmpty() })
        activity.closeSheets()
    }

    /** A pin tapped on the map is drawn selected, over the other pins, and the map's cards scroll to its offer's card, which stays first when the area is searched again. */
    @Test
    fun aTappedPinIsSelectedAndItsCardScrolledTo() {
        val (activity, cards) = discoverTabListingOffers("tia@example.com")
        val carousel = activity.findViewById<RecyclerView>(R.id.discover_map_rv)
        // The search has drawn its pins again with their images.
        idleUntil(30_000, 0, 10) { carousel.childCount > 0 && activity.discover().viewModel.refreshOnboardingBannersEvent.value != null }
        val pins = activity.discover().pins()
        val pin = pins.first { it.offerUuid == cards.currentList.last().offerUuid }
        assertTrue(idleUntil(10_000, 0, 10) { map.tapMarkerAt(pin.latLng) })

        assertTrue(idleUntil(10_000, 0, 10) { drawnSelected(pin, pins) })
        assertTrue(idleUntil(10_000, 0, 16) { carousel.findChildViewUnder(carousel.width / 2f, carousel.height / 2f)?.let(carousel::getChildAdapterPosition) == cards.currentList.lastIndex })
        activity.findViewById<View>(R.id.discover_map_search_this_area_b).performClick()
        assertTrue(idleUntil(30_000, 0, 10) { cards.currentList.firstOrNull()?.offerUuid == pin.offerUuid })
        activity.closeSheets()
    }

    /** A search draws the pin of its first card (the one the carousel starts on) selected, over the other pins. */
    @Test
    fun aSearchDrawsItsFirstCardsPinSelected() {
        val (activity, cards) = discoverTabListingOffers("una@example.com")
        // The search has drawn its pins again with their images.
        idleUntil(30_000, 0, 10) { activity.discover().viewModel.refreshOnboardingBannersEvent.value != null }
        val pins = activity.discover().pins()

        assertTrue(idleUntil(10_000, 0, 10) { drawnSelected(pins.single { it.offerUuid == cards.currentList.first().offerUuid }, pins) })
        activity.closeSheets()
    }

    /** The card the user swipes the map's cards to has its pin drawn selected, over the other pins. */
    @Test
    fun aCardSwipedToHasItsPinDrawnSelected() {
        val (activity, cards) = discoverTabListingOffers("uma@example.com")
        val carousel = activity.findViewById<RecyclerView>(R.id.discover_map_rv)
        idleUntil(30_000, 0, 10) { carousel.childCount > 0 && activity.discover().viewModel.refreshOnboardingBannersEvent.value != null }
        val pins = activity.discover().pins()
        carousel.smoothScrollToPosition(1)
        idleUntil(10_000, 0, 16) { carousel.scrollState == RecyclerView.SCROLL_STATE_IDLE }

        assertTrue(idleUntil(10_000, 0, 10) { drawnSelected(pins.single { it.offerUuid == cards.currentList[1].offerUuid }, pins) })
        activity.closeSheets()
    }

    /** Whether the map draws [pin] over the other [pins], as it draws the selected one. */
    private fun drawnSelected(pin: DiscoverMapPinMarkerUIModel, pins: List<DiscoverMapPinMarkerUIModel>) =
        (pins - pin).all { map.zIndexAt(it.latLng) < map.zIndexAt(pin.latLng) }

    /** The tab's own search (here its first, once the camera is at the user) fits the map's camera to the area that the server found the offers in. */
    @Test
    fun theTabsOwnSearchFitsTheMapToTheOffersFound() {
        val (activity, _) = discoverTabListingOffers("fay@example.com")
        val discover = activity.discover()
        val found = LatLngBounds.builder().apply { discover.pins().forEach { include(it.latLng) } }.build().center

        assertTrue(idleUntil(10_000, 0, 10) { discover.googleMapFragment.getVisibleMapRegionCenter()!!.let { abs(it.latitude - found.latitude) + abs(it.longitude - found.longitude) < 1e-6 } })
        activity.closeSheets()
    }

    /** The pins of the tab's latest search. */
    private fun DiscoverFragment.pins() = (viewModel.uiStateLiveData.value as DiscoverViewModel.UiState.Loaded).uiModel.mapMarkerDataList.map { it.tag as DiscoverMapPinMarkerUIModel }

    /**
     * A card tapped while the account's email waits for verification opens email verification first; once the email
     * is verified, the card's offer details open.
     */
    @Test
    fun anOfferTappedBeforeTheEmailIsVerifiedOpensOnceItIs() {
        val (activity, cards) = discoverTabListingOffers("eve@example.com")
        val verificationNeeded = emailWaitingForVerification()
        val nav = activity.discover().findNavController()
        val carousel = activity.findViewById<RecyclerView>(R.id.discover_map_rv)
        idleUntil(10_000, 0, 10) { carousel.childCount > 0 }
        val card = carousel.getChildAt(0)
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS) // a tap once the cards have been on screen a moment (a card drops taps in the clock's first 300 ms)
        card.performClick()
        assertTrue(idleUntil(30_000, 0, 10) { activity.supportFragmentManager.all().any { it is EmailVerificationFragment && it.isResumed } })
        verificationNeeded.value = false

        assertTrue(idleUntil(30_000, 0, 10) { nav.currentDestination?.id == R.id.discoverOfferDetailsFragment })
        assertEquals(cards.currentList[carousel.getChildAdapterPosition(card)].offerUuid, nav.currentBackStackEntry?.arguments?.getString("offerDescriptor"))
        activity.closeSheets()
    }

    /**
     * At Corner Fuel, the discover tab's card of its pump offer opens the offer's details (their map and street view
     * handed over by Play services), whose claim button claims the offer and whose pay at the pump button then opens
     * the pay at the pump screen.
     */
    @Test
    fun aCardsOfferDetailsOpenThePayAtThePumpScreen() {
        val (activity, details) = cardsOfferDetails("pam@example.com", "offer-1", LatLng(38.9072, -77.0369))
        for (label in listOf(R.string.claim, R.string.select_a_pump)) details.tap(R.id.offer_details_footer_patp_action_b, activity.getString(label))

        assertTrue(idleUntil(30_000, 0, 10) { activity.supportFragmentManager.all().any { it is PatpConfirmFragment && it.isResumed } })
        activity.closeSheets()
    }

    /**
     * At Harbor Market, the card of its gift card offer opens the offer's details, whose claim button claims the offer;
     * their pay button (with the wallet's card) then opens the gift card amount screen.
     */
    @Test
    fun aCardsGiftCardOfferDetailsOpenTheGiftCardAmountScreen() {
        val (activity, details) = cardsOfferDetails("gil@example.com", "offer-4", LatLng(39.2858, -76.6131))
        details.tap(R.id.offer_details_footer_pay_action_b)
        assertFalse(shownTexts(details.requireView()).any { "%s" in it })
        details.tap(R.id.offer_details_footer_pwgc_action_b)

        assertTrue(idleUntil(30_000, 0, 10) { activity.supportFragmentManager.all().any { it is PayGiftCardEnterAmountFragment && it.isResumed } })
        activity.closeSheets()
    }

    /**
     * At Main Street Diner, the card's offer details show their fine print (its title and its terms and conditions link)
     * and their about section (its text and its Yelp link), and no text of theirs is a format placeholder.
     */
    @Test
    fun aCardsOfferDetailsShowTheirFinePrintAndAboutWithoutAPlaceholder() {
        val (activity, details) = cardsOfferDetails("fin@example.com", "offer-2", LatLng(38.88, -77.09))
        val terms = activity.getString(R.string.offer_details_read_more_about_this_retailers, activity.getString(R.string.terms_amp_conditions_upper))
        assertTrue(idleUntil(30_000, 0, 10) { terms in shownTexts(details.requireView()) })
        val texts = shownTexts(details.requireView())
        val about = listOf(R.string.offer_details_about, R.string.view_more_on_yelp).map(activity::getString) + "A family diner serving breakfast all day since 1962."
        assertTrue(texts.toString(), texts.containsAll(about + activity.getString(R.string.offer_details_fine_print)))
        assertFalse(texts.toString(), texts.any { "%s" in it })
        activity.closeSheets()
    }

    /** The text views shown under [view]. */
    private fun shownTextViews(view: View): List<TextView> = if (view is TextView) listOfNotNull(view.takeIf { it.isShown })
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { shownTextViews(group.getChildAt(it)) } }.orEmpty()

    private fun shownTexts(view: View) = shownTextViews(view).map { it.text.toString() }

    /** The details of [offerUuid] that its card on the discover tab of a user at [at] opens, a card in the wallet to pay with. */
    private fun cardsOfferDetails(email: String, offerUuid: String, at: LatLng): Pair<MainActivity, DiscoverOfferDetailsFragment> {
        val (activity, cards) = discoverTabListingOffers(email, at)
        LegacyApp.await { WalletAddFleetCardUseCase(App.getAppDependencyProvider().paymentMethodsRepository)(WalletAddFleetCardUseCase.Param("700000", "1234")) }
        val nav = activity.discover().findNavController()
        val carousel = activity.findViewById<RecyclerView>(R.id.discover_map_rv)
        val card = cards.currentList.indexOfFirst { it.offerUuid == offerUuid }
        carousel.scrollToPosition(card)
        assertTrue(idleUntil(10_000, 0, 10) { carousel.findViewHolderForAdapterPosition(card) != null })
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS) // a card drops taps in the clock's first 300 ms
        carousel.findViewHolderForAdapterPosition(card)!!.itemView.performClick()
        assertTrue(idleUntil(30_000, 0, 10) { nav.currentDestination?.id == R.id.discoverOfferDetailsFragment })
        return activity to activity.supportFragmentManager.all().filterIsInstance<DiscoverOfferDetailsFragment>().single()
    }

    /** Taps the details' footer button [id] once it shows (with [label], if given). */
    private fun DiscoverOfferDetailsFragment.tap(id: Int, label: String? = null) {
        val button = { view?.let { shown(it, id) }?.takeIf { label == null || it.text == label } }
        assertTrue(idleUntil(30_000, 0, 10) { button() != null })
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS) // the button drops taps within 300 ms of the last
        button()!!.performClick()
    }

    private fun shown(view: View, id: Int): TextView? = shownTextViews(view).firstOrNull { it.id == id }

    /**
     * The signed-in account as one whose email waits for verification (as an Auth0 sign-in's token can say, with the
     * soft treatment); the state to set false once the email is verified.
     */
    private fun emailWaitingForVerification(): MutableStateFlow<Boolean> {
        val needed = MutableStateFlow(true)
        val provider = object : EmailAuthProvider() {
            override val isEmailVerificationNeeded: StateFlow<Boolean> = needed
            override val emailVerificationTreatment: StateFlow<EmailVerificationTreatment> = MutableStateFlow(EmailVerificationTreatment.SOFT)
        }
        val manager = App.getAppDependencyProvider().authProviderManager
        AuthProviderManager::class.java.getDeclaredField("_authProvider").apply { isAccessible = true }.set(manager, provider)
        @Suppress("UNCHECKED_CAST")
        (AuthProviderManager::class.java.getDeclaredField("_onAuthProviderChanged").apply { isAccessible = true }.get(manager) as MutableStateFlow<BaseAuthProvider>).value = provider
        return needed
    }

    /**
     * The discover tab of a user signed up with [email] at [at] (Arlington), once Play services hands it its map and the user
     * (who allowed location) taps my location; the map's cards once they list offers.
     */
    private fun discoverTabListingOffers(email: String, at: LatLng = LatLng(38.88, -77.09)): Pair<MainActivity, SingleOfferCardMapViewAdapter> {
        optimizelyFlagsOn("MapV2UserExperience")
        ProgramStart.located(at.latitude, at.longitude)
        val activity = newUsersDiscoverTab(email) {}
        val discover = { activity.supportFragmentManager.all().filterIsInstance<DiscoverFragment>().singleOrNull() }
        assertTrue(idleUntil(30_000, 0, 10) { discover()?.view != null })
        map = LegacyApp.shownMap(discover()!!.googleMapFragment)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        activity.findViewById<View>(R.id.discover_my_location_fab).performClick()
        val cards = activity.findViewById<RecyclerView>(R.id.discover_map_rv)
        assertTrue(idleUntil(30_000, 0, 10) { (cards.adapter?.itemCount ?: 0) > 0 })
        return activity to cards.adapter as SingleOfferCardMapViewAdapter
    }

    /** The main activity of a user signed up with [email], whose root opens on the discover tab once [afterSignUp] has run. */
    private fun newUsersDiscoverTab(email: String, afterSignUp: () -> Unit): MainActivity = discoverTabOf(email, afterSignUp).get()

    private fun discoverTabOf(email: String, afterSignUp: () -> Unit = {}): ActivityController<MainActivity> {
        // Frames only as the test moves the clock: the discover tab's loading skeletons shimmer on.
        ShadowChoreographer.setPaused(true)
        ProgramStart.application("app_driven_unauthenticated_user_control")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        signUp(email)
        afterSignUp()
        Navigator(main.get()).showRootFragment()
        return main
    }

    private fun MainActivity.discover(): DiscoverFragment {
        idleUntil(30_000, 0, 10) { supportFragmentManager.all().any { it is DiscoverFragment && it.isResumed } }
        return supportFragmentManager.all().filterIsInstance<DiscoverFragment>().single()
    }

    /** The discover tab starts without its offers sheet's error, the auto search's spinner or an onboarding banner (each shows only when a search fails or runs, or the banner is asked for). */
    @Test
    fun theDiscoverTabStartsWithoutAnErrorOrSpinner() {
        optimizelyFlagsOn("MapV2UserExperience")
        val activity = discoverTabOf("eve@example.com").get()
        activity.discover()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.discover_bottom_sheet_error_view).visibility)
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.discover_auto_search_loading_pb).visibility)
        assertFalse(activity.findViewById<View>(R.id.gas_type_close).isShown)
        activity.closeSheets()
    }

    /** Without location permission the discover tab shows its location error view's permissions panel, and that panel only. */
    @Test
    fun theDiscoverTabWithoutLocationPermissionShowsItsPermissionsPanel() {
        optimizelyFlagsOn("MapV2UserExperience")
        val activity = discoverTabOf("lou@example.com").get()
        activity.discover()
        val shown = { id: Int -> activity.findViewById<View>(id).isShown }
        assertTrue(idleUntil(10_000, 0, 10) { shown(R.id.discover_locked_no_location_permissions_layout) && !shown(R.id.discover_locked_no_location_services_layout) })
        assertFalse(shown(R.id.discover_locked_no_location_layout))
        activity.closeSheets()
    }

    /** A search that a picked vertical leaves without offers shows the empty list's subtitle about the filters. */
    @Test
    fun anEmptySearchWithAPickedVerticalShowsTheFiltersSubtitle() {
        val (activity, discover) = discoverTabThatSearched("flo@example.com")
        // Arlington has only the grocer's offer.
        discover.viewModel.onSearchThisAreaClicked(LatLngBounds(LatLng(38.85, -77.12), LatLng(38.9, -77.06)))
        idleUntil(30_000, 0, 10) { (discover.search() as kotlinx.coroutines.Job).isCompleted }
        discover.viewModel.onVerticalFilterClicked("RESTAURANT")
        assertTrue(idleUntil(30_000, 0, 10) { activity.findViewById<View>(R.id.discover_empty_offers_subtitle).isShown })
        activity.closeSheets()
    }

    /** Leaving the discover tab sends the offer impressions seen long enough: the impression worker is scheduled. */
    @Test
    fun leavingTheDiscoverTabSendsTheImpressionsSeen() {
        optimizelyFlagsOn("MapV2UserExperience")
        val main = discoverTabOf("ivy@example.com")
        main.get().discover()
        // A card seen long enough, as its linger worker records it.
        OfferImpressionsCache(main.get()).put(OfferImpression("offer-1", ImpressionType.CAROUSEL, System.currentTimeMillis()))
        main.pause()
        val report = UUID.nameUUIDFromBytes("IMPRESSION_TRACK_UNIQUE_ID".toByteArray()).toString()
        assertTrue(idleUntil(30_000, 0, 10) { WorkManager.getInstance(main.get()).getWorkInfosForUniqueWork(report).get().isNotEmpty() })
        main.get().closeSheets()
    }

    /** A screen over the discover tab that changed an offer (here the pay at the pump receipt) has the tab search its area again on return. */
    @Test
    fun theDiscoverTabSearchesAgainAfterAScreenThatChangedAnOffer() {
        val (activity, discover) = discoverTabThatSearched("pat@example.com")
        val first = discover.search()
        discover.findNavController().navigate(R.id.patpReceiptFragment, PatpReceiptFragmentArgs("offer-1").toBundle())
        idleUntil(30_000, 0, 10) { activity.supportFragmentManager.all().any { it is PatpReceiptFragment && it.isResumed } }
        activity.onBackPressed()
        assertTrue(idleUntil(30_000, 0, 10) { discover.search() !== first })
        activity.closeSheets()
    }

    /** Another default gas type, chosen from the discover tab's filters icon, has the tab search its area again on return (its cards show that grade's prices). */
    @Test
    fun theDiscoverTabSearchesAgainAfterTheDefaultGasTypeChanged() {
        val (activity, discover) = discoverTabThatSearched("gus@example.com")
        val first = discover.search()
        activity.findViewById<View>(R.id.discover_toolbar_filters_icon).performClick()
        val selector = { activity.findViewById<UpsideEditText?>(R.id.gasTypeSelectorButton)?.editText }
        assertTrue(idleUntil(30_000, 0, 10) { !selector()?.text.isNullOrEmpty() })
        val current = selector()!!.text.toString()
        selector()!!.performClick()
        val options = { activity.supportFragmentManager.all().filterIsInstance<UpsideDropdownBottomSheet>().singleOrNull()?.view?.findViewById<ViewGroup>(R.id.options_container) }
        assertTrue(idleUntil(30_000, 0, 10) { (options()?.childCount ?: 0) > 1 })
        (0 until options()!!.childCount).map { options()!!.getChildAt(it) as SingleLineCell }.first { it.text != current }.performClick()
        assertTrue(idleUntil(10_000, 0, 10) { selector()!!.text.toString() != current })
        activity.findViewById<ViewGroup>(R.id.doneButton).getChildAt(0).performClick()

        assertTrue(idleUntil(30_000, 0, 10) { discover.isResumed && discover.search() !== first })
        // The new search draws its pins before the test ends (else its drawing runs on into the next test).
        assertTrue(idleUntil(30_000, 0, 10) { (discover.search() as Job).isCompleted })
        activity.closeSheets()
    }

    /** The discover tab of a user signed up with [email] in Arlington, once it has searched the map's area. */
    private fun discoverTabThatSearched(email: String): Pair<MainActivity, DiscoverFragment> {
        optimizelyFlagsOn("MapV2UserExperience")
        LegacyApp.locatedInArlington()
        val activity = discoverTabOf(email) { LegacyApp.locationGranted() }.get()
        val discover = activity.discover()
        val states = discover.viewModel.uiStateLiveData.record()
        // The map's camera searches its area once it is idle.
        discover.viewModel.fetchOffers(LatLngBounds(LatLng(38.8, -77.2), LatLng(39.0, -77.0)))
        states.waitFor<DiscoverViewModel.UiState.Loaded>()
        return activity to discover
    }

    /** The tab's latest search. */
    private fun DiscoverFragment.search() = DiscoverViewModel::class.java.getDeclaredField("fetchJob").apply { isAccessible = true }.get(viewModel)

    /**
     * The app shows one bottom sheet at a time, process-wide (BottomSheetManager): a test closes its own for the next test's,
     * and those queued behind them, which the manager shows as each one closes (else the last holds the manager for good).
     */
    private fun MainActivity.closeSheets() {
        val sheets = { supportFragmentManager.all().filterIsInstance<UpsideBottomSheet>() }
        var rounds = 0
        do {
            sheets().forEach { it.dismiss() }
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        } while (sheets().isNotEmpty() && ++rounds < 5)
    }
}
