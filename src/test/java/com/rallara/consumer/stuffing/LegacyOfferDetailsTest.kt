package com.rallara.consumer.stuffing

import android.view.View
import android.widget.ExpandableListView
import android.widget.TextView
import com.rallara.consumer.android.R
import com.rallara.consumer.android.activities.MainActivity
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.auth.EmailAuthProvider
import com.rallara.consumer.android.auth.base.BaseAuthProvider
import com.rallara.consumer.android.data.source.site.local.SiteOfferLimitSettings
import com.rallara.consumer.android.fragments.OfferDetailsFragment
import com.rallara.consumer.android.model.realm.Site
import com.rallara.consumer.android.navigation.LegacyOfferDetailsParams
import com.rallara.consumer.android.utils.Navigator
import com.rallara.consumer.android.utils.Utils
import io.reactivex.Observable
import io.realm.Realm
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import com.rallara.mobile.common.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

/**
 * The legacy offer details from the program's start (its Hilt activity needs the manifest's
 * application), for an offer of the backend stand-in on this machine.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class LegacyOfferDetailsTest {
    private val server = ProgramStart.server()

    @After
    fun stop() {
        ProgramStart.end(server)
    }

    @Test
    fun aListedOfferOpensItsDetailsWithItsTitleAndClaimButton() {
        val activity = details("offer-1")
        assertEquals("15¢/gal cash back", activity.findViewById<TextView>(R.id.item_offer_details_site_title_address_site_title_tv).text.toString())
        assertEquals("CLAIM OFFER", activity.findViewById<TextView>(R.id.offer_details_claim_offer_b).text.toString())
    }

    /** A gas offer lists the site's price less the offer's cash back per gallon: $3.49 - 15¢. */
    @Test
    fun aGasOfferShowsTheNetPriceOfTheUsersGasType() {
        val activity = details("offer-1")
        assertEquals("$3.34", activity.findViewById<TextView>(R.id.item_offer_details_gas_prices_list_item_net_price_tv).text.toString())
        assertEquals("15¢/gal", activity.findViewById<TextView>(R.id.item_offer_details_gas_prices_list_item_discount_tv).text.toString())
    }

    /** The details' cash back tutorial opens on its steps, each a row: its number, then its title over its description. */
    @Test
    fun theCashBackTutorialShowsEachStepsNumberThenItsTitleOverItsDescription() {
        val steps = details("offer-1").findViewById<ExpandableListView>(R.id.offer_details_cash_back_tutorial)
        assertTrue(idleUntil(30_000) { steps.getChildAt(1) != null })
        val step = steps.getChildAt(1)
        val number = step.findViewById<TextView>(R.id.earn_cash_tutorial_content_indicator)
        val title = step.findViewById<TextView>(R.id.earn_cash_tutorial_content_title)
        assertEquals("1", number.text.toString())
        assertTrue(number.right <= title.left && title.bottom <= step.findViewById<TextView>(R.id.earn_cash_tutorial_content_desc).top)
    }

    /** A claim that the server refuses (no user to claim for), after the client's retries on the Rx clock that the test moves, leaves the claim button to try again. */
    @Test
    fun aRefusedClaimLeavesTheClaimButtonEnabled() {
        val activity = details("offer-1")
        val claim = activity.findViewById<TextView>(R.id.offer_details_claim_offer_b)
        assertTrue(idleUntil(30_000) { claim.isEnabled })
        App.getPrefsManager().clearUserUuid()
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        try {
            claim.performClick()
            assertFalse(claim.isEnabled)
            assertTrue(idleUntil(20_000, 10) { clock.advanceTimeBy(1, TimeUnit.SECONDS); claim.isEnabled })
        } finally {
            RxJavaPlugins.reset()
        }
    }

    /** The offers made for the user come with their referral bonus (none yet), stored for the user as the gas offer's details read it. */
    @Test
    fun theUsersReferralBonusIsStoredWithTheirOffers() {
        details("offer-1")
        val bonus = Utils.getBonus()!!
        assertEquals(App.getPrefsManager().userUuid, bonus.userUuid)
        assertEquals(0.0, bonus.totalStaticReferralBonus!!.amount!!, 0.0)
    }

    /** A site whose offer limit is reached shows the no-remaining-offers title and text in place of the claim button. */
    @Test
    fun aSiteWithNoOffersLeftShowsTheNoRemainingOffersTexts() {
        val activity = details("offer-1") {
            Realm.getInstance(App.getAppDependencyProvider().realmConfigs()).use { realm ->
                realm.executeTransaction { it.where(Site::class.java).equalTo("uuid", "site-1").findFirst()!!.siteOfferLimitSettings = SiteOfferLimitSettings("site-1", true, null, 0) }
            }
        }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.offer_details_claim_offer_b).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.offer_details_no_remaining_offers_title_tv).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.offer_details_no_remaining_offers_tv).visibility)
    }
}

