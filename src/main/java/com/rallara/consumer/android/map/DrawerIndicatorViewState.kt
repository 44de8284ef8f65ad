/*
 * Holds the history indicator flag and an Int for the home-as-up icon.
 */
package com.rallara.consumer.android.map

data class DrawerIndicatorViewState(val showHistoryIndicator: Boolean, val showActiveHomeAsUpIndicatorIcon: Int)
