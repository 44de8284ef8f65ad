package com.rallara.consumer.android.fragments

import android.widget.Button
import android.widget.EditText
import com.rallara.consumer.android.R
import com.rallara.consumer.android.activities.MainActivity
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.data.source.offer.category.OfferCategory
import com.rallara.consumer.android.root.RootBottomBarFragment
import com.rallara.consumer.stuffing.ProgramStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * Request a gas station (the legacy map's request screen for a category with no offers near the user):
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
}
