/*
 * Maps each privacy data info navigation event onto the inherited nav controller. Back pops the
 * stack. The support event passes its preselected privacy type as a navigation argument. The
 * data-and-security event opens the browser destination at a fixed address.
 */
package com.rallara.consumer.android.profile.privacy.data.presentation.navigation

import androidx.fragment.app.Fragment
import com.rallara.consumer.android.navigation.BaseNavigationRouter
import com.rallara.consumer.android.navigation.navigateSafeWithDirection
import com.rallara.consumer.android.profile.privacy.data.presentation.fragment.PrivacyDataInfoFragmentDirections

class PrivacyDataInfoNavigationRouter(
    fragment: Fragment,
) : BaseNavigationRouter(fragment) {

    fun route(event: PrivacyDataInfoNavigationEvent) {
        when (event) {
            PrivacyDataInfoNavigationEvent.Back -> navController.popBackStack()

            is PrivacyDataInfoNavigationEvent.OpenCcpaSupport -> navController.navigateSafeWithDirection(
                PrivacyDataInfoFragmentDirections.actionPrivacyDataInfoFragmentToCcpaSupportFragment(event.preselectedPrivacyType)
            )

            // The browser destination always gets the companion constant, so every open of this
            // event shows the same page.
            PrivacyDataInfoNavigationEvent.OpenDataAndSecurity -> navController.navigateSafeWithDirection(
                PrivacyDataInfoFragmentDirections.actionPrivacyDataInfoFragmentToBrowserFragment(DATA_AND_SECURITY_URL)
            )
        }
    }

    companion object {
        private const val DATA_AND_SECURITY_URL = "https://www.privacy-app.example/data-and-security#data-collection"
    }
}
