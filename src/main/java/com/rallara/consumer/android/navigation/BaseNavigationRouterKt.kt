/*
 * Navigates only when the action id resolves, first on the current destination and then on the
 * graph, and when the current destination is not already that action's target. In every other case
 * it logs an error and returns without navigating. navigateSafeWithDirection sends NavDirections
 * through the same check with no nav options.
 */
@file:JvmName("BaseNavigationRouterKt")

package com.rallara.consumer.android.navigation

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.NavDirections
import timber.log.Timber

fun NavController.navigateSafe(
    resId: Int,
    args: Bundle? = null,
    navOptions: NavOptions? = null,
    navExtras: Navigator.Extras? = null
) {
    // Actions defined on the current destination take priority, and the graph's global actions are
    // the fallback.
    val action = currentDestination?.getAction(resId) ?: graph.getAction(resId)
    // Example: on destination 5 with an action that targets 5, the call is skipped. With no
    // current destination, any resolved action navigates.
    if (action != null && (currentDestination == null || currentDestination?.id != action.destinationId)) {
        navigate(resId, args, navOptions, navExtras)
    } else {
        Timber.e("NavController can NOT navigateSafe currentDestinationId: ${currentDestination?.id} actionDestinationId: ${action?.destinationId}")
    }
}

fun NavController.navigateSafeWithDirection(
    direction: NavDirections
) {
    navigateSafe(resId = direction.actionId, args = direction.arguments, navOptions = null)
}
