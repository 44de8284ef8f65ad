/*
 * Timer UI state holding a mutable millisecond difference and its text.
 */
package com.rallara.consumer.android.discover.presentation.model

data class DiscoverAcceptedReceiptfulTimerUiModel(
  override var millisTimeDifference: Long,
  override var text: String,
) : DiscoverBaseTimerUiModel()
