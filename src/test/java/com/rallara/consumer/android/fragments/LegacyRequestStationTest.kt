package com.rallara.consumer.android.fragments

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import android.widget.EditText
import com.rallara.consumer.android.R
import com.rallara.consumer.android.activities.MainActivity
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.model.realm.Offer
import io.realm.Realm
import com.rallara.consumer.android.app.LegacyApp
import playservices.MapStandIn
import com.rallara.consumer.android.app.LegacyApp.all
import com.rallara.consumer.android.app.LegacyApp.record
import com.rallara.consumer.android.app.LegacyApp.waitFor
import com.rallara.mobile.common.call
import com.rallara.mobile.common.idleUntil
import com.rallara.consumer.android.discover.data.repository.DiscoveryConfigCache
import com.rallara.consumer.android.discover.domain.model.EligibilityType
import com.rallara.consumer.android.map.MapViewModel
import com.rallara.consumer.android.map.adapter.OfferListAdapter
import com.rallara.consumer.android.map.offers.OffersCard
import com.rallara.consumer.android.utils.Navigator
import com.rallara.consumer.android.utils.Utils
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import com.rallara.consumer.android.data.source.offer.category.OfferCategory
import com.rallara.consumer.android.root.RootBottomBarFragment
import com.rallara.consumer.stuffing.ProgramStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotNull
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
import java.util.concurrent.TimeUnit

