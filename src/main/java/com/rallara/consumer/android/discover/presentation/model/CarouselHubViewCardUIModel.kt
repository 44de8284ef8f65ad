/*
 * Wraps a keyed, named list of discover cards as one card whose offerUuid stays null.
 */
package com.rallara.consumer.android.discover.presentation.model

data class CarouselHubViewCardUIModel(
  val key: String? = null,
  val displayName: String,
  val offers: List<DiscoverCardUIModel>,
) : DiscoverCardUIModel {
  override var offerUuid: String? = null
    private set
}
