/*
 * Wraps a nav controller that is looked up each time it is used, and adds navigation helpers that
 * run a fallback route when navigation throws. The controller comes from the provider passed to
 * the primary constructor. A fragment router gets it through findNavController, and a controller
 * router gets it as a fixed value. Companion functions give the same action-checked navigation to
 * callers without a router, including one that uses the main activity's bottom bar container.
 */
package com.rallara.consumer.android.navigation

import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.rallara.consumer.android.R
import com.rallara.consumer.android.activities.MainActivity
import androidx.navigation.NavDirections
import com.rallara.consumer.android.utils.findNavControllerSafe

abstract class BaseNavigationRouter(
    private val navControllerProvider: () -> NavController
) {

    /**
     * The provider runs on every read and nothing is cached, so for a fragment router each access
     * repeats findNavController and throws if the fragment has no nav host.
     */
    val navController: NavController
        get() = navControllerProvider.invoke()

    /** The same controller as [navController], for routers that ask for it as a call. */
    @JvmName("navControllerNow")
    fun getNavController(): NavController = navController

    /**
     * The lookup waits until first use, so the router can be built before the fragment is attached
     * to a nav host.
     */
    constructor(fragment: Fragment) : this(
        navControllerProvider = { fragment.findNavController() }
    )

    constructor(navController: NavController) : this(
        navControllerProvider = { navController }
    )

    // True when reading the nav controller's back stack throws.
    fun isLegacyNavigationBeforeBottomBar(): Boolean =
        runCatching { navController.graph.startDestinationId }.isFailure

    /**
     * Unlike navigateWithLegacyFallback, this wraps the fixed direction-based navigation on this
     * router's controller.
     */
    fun navigateSafeWithDirectionWithLegacyFallback(
        directions: NavDirections,
        legacyFallbackNavigate: () -> Unit
    ) {
        // The fallback runs only if something throws, such as the controller lookup. An action
        // that navigateSafe rejects is only logged, so it does not reach the fallback.
        runCatching {
            navController.navigateSafeWithDirection(directions)
        }.onFailure {
            legacyFallbackNavigate()
        }
    }

    /** Runs [navigate] and calls [legacyFallbackNavigate] if it throws. */
    fun navigateWithLegacyFallback(
        navigate: () -> Unit,
        legacyFallbackNavigate: () -> Unit
    ) {
        runCatching {
            navigate()
        }.onFailure {
            legacyFallbackNavigate()
        }
    }

    companion object {

        /**
         * A static entry point for code that holds a controller but no router.
         */
        fun navigateSafeWithDirection(
            navController: NavController,
            navDirections: NavDirections
        ) {
            navController.navigateSafeWithDirection(navDirections)
        }

        /**
         * Navigates with the nav controller of the bottom bar container; shows a toast if that fails.
         * */
        fun navigateSafeWithDirection(
            mainActivity: MainActivity,
            direction: NavDirections
        ) {
            // Any exception from finding the container's controller or from navigating lands in
            // onFailure, which only shows the toast.
            runCatching {
                val upsideHomeNavController = mainActivity.findNavControllerSafe(R.id.bottom_bar_root_container_fcv)
                upsideHomeNavController.navigateSafeWithDirection(direction)
            }.onFailure {
                Toast.makeText(
                    mainActivity,
                    "Please try opening this screen from the NavHost scope",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
