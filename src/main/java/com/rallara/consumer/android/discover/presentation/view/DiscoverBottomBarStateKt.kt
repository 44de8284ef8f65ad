/*
 * Remembers one DiscoverBottomBarState per navController across recompositions, by default using a
 * newly remembered controller.
 */
@file:JvmName("DiscoverBottomBarStateKt")

package com.rallara.consumer.android.discover.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController

@Composable
fun rememberDiscoverBottomBarState(
    navController: NavController = rememberNavController()
): DiscoverBottomBarState {
    // Passing a different controller as the key creates a new state.
    return remember(navController) {
        DiscoverBottomBarState(navController)
    }
}