/**
 * The legacy map's hub view, the root's first tab for a user not eligible for Discover v2, and
 * request a gas station (the legacy map's request screen for a category with no offers near the user):
 * only a zip code is sent on, after which the map's root shows again, told that the request went in.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class LegacyRequestStationTest {
    @After
    fun stop() {
        ProgramStart.end()
    }

    @Test
    fun aStationIsRequestedWithAValidZipCodeOnly() {
        ProgramStart.application("app_driven_unauthenticated_user_control")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val request = RequestStationsFragment().apply { arguments = RequestStationsFragmentArgs(OfferCategory.GAS).toBundle() }
        activity.supportFragmentManager.beginTransaction().replace(R.id.main_content_container_fl, request).commitNow()
        val zip = activity.findViewById<EditText>(R.id.request_stations_zip_code_edit_text)
        val send = activity.findViewById<Button>(R.id.request_stations_send_request_b)
        App.getPrefsManager().saveNeedRefreshOffers(false)

        zip.setText("12a")
        send.performClick()
        assertTrue(send.isEnabled)
        assertFalse(App.getPrefsManager().isNeedRefreshOffers)

        zip.setText("20001")
        send.performClick()
        activity.supportFragmentManager.executePendingTransactions()
        val root = activity.supportFragmentManager.findFragmentById(R.id.main_content_container_fl) as RootBottomBarFragment
        assertEquals(true, root.requireArguments().getBoolean("stationsRequestSuccessfullySubmitted"))
        assertTrue(App.getPrefsManager().isNeedRefreshOffers)
    }

    /**
     * A restaurant is requested at the place the user picks: the picked address fills the form, its zip
     * code on screen below the others, and the request goes in, after which the map's root is told so.
     */
    @Test
    fun aRestaurantIsRequestedAtThePickedPlace() {
        val server = ProgramStart.server()
        ProgramStart.application("app_driven_unauthenticated_user_control")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // As on a device, a screen that no manifest declares (here Places' autocomplete) is not started.
        shadowOf(activity.application).checkActivities(true)
        LegacyApp.signUp("diner@example.com")
        activity.supportFragmentManager.beginTransaction().replace(R.id.main_content_container_fl, RequestRestaurantFragment()).commitNow()
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        val place = Place.builder().setId("place-1").setAddress("1 Main St, Springfield, IL 62701, USA").build()
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().putExtra("places/selected_place", place))
        ShadowLooper.idleMainLooper()

        val zip = activity.findViewById<TextView>(R.id.request_restaurant_zip_code_edit_tv)
        assertEquals("62701", zip.text.toString())
        assertTrue(zip.getGlobalVisibleRect(Rect()))
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS) // a tap once the form has been on screen a moment (the button drops taps in the clock's first 300 ms)
        activity.findViewById<Button>(R.id.request_restaurant_send_button_b).performClick()
        assertTrue(idleUntil(30_000) { activity.supportFragmentManager.findFragmentById(R.id.main_content_container_fl) is RootBottomBarFragment })
        val root = activity.supportFragmentManager.findFragmentById(R.id.main_content_container_fl) as RootBottomBarFragment
        assertEquals(true, root.requireArguments().getBoolean("stationsRequestSuccessfullySubmitted"))
        server.close()
    }

    /**
     * With the Discover v2 eligibility cached as not eligible (as the eligibility repository saves the
     * server's flags), the signed-in root opens the legacy map hub view with its place search and Google
     * map; its list starts while the offers load, and the view is taken down when the user leaves.
     */
    @Test
    fun theMapHubViewIsTheFirstTabOfAUserNotEligibleForDiscover() {
        val server = ProgramStart.server()
        // Frames come only as the clock moves (the hub's skeleton cards animate).
        ShadowChoreographer.setPaused(true)
        val app = ProgramStart.application("app_driven_unauthenticated_user_control")
        DiscoveryConfigCache(app)[EligibilityType.DISCOVER_V2] = false
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        LegacyApp.signUp("hub@example.com")
        Navigator(controller.get()).showRootFragment()
        val list = { controller.get().findViewById<RecyclerView>(R.id.main_sliding_layout_offers_rv)?.adapter as OfferListAdapter? }
        idleUntil(step = 10) { (list()?.itemCount ?: 0) > 0 }

        val root = controller.get().supportFragmentManager.fragments.filterIsInstance<RootBottomBarFragment>().single()
        val host = root.childFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val hub = host.childFragmentManager.fragments.filterIsInstance<MapFragment>().single()
        assertNotNull(hub.childFragmentManager.findFragmentById(R.id.map_fragment) as SupportMapFragment)
        assertNotNull(hub.childFragmentManager.findFragmentById(R.id.toolbar_place_autocomplete_f) as AutocompleteSupportFragment)
        assertTrue(list()!!.getItem(0) is OffersCard.LiteMapCard)
        assertTrue(list()!!.getItem(1) === OffersCard.TopNearbyOffers)
        controller.pause().stop().destroy()
        assertTrue(hub.view == null)
        server.close()
    }

    /**
     * Once Play services hands the hub view its Google map, the user's location is available and the
     * camera settles, the hub view searches (its view model puts 20 miles around the user's last location
     * for the map's visible region) and lists the stand-in's offers.
     */
    @Test
    fun theMapHubViewListsTheOffersAroundTheUserOnceTheMapSettles() {
        val server = ProgramStart.server()
        val (controller, empty) = hubSettledAt(38.9, -77.03)
        assertFalse(empty)
        val list = controller.get().findViewById<RecyclerView>(R.id.main_sliding_layout_offers_rv)
        val adapter = list.adapter as OfferListAdapter
        assertTrue(idleUntil(step = 10) { list.childCount > 0 })
        val listed = generateSequence(0) { it + 1 }.takeWhile { it == 0 || list.canScrollVertically(1) }.flatMap { step -> // the rows shown, a list's height at a time as the user scrolls
            if (step > 0) list.scrollBy(0, list.height)
            (0 until list.childCount).mapNotNull { (adapter.getItem(list.getChildAdapterPosition(list.getChildAt(it))) as? OffersCard.OfferCard)?.offer?.uuid }
        }.toSet()
        assertEquals(listOf("offer-1", "offer-2", "offer-3"), listed.sorted())
        // "Search this area" sits on screen below the toolbar, not pushed off by the views above the map.
        assertTrue(controller.get().findViewById<View>(R.id.main_search_this_area_b).getGlobalVisibleRect(Rect()))
        controller.pause().stop().destroy()
        server.close()
    }

    /** The hub view lists the stand-in's map banner for the user (its title and body) among its cards. */
    @Test
    fun theMapHubViewShowsTheUsersMapBanner() {
        val server = ProgramStart.server()
        val (controller, _) = hubSettledAt(38.9, -77.03)
        val banner = controller.get().shownCard<OffersCard.MapBannerCard>()
        assertEquals("Invite friends, earn more", banner.findViewById<TextView>(R.id.component_map_banner_view_title_tv).text.toString())
        assertEquals("You earn cash back for each friend who claims an offer.", banner.findViewById<TextView>(R.id.component_map_banner_view_body_tv).text.toString())
        controller.pause().stop().destroy()
        server.close()
    }

    /** The map expanded from the hub view lists the offers of its area again, with the stand-in's billboard among them. */
    @Test
    fun theExpandedMapListsTheUsersBillboard() {
        val server = ProgramStart.server()
        val (controller, _) = hubSettledAt(38.9, -77.03)
        controller.get().shownCard<OffersCard.LiteMapCard>().findViewById<View>(R.id.expand_map_iv).performClick()
        val billboard = controller.get().shownCard<OffersCard.BillboardCard>()
        assertEquals("Cash back on more than gas", billboard.findViewById<TextView>(R.id.billboard_headline_tv).text.toString())
        assertEquals("See offers", billboard.findViewById<Button>(R.id.billboard_cta_b).text.toString())
        controller.pause().stop().destroy()
        server.close()
    }

    /** On the map expanded from the hub view, a tapped site's marker puts its offer in the list's first row, and that row opens the offer's details. */
    @Test
    fun aTappedMarkersOfferTopsTheListAndItsRowOpensTheOffer() {
        val server = ProgramStart.server()
        val (controller, _) = hubSettledAt(38.9, -77.03)
        controller.get().shownCard<OffersCard.LiteMapCard>().findViewById<View>(R.id.expand_map_iv).performClick()
        val list = controller.get().findViewById<RecyclerView>(R.id.main_sliding_layout_offers_rv)
        val rows = { (list.adapter as OfferListAdapter).let { a -> (0 until a.itemCount).mapNotNull { (a.getItem(it) as? OffersCard.OfferCard)?.offer } } }
        assertTrue(idleUntil(step = 10) { rows().size > 1 })
        val last = rows().last().let { it.uuid to Utils.getOfferLocation(it).let { at -> LatLng(at.latitude, at.longitude) } }
        assertTrue(idleUntil(step = 10) { map.tapMarkerAt(last.second) })

        assertTrue(idleUntil(step = 10) { rows().first().uuid == last.first })
        val top = controller.get().shownCard<OffersCard.OfferCard>()
        top.performClick()
        val details = { controller.get().supportFragmentManager.all().filterIsInstance<OfferDetailsFragment>().firstOrNull() }
        assertTrue(idleUntil(step = 10) { details() != null })
        assertEquals(last.first, OfferDetailsFragmentArgs.fromBundle(details()!!.requireArguments()).params.offerUuid)
        controller.pause().stop().destroy()
        server.close()
    }

    /**
     * A row's offer details (the grocer's offer) enable their claim button once the hub's load has the history in (its
     * sites' monitor locations, fewer than the testing build's substitution points, stored too), and a tap on it claims the offer.
     */
    @Test
    fun aRowsOfferDetailsClaimTheOfferOnATapOfTheClaimButton() {
        val server = ProgramStart.server()
        val (controller, _) = hubSettledAt(38.9, -77.03)
        val list = controller.get().findViewById<RecyclerView>(R.id.main_sliding_layout_offers_rv)
        val row = {
            val rows = list.adapter as OfferListAdapter
            (0 until rows.itemCount).firstOrNull { (rows.getItem(it) as? OffersCard.OfferCard)?.offer?.uuid == "offer-3" }
                ?.let { list.scrollToPosition(it); list.findViewHolderForAdapterPosition(it) }
        }
        assertTrue(idleUntil(step = 10) { row() != null })
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS) // a tap once the row has been on screen a moment
        row()!!.itemView.performClick()
        val claim = { controller.get().supportFragmentManager.all().filterIsInstance<OfferDetailsFragment>().firstOrNull()?.view?.findViewById<View>(R.id.offer_details_claim_offer_b) }
        idleUntil(step = 10) { claim() != null }
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        assertTrue(idleUntil(step = 10) { claim()!!.isEnabled })
        shadowOf(claim()!!).checkedPerformClick() // a tap, which a disabled button does not take
        assertTrue(idleUntil(step = 10) { controller.get().findViewById<View>(R.id.offer_details_undo_claim_tv)?.isShown == true })
        controller.pause().stop().destroy()
        server.close()
    }

    /** On the expanded map, a site with more offers than its card has lines for: the card shows two of them and counts the others (four at offer-1's site, "+2 more offers"). */
    @Test
    fun aCardCountsTheSitesOffersThatItDoesNotShow() {
        val server = ProgramStart.server()
        val (controller, _) = hubSettledAt(38.9, -77.03)
        controller.get().shownCard<OffersCard.LiteMapCard>().findViewById<View>(R.id.expand_map_iv).performClick()
        val list = controller.get().findViewById<RecyclerView>(R.id.main_sliding_layout_offers_rv)
        val card = {
            val rows = list.adapter as OfferListAdapter
            (0 until rows.itemCount).firstOrNull { (rows.getItem(it) as? OffersCard.OfferCard)?.offer?.uuid == "offer-1" }
                ?.let { list.scrollToPosition(it); list.findViewHolderForAdapterPosition(it) }
                ?.takeIf { it.itemView.findViewById<View>(R.id.item_offer_card_discount_cash_back_third) != null }
        }
        assertTrue(idleUntil(step = 10) { card() != null })
        Realm.getInstance(App.getAppDependencyProvider().realmConfigs()).use { realm ->
            val offer = realm.where(Offer::class.java).equalTo("uuid", "offer-1").findFirst()!!
            realm.executeTransaction { (2..4).forEach { n -> it.copyToRealm(it.copyFromRealm(offer).apply { uuid = "offer-1-$n" }) } }
        }
        val holder = card()!!
        // The list binds offer-1's card again, as when it scrolls back into view.
        @Suppress("UNCHECKED_CAST")
        (list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(holder, holder.bindingAdapterPosition)
        assertEquals("+2 more offers", holder.itemView.findViewById<TextView>(R.id.item_offer_card_discount_cash_back_third).text.toString())
        controller.pause().stop().destroy()
        server.close()
    }

    /** The hub view's filters icon opens the food filters: a price and a minimum rating, picked by their words on screen, are kept on search. */
    @Test
    fun theFiltersKeepThePriceAndRatingPickedByTheirWords() {
        val server = ProgramStart.server()
        val (controller, _) = hubSettledAt(38.9, -77.03)
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS) // a tap once the icon has been on screen a moment (the icon drops quicker taps)
        controller.get().findViewById<View>(R.id.toolbar_filters_icon_tv).performClick()
        idleUntil(step = 10) { controller.get().findViewById<View>(R.id.filters_search_b)?.isLaidOut == true }
        for ((id, word) in listOf(R.id.filters_price_button_two_tv to "$$", R.id.filters_rating_button_four_tv to "4+")) {
            val button = controller.get().findViewById<TextView>(id)
            assertEquals(word, button.text.toString())
            assertTrue(button.getGlobalVisibleRect(Rect()))
            button.performClick()
        }
        controller.get().findViewById<View>(R.id.filters_search_b).performClick()
        assertEquals(setOf("$$"), App.getInstance().foodFilterPrices)
        assertEquals(4.0, App.getInstance().foodFilterMinRating, 0.0)
        controller.pause().stop().destroy()
        server.close()
    }

    /** The hub view's search answers the user's own offer states: an offer that the user has claimed is not listed to claim again. */
    @Test
    fun theMapHubViewDoesNotListAnOfferTheUserClaimed() {
        val server = ProgramStart.server()
        val (controller, _) = hubSettledAt(38.9, -77.03) { server.call("/user/${App.getPrefsManager().userUuid}/offers/accept", """{"acceptedOfferId":"offer-1"}""") }
        val rows = controller.get().findViewById<RecyclerView>(R.id.main_sliding_layout_offers_rv).adapter as OfferListAdapter
        val listed = { (0 until rows.itemCount).mapNotNull { (rows.getItem(it) as? OffersCard.OfferCard)?.offer?.uuid }.sorted() }
        assertTrue(idleUntil(step = 10) { listed().size > 1 })
        assertEquals(listOf("offer-2", "offer-3"), listed())
        controller.pause().stop().destroy()
        server.close()
    }

    /** A user far from every site finds the hub view empty, told it does not serve the area, though the map shows the sites. */
    @Test
    fun theMapHubViewOfAUserFarFromEverySiteSaysItIsNotInTheArea() {
        val server = ProgramStart.server()
        val (controller, empty) = hubSettledAt(37.54, -77.44)
        assertTrue(empty)
        val footer = controller.get().findViewById<View>(R.id.main_footer_no_offers_ll)
        assertEquals(View.VISIBLE, footer.visibility)
        assertEquals(controller.get().getString(R.string.getupside_is_not_in_your_area), footer.findViewById<TextView>(R.id.footer_no_offers_title_tv).text.toString())
        controller.pause().stop().destroy()
        server.close()
    }

    /** A card says in miles how far its site is: Green Grocer's, 3.4 mi. from where the app puts a user with no fix yet (its default point). */
    @Test
    fun aCardSaysHowFarItsSiteIsInMiles() {
        val server = ProgramStart.server()
        val (controller, _) = hubSettledAt(38.9, -77.03)
        val list = controller.get().findViewById<RecyclerView>(R.id.main_sliding_layout_offers_rv)
        val card = {
            val rows = list.adapter as OfferListAdapter
            (0 until rows.itemCount).firstOrNull { (rows.getItem(it) as? OffersCard.OfferCard)?.offer?.uuid == "offer-3" }
                ?.let { list.scrollToPosition(it); list.findViewHolderForAdapterPosition(it) }
        }
        assertTrue(idleUntil(step = 10) { card() != null })
        assertEquals("3.4 mi.", card()!!.itemView.findViewById<TextView>(R.id.item_offer_card_distance_tv).text.toString())
        controller.pause().stop().destroy()
        server.close()
    }

    /** The map's offer list's first row of card type C once it lists one, as the list shows it scrolled to that row. */
    private inline fun <reified C : OffersCard> MainActivity.shownCard(): View {
        val list = findViewById<RecyclerView>(R.id.main_sliding_layout_offers_rv)
        val at = { (list.adapter as OfferListAdapter).let { a -> (0 until a.itemCount).firstOrNull { a.getItem(it) is C } } }
        idleUntil(step = 10) { at()?.also { list.scrollToPosition(it) }?.let { list.findViewHolderForAdapterPosition(it) } != null }
        return list.findViewHolderForAdapterPosition(at()!!)!!.itemView
    }

    /** The hub view's map as Play services' maps module shows it, once [hubSettledAt] has it. */
    private lateinit var map: MapStandIn

    /**
     * The hub view of a user signed up at (latitude, longitude) as Play services' fused location knows it (then [signedUp] runs), once
     * Play services hands it its map, reports the location available and the camera settles; whether it found no offers.
     */
    private fun hubSettledAt(latitude: Double, longitude: Double, signedUp: () -> Unit = {}): Pair<ActivityController<MainActivity>, Boolean> {
        ShadowChoreographer.setPaused(true)
        ProgramStart.located(latitude, longitude)
        val app = ProgramStart.application("app_driven_unauthenticated_user_control")
        DiscoveryConfigCache(app)[EligibilityType.DISCOVER_V2] = false
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        LegacyApp.signUp("user-at-$latitude@example.com")
        signedUp()
        Navigator(controller.get()).showRootFragment()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        val root = controller.get().supportFragmentManager.fragments.filterIsInstance<RootBottomBarFragment>().single()
        val hub = root.childFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().childFragmentManager.fragments.filterIsInstance<MapFragment>().single()
        val refreshed = ViewModelProvider(hub)[MapViewModel::class.java].emptyOffersEvent.record()
        map = LegacyApp.shownMap(hub.childFragmentManager.findFragmentById(R.id.map_fragment) as SupportMapFragment)
        // The map settles where the hub put it (its initial load waits for the location), then the location is available.
        assertTrue(idleUntil(step = 10) { map.settle() })
        controller.get().onLocationAccessAvailable()
        map.settle()
        return controller to refreshed.waitFor<Boolean>()
    }
}
