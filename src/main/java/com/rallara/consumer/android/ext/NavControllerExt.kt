package com.rallara.consumer.android.ext

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavAction
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import com.rallara.consumer.android.R

// Sets initial dynamic destination to the graph.
//
// * [startDestinationArgs] - initial destination arguments usually from onCreate Intent extras key-value params
// * [initialRoute] - initial dynamic destination (home, profile, auth, etc.)
// * [isMapV2ExperienceEnabled] - removes the map destination from the graph when set, the discover destination otherwise
// * [additionalDestinations] - additional destinations to be added to the graph, each reachable through its action id
// * [popUpToInclusive] - pop the backstack to and including destination 'initialRoute' before launching
fun NavController.setInitialNavDestination(
    startDestinationArgs: Bundle,
    @IdRes initialRoute: Int,
    isMapV2ExperienceEnabled: Boolean,
    additionalDestinations: List<Pair<Int, NavDestination>> ? = null,
    popUpToInclusive : Boolean = true
) {
    val rootNav = this.navInflater.inflate(R.navigation.main_graph)
    if (isMapV2ExperienceEnabled) {
        // Exactly one of the map and discover destinations stays in the graph, chosen by the flag.
        val mapDestination = rootNav.findNededDestinationById(R.id.mapFragment)
        // A missing node is skipped rather than failing the removal.
        if (mapDestination != null) {
            rootNav.remove(mapDestination)
        }
    } else {
        val discoverDestination = rootNav.findNededDestinationById(R.id.discoverFragment)
        if (discoverDestination != null) {
            rootNav.remove(discoverDestination)
        }
    }

    additionalDestinations?.let {
        it.forEach { (actionId, destination) ->
            rootNav.addDestination(destination)
            rootNav.putAction(
                actionId,
                NavAction(destination.id).apply {
                    // Each added action pops back to initialRoute, restores saved state and avoids
                    // stacking a second copy of its target.
                    navOptions = NavOptions.Builder()
                        .setPopUpTo(initialRoute, popUpToInclusive, true)
                        .setRestoreState(true)
                        .setLaunchSingleTop(true)
                        .build()
                }
            )
        }
    }

    // The start destination is set after the removals, so initialRoute should not be the
    // destination removed above.
    rootNav.setStartDestination(initialRoute)

    // setGraph replaces any current graph and back stack, and opens initialRoute with
    // startDestinationArgs.
    this.setGraph(rootNav, startDestinationArgs)
}



/**
 * The search also looks through parent graphs, not only this graph's direct children.
 */
private fun NavGraph.findNededDestinationById(destinationId: Int): NavDestination? =
    findNode(destinationId, true)
