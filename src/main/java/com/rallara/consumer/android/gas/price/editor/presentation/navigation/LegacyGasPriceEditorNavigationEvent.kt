/*
 * Closed set of navigation events for the gas price editor; only Back exists.
 */
package com.rallara.consumer.android.gas.price.editor.presentation.navigation

sealed interface LegacyGasPriceEditorNavigationEvent {
    data object Back : LegacyGasPriceEditorNavigationEvent
}
