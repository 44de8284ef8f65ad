/*
 * Lists the two navigation requests CCPA support screens can emit: back and root.
 */
package com.rallara.consumer.android.ccpa.support.presentation.navigation

sealed interface CcpaSupportNavigationEvent {
    data object Back : CcpaSupportNavigationEvent
    data object Root : CcpaSupportNavigationEvent
}
