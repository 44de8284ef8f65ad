/*
 * Maps each profile navigation event to a move on the fragment's nav controller, except Root,
 * which goes through the legacy Navigator instead. Forward moves pass generated
 * ProfileFragmentDirections actions to navigateSafeWithDirection, and Back pops the stack. Terms
 * and privacy open the same browser destination and differ only in the URL constant passed.
 */
package com.rallara.consumer.android.profile.presentation.navigation

import androidx.fragment.app.Fragment
import com.rallara.consumer.android.fragments.profile.ProfileFragmentDirections
import com.rallara.consumer.android.navigation.BaseNavigationRouter
import com.rallara.consumer.android.navigation.navigateSafeWithDirection
import com.rallara.consumer.android.utils.Navigator

internal class ProfileNavigationRouter(
    fragment: Fragment,
    private val legacyNavigator: Navigator
) : BaseNavigationRouter(fragment) {

    /**
     * The when is exhaustive over the sealed interface, so a new ProfileNavigationEvent needs a
     * branch here before the code compiles.
     */
    fun route(event: ProfileNavigationEvent) {
        // Destinations get string arguments: the gas selector gets the fixed source "profile"
        // alongside its flag, and promo code gets origin.name.
        when (event) {
            // The Boolean result, which says whether anything was popped, is discarded.
            ProfileNavigationEvent.Back -> navController.popBackStack()
            ProfileNavigationEvent.Root -> legacyNavigator.showRootFragment()
            is ProfileNavigationEvent.OpenGasSelector ->
                navController.navigateSafeWithDirection(ProfileFragmentDirections.actionProfileFragmentToGasSelectorFragment(
                    event.goToMapOnResult,
                    "profile"
                ))
            is ProfileNavigationEvent.OpenPromoCode ->
                navController.navigateSafeWithDirection(
                    ProfileFragmentDirections.actionProfileFragmentToPromoCodeFragment(
                        event.origin.name
                    )
                )
            ProfileNavigationEvent.OpenNotificationSettings ->
                navController.navigateSafeWithDirection(
                    ProfileFragmentDirections.actionProfileFragmentToNotificationSettingsFragment()
                )
            ProfileNavigationEvent.OpenTermsOfServices -> navController.navigateSafeWithDirection(
                ProfileFragmentDirections.actionProfileFragmentToBrowserFragment(
                    TERMS_OF_SERVICES_URL
                )
            )
            ProfileNavigationEvent.OpenPrivacyDataInfo -> navController.navigateSafeWithDirection(
                ProfileFragmentDirections.actionProfileFragmentToPrivacyDataInfoFragment()
            )
            ProfileNavigationEvent.OpenPrivacyPolicy -> navController.navigateSafeWithDirection(
                ProfileFragmentDirections.actionProfileFragmentToBrowserFragment(
                    PRIVACY_POLICY_URL
                )
            )
        }
    }

    companion object {
        /**
         * These URLs are passed to the browser destination for the terms and privacy entries, so
         * editing them changes what those entries load.
         */
        private const val TERMS_OF_SERVICES_URL = "https://www.app.example/terms"
        private const val PRIVACY_POLICY_URL = "https://www.app.example/privacy"
    }
}
