package com.rallara.consumer.android.fragments

import android.widget.Button
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import android.widget.EditText
import com.rallara.consumer.android.R
import com.rallara.consumer.android.activities.MainActivity
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.app.LegacyApp
import com.rallara.consumer.android.discover.data.repository.DiscoveryConfigCache
import com.rallara.consumer.android.discover.domain.model.EligibilityType
import com.rallara.consumer.android.map.adapter.OfferListAdapter
import com.rallara.consumer.android.map.offers.OffersCard
import com.rallara.consumer.android.utils.Navigator
import com.google.android.gms.maps.SupportMapFragment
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
    fun stop() = ProgramStart.end()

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
        val end = System.currentTimeMillis() + 10_000
        val list = { controller.get().findViewById<RecyclerView>(R.id.main_sliding_layout_offers_rv)?.adapter as OfferListAdapter? }
        while ((list()?.itemCount ?: 0) == 0 && System.currentTimeMillis() < end) ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)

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
}
