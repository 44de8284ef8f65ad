/*
 * Maps gas price editor navigation events onto the navController inherited from
 * BaseNavigationRouter, which is built from the hosting fragment.
 */
package com.rallara.consumer.android.gas.price.editor.presentation.navigation

import androidx.fragment.app.Fragment

import com.rallara.consumer.android.navigation.BaseNavigationRouter

class LegacyGasPriceEditorNavigationRouter(fragment: Fragment) : BaseNavigationRouter(fragment) {
    fun route(event: LegacyGasPriceEditorNavigationEvent) {
        when(event) {
            // Back pops the top destination off the back stack and does nothing else.
            LegacyGasPriceEditorNavigationEvent.Back -> navController.popBackStack()
        }
    }
}
