/*
 * Immutable value pairing an additional-info visibility flag with its label, which defaults to an
 * empty string when omitted.
 */
package com.rallara.consumer.android.discover.presentation.model

data class SingleOfferMapViewAdditionalInfoUIModel(
  val showAdditionalInfo: Boolean,
  val textLabel: String = ""
)
