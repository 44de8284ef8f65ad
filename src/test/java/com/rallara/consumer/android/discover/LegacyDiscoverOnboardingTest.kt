package com.rallara.consumer.android.discover

import android.Manifest
import android.graphics.Rect
import android.view.ViewGroup
import android.widget.TextView
import com.rallara.consumer.android.R
import com.rallara.consumer.android.activities.MainActivity
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.app.LegacyApp.all
import com.rallara.consumer.android.app.LegacyApp.first
import com.rallara.consumer.android.app.LegacyApp.optimizelyFlagsOn
import com.rallara.consumer.android.app.LegacyApp.signUp
import com.rallara.consumer.android.discover.presentation.view.onboarding.DiscoverOnboardingFlowFragment
import com.rallara.consumer.android.location.LocationPermissionsRebrandedRationaleDialog
import com.rallara.consumer.android.map.referral.ReferralCtaDialog
import com.rallara.consumer.android.utils.Navigator
import com.rallara.design.components.bottomsheet.UpsideBottomSheet
import com.rallara.design.components.textfields.UpsideEditText
import com.rallara.consumer.stuffing.ProgramStart
import com.rallara.mobile.common.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * The discover screen's embedded onboarding flow for a user who just signed up, in the legacy MainActivity,
 * against the backend stand-in: with location granted its one step is the promo code and gas grade.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class LegacyDiscoverOnboardingTest {
    private val server = ProgramStart.server()

    @After
    fun stop() {
        ProgramStart.end(server)
    }

    @Test
    fun theFlowsPromoCodeStepClaimsTheCodeAndEndsTheNewUsersOnboarding() {
        val app = ProgramStart.application("app_driven_unauthenticated_user_control")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val deps = App.getAppDependencyProvider()
        signUp("neo@example.com")
        deps.preferencesProvider.setIsNewUser(true)

        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.main_content_container_fl, DiscoverOnboardingFlowFragment.newInstance("")).commitNow()
        // The user reads the step a moment before tapping (taps within 300 ms of the last are dropped).
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val promoCode = activity.findViewById<UpsideEditText>(R.id.etPromoCode)
        // The step's field is on screen: the flow's pager has room below the curtain.
        assertTrue(promoCode.getGlobalVisibleRect(Rect()))
        promoCode.setText("WELCOME5")
        // The design system's button takes its clicks on the material button inside it.
        activity.findViewById<ViewGroup>(R.id.btnPrimary).getChildAt(0).performClick()
        idleUntil(20_000, 0, 10) { !deps.preferencesProvider.isNewUser }

        assertFalse(deps.preferencesProvider.isNewUser)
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

    /** The main activity of a user signed up with [email], whose root opens on the discover tab once [afterSignUp] has run. */
    private fun newUsersDiscoverTab(email: String, afterSignUp: () -> Unit): MainActivity {
        // Frames only as the test moves the clock: the discover tab's loading skeletons shimmer on.
        ShadowChoreographer.setPaused(true)
        ProgramStart.application("app_driven_unauthenticated_user_control")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        signUp(email)
        afterSignUp()
        Navigator(activity).showRootFragment()
        return activity
    }

    /** The app shows one bottom sheet at a time, process-wide (BottomSheetManager): a test closes its own for the next test's. */
    private fun MainActivity.closeSheets() {
        supportFragmentManager.all().filterIsInstance<UpsideBottomSheet>().forEach { it.dismiss() }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }
}
