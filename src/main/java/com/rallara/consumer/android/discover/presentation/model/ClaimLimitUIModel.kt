/*
 * Pairs a claim-limit label with whether the maximum has been reached.
 */
package com.rallara.consumer.android.discover.presentation.model

data class ClaimLimitUIModel(
  val maxLimitReached: Boolean,
  val label: String,
)
