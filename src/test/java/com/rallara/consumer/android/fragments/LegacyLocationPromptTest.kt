package com.rallara.consumer.android.fragments

import android.Manifest
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.maps.SupportMapFragment
import com.rallara.consumer.android.R
import com.rallara.consumer.android.activities.MainActivity
import com.rallara.consumer.android.app.LegacyApp
import com.rallara.consumer.android.discover.data.repository.DiscoveryConfigCache
import com.rallara.consumer.android.discover.domain.model.EligibilityType
import com.rallara.consumer.android.root.RootBottomBarFragment
import com.rallara.consumer.android.utils.Navigator
import com.rallara.consumer.stuffing.ProgramStart
import com.rallara.mobile.common.idleUntil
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
import java.util.concurrent.TimeUnit

/**
 * The legacy map's location prompt, in a class of its own: the app's sheets take turns behind one lock for
 * the process (BottomSheetManager), which the map hub tests' own prompts leave held.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class LegacyLocationPromptTest {
    @After
    fun stop() {
        ProgramStart.end()
    }

    /** The hub view's map asks for the location with its prompt, whose Allow has the system asked (request 18, whose answer the activity reads). */
    @Test
    fun theMapsLocationPromptsAllowAsksTheSystemForTheLocation() {
        val server = ProgramStart.server()
        ShadowChoreographer.setPaused(true)
        DiscoveryConfigCache(ProgramStart.application("app_driven_unauthenticated_user_control"))[EligibilityType.DISCOVER_V2] = false
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        LegacyApp.signUp("asked@example.com")
        Navigator(controller.get()).showRootFragment()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        val root = controller.get().supportFragmentManager.fragments.filterIsInstance<RootBottomBarFragment>().single()
        val hub = root.childFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().childFragmentManager.fragments.filterIsInstance<MapFragment>().single()
        LegacyApp.shownMap(hub.childFragmentManager.findFragmentById(R.id.map_fragment) as SupportMapFragment)
        val prompt = { controller.get().supportFragmentManager.findFragmentByTag("LOCATION_PERMISSION_DIALOG")?.view }
        assertTrue(idleUntil(step = 10) { prompt() != null })
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS) // the button drops taps in the clock's first 300 ms
        prompt()!!.findViewById<View>(R.id.location_permissions_rationale_allow_location).findViewById<View>(R.id.button).performClick()
        val asked = shadowOf(controller.get()).lastRequestedPermission
        assertEquals(18, asked?.requestCode)
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in asked!!.requestedPermissions)
        controller.pause().stop().destroy()
        server.close()
    }
}
