/*
 * Defines the two navigation requests the expiring bonus details screen can emit.
 */
package com.rallara.consumer.android.bonus.expiring.presentation.navigation

sealed interface ExpiringBonusDetailsNavigationEvent {

    data object Back : ExpiringBonusDetailsNavigationEvent

    data object Root : ExpiringBonusDetailsNavigationEvent
}
