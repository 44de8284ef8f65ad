/*
 * Lists the two navigation targets the gas selector screen can request: the root screen or the
 * previous one.
 */
package com.rallara.consumer.android.account.gasselector.presentation.navigation

sealed interface GasSelectorNavigationEvent {
    data object Root : GasSelectorNavigationEvent
    data object Back : GasSelectorNavigationEvent
}
