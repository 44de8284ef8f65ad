/*
 * Maps terms-and-conditions navigation events to actions on the navigation controller that the
 * fragment-based router base class provides.
 */
package com.rallara.consumer.android.termsandconditions.presentation.navigation

import androidx.fragment.app.Fragment
import com.rallara.consumer.android.navigation.BaseNavigationRouter

class TermsAndConditionsNavigationRouter(fragment: Fragment) : BaseNavigationRouter(fragment) {
    fun route(event: TermsAndConditionsNavigationEvent) {
        when (event) {
            // Back pops the top entry off the back stack.
            TermsAndConditionsNavigationEvent.Back -> navController.popBackStack()
        }
    }
}