/**
 * A claim that the server accepts, in a class of its own: what the details go on to show once it is
 * claimed would stay over the next test's details in the same process.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class LegacyOfferClaimTest {
    private val server = ProgramStart.server()

    @After
    fun stop() {
        ProgramStart.end(server)
    }

    /** A claim that the server accepts is handed to the details, which stay and show the offer claimed (its undo link). */
    @Test
    fun anAcceptedClaimShowsTheOfferClaimedOnItsDetails() {
        val activity = details("offer-1")
        val claim = activity.findViewById<TextView>(R.id.offer_details_claim_offer_b)
        assertTrue(idleUntil(30_000) { claim.isEnabled })
        claim.performClick()
        assertTrue(idleUntil(30_000) { activity.findViewById<View>(R.id.offer_details_undo_claim_tv)?.visibility == View.VISIBLE })
    }

    /** Undo, once the server takes the offer back, is handed to the details, which close back to the root under them (a new root opened instead). */
    @Test
    fun anUndoneClaimClosesTheDetailsBackToTheirRoot() {
        val activity = details("offer-1")
        val claim = activity.findViewById<TextView>(R.id.offer_details_claim_offer_b)
        assertTrue(idleUntil(30_000) { claim.isEnabled })
        claim.performClick()
        assertTrue(idleUntil(30_000) { activity.findViewById<View>(R.id.offer_details_undo_claim_tv)?.visibility == View.VISIBLE })
        val root = activity.supportFragmentManager.findFragmentById(R.id.main_content_container_fl)
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        ShadowChoreographer.setPaused(true) // frames only as the clock moves: the root's map shimmers on
        activity.findViewById<View>(R.id.offer_details_undo_claim_tv).performClick()
        assertTrue(idleUntil(30_000, 10, 10) { activity.currentTopFragment !is OfferDetailsFragment })
        assertSame(root, activity.supportFragmentManager.findFragmentById(R.id.main_content_container_fl))
    }
}

/** Signs up, lists the offers near the user as the map does (then runs [listed]) and opens the offer's details. */
private fun details(offerUuid: String, listed: () -> Unit = {}): MainActivity {
    ProgramStart.application("app_driven_unauthenticated_user_control")
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val deps = App.getAppDependencyProvider()
    deps.authProviderManager.useAuthProvider(EmailAuthProvider.ID)
    val provider = deps.authProviderManager.authProvider as EmailAuthProvider
    val client = App.getInstance().mobileUIApiClient
    first(client.emailSignUp { provider.generateRegisterUserRequest(BaseAuthProvider.EmailAuthCredentials("ola@example.com", "secret")) })
    first(client.generateOffersForSites(listOf("site-1", "site-2"), false))
    listed()
    Navigator(activity).showOfferDetailsFragment(LegacyOfferDetailsParams(offerUuid, "ListView"))
    ShadowLooper.idleMainLooper()
    return activity
}

/** The stream's first item, taken off the main thread while the main looper runs. */
private fun <T : Any> first(stream: Observable<T>): T {
    val item = CompletableFuture.supplyAsync { stream.blockingFirst() }
    while (!item.isDone) ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
    return item.get()
}
