package com.rallara.consumer.android.root

import android.content.Context
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination

@Deprecated("")
class BottomBarNavigator(private val navController: NavController) {

    fun navigate(tab: NavigationTab, context: Context) {
        val destination = context.getString(tab.destination)
        // Pops everything up to and including the graph's start destination before switching tabs
        navController.navigate(destination) {
            popUpTo(navController.graph.findStartDestination().id) {
                inclusive = true
                // Keeps the screens of the tab being left so restoreState can bring them back.
                saveState = true
            }
            launchSingleTop = true
            restoreState = true
        }
    }

    /**
     * Passes straight through with no popping, so the target goes on top of the current stack.
     */
    fun navigate(destination: Int, arguments: Bundle) {
        navController.navigate(destination, arguments)
    }
}
