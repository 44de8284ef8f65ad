package com.rallara.consumer.android.account

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.rallara.consumer.android.R
import com.rallara.consumer.android.activities.MainActivity
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.app.LegacyApp
import com.rallara.consumer.android.app.LegacyApp.all
import com.rallara.consumer.android.app.LegacyApp.first
import com.rallara.consumer.android.fragments.profile.ProfileSettingsDialog
import com.rallara.consumer.android.utils.Navigator
import com.rallara.consumer.stuffing.ProgramStart
import com.rallara.design.components.bottomsheet.UpsideDropdownBottomSheet
import com.rallara.design.components.cells.ProfileCell
import com.rallara.design.components.textfields.UpsideEditTextButton
import com.rallara.mobile.common.idleUntil
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The legacy profile, in a class of its own: its gas selector's sheet takes its turn behind the process's one sheet lock
 * (BottomSheetManager), which the root's location prompt in other screens' tests leaves held.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class LegacyProfileTest {
    private val server = ProgramStart.server()

    @After
    fun stop() {
        ProgramStart.end(server)
    }

    /** Starts the app, signs up a user with the e-mail and opens the profile. */
    private fun openProfile(email: String): ActivityController<MainActivity> {
        ShadowChoreographer.setPaused(true)
        val app = ProgramStart.application("app_driven_unauthenticated_user_control")
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        val activity = controller.get()
        LegacyApp.signUp(email)
        App.getInstance().mobileUIApiClient.getUpdateUser(false, null, null).first()
        Navigator(activity).showRootFragment()
        eventually { activity.supportFragmentManager.all().filterIsInstance<NavHostFragment>().firstOrNull { it.isResumed } }.navController.navigate(R.id.profileFragment)
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        return controller
    }

    /** From the profile, opens the gas selector and its dropdown sheet, whose view it answers. */
    private fun openGasSheet(activity: MainActivity): View {
        tapText(eventually { activity.findViewById<View>(R.id.gasTypeCell) }, activity.getString(R.string.change))
        eventually { activity.findViewById<UpsideEditTextButton>(R.id.gasTypeSelectorButton) }.editText.performClick()
        return eventually { activity.supportFragmentManager.all().filterIsInstance<UpsideDropdownBottomSheet>().firstOrNull()?.view }
    }

    /** The activity made again from its saved state, as after a rotation or a process restore. */
    private fun madeAgain(controller: ActivityController<MainActivity>): MainActivity {
        val state = Bundle()
        controller.pause().stop().saveInstanceState(state).destroy()
        val again = Robolectric.buildActivity(MainActivity::class.java, controller.get().intent).setup(state).get()
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        return again
    }

    private fun <T> eventually(read: () -> T?): T {
        idleUntil(30_000, 0, 10) { read() != null }
        return read() ?: throw AssertionError("not shown in 30 s")
    }

    /** The profile's fuel type row opens the gas selector, whose sheet closes on the grade picked and whose Done saves the grade picked and goes back to the profile, which shows it. */
    @Test
    fun theProfileShowsTheGradeSavedOnItsGasSelector() {
        val activity = openProfile("gus@example.com").get()
        tapText(openGasSheet(activity), "Premium (91+)")
        ShadowLooper.idleMainLooper()
        assertTrue(activity.supportFragmentManager.all().none { it is UpsideDropdownBottomSheet })
        activity.findViewById<View>(R.id.doneButton).findViewById<View>(R.id.button).performClick()
        eventually { activity.findViewById<ProfileCell>(R.id.gasTypeCell)?.takeIf { it.body == "Premium (91+)" } }
    }

    /** The profile's settings dialog shown, the activity is made again from its saved state: the profile comes back, the dialog gone with its callback. */
    @Test
    fun theProfileComesBackFromItsSavedStateWithItsSettingsShown() {
        val controller = openProfile("rio@example.com")
        val activity = controller.get()
        eventually { activity.findViewById<View>(R.id.ivSettings) }.performClick()
        eventually { activity.supportFragmentManager.all().filterIsInstance<ProfileSettingsDialog>().firstOrNull() }
        val again = madeAgain(controller)
        eventually { again.findViewById<View>(R.id.ivSettings) }
        assertTrue(again.supportFragmentManager.all().none { it is ProfileSettingsDialog })
    }

    /** The gas selector's dropdown sheet shown, the activity is made again from its saved state: the gas selector comes back, the sheet gone with its callbacks. */
    @Test
    fun theGasSelectorComesBackFromItsSavedStateWithItsSheetShown() {
        val controller = openProfile("ivy@example.com")
        openGasSheet(controller.get())
        val again = madeAgain(controller)
        eventually { again.findViewById<View>(R.id.gasTypeSelectorButton) }
        assertTrue(again.supportFragmentManager.all().none { it is UpsideDropdownBottomSheet })
    }

    /** Taps the view (or the nearest parent that takes taps) that shows the text. */
    private fun tapText(root: View, text: String) {
        val found = ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
        generateSequence(found.first()) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    }
}
