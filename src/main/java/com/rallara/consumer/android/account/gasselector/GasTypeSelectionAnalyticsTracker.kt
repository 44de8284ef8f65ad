/*
 * Defines the analytics calls the gas type screen makes for viewing, selecting, tapping back,
 * tapping done and saving.
 */
package com.rallara.consumer.android.account.gasselector

interface GasTypeSelectionAnalyticsTracker {
    fun trackViewGasTypeScreen(source: String, userGasType: String?)
    fun trackGasTypeUpdated(newGasType: String, previousGasType: String?)
    fun trackGasTypeBackTapped()
    fun trackGasTypeSelectionUpdated(gasType: String)
    fun trackGasTypeDoneTapped(gasType: String?)
}
