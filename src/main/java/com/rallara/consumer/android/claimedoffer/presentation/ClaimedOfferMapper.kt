/*
 * Turns claimed offer and site pairs into the rows shown on the claimed offer screen.
 * toClaimedOffer uses Utils to work out, for each offer, whether it has expired and how much time
 * is left. It also builds the address text and picks a placeholder icon from the offer's category
 * string. toUiState groups those rows under section titles by category, or adds an Empty marker
 * when there are no offers, and adds a permission prompt when in-app is enabled.
 */
package com.rallara.consumer.android.claimedoffer.presentation

import com.rallara.consumer.android.R
import com.rallara.consumer.android.data.source.offer.category.OfferCategory
import com.rallara.consumer.android.utils.Utils

/**
 * This matches the raw category string, so any other value, including SERVICE, gets the generic
 * placeholder.
 */
private fun getBrandPlaceholder(offerCategory: String) = when (offerCategory) {
  "RETAIL" -> R.drawable.ic_retail_discovery
  "GAS" -> R.drawable.ic_fuel_discovery
  "RESTAURANT" -> R.drawable.ic_restaurants_discovery
  "CONVENIENCE_STORE" -> R.drawable.ic_cstore_rebrand
  "GROCERY" -> R.drawable.ic_groceries_discovery
  else -> R.drawable.ic_offer_category_placeholder
}

private fun getSectionTitle(offerType: String): Int? = when (OfferCategory.from(offerType)) {
  OfferCategory.GAS -> R.string.gas_offers_rebrand
  OfferCategory.GROCERY -> R.string.grocery_offers_rebrand
  OfferCategory.RESTAURANT -> R.string.restaurant_offers_rebrand
  OfferCategory.RETAIL -> R.string.retail_offers_rebrand
  OfferCategory.SERVICE -> R.string.service_offers_rebrand
  OfferCategory.CONVENIENCE_STORE -> R.string.convenience_store_offers_rebrand
  else -> null //other or unknown categories have no section title text
}

fun List<ClaimedOfferViewModel.OfferSite>.toClaimedOffer(): List<ClaimedOfferData.Item> {
  return map { offerSite ->
    val offer = offerSite.offer
    val site = offerSite.site
    val timeToValidateInSeconds =
      Utils.calcTimeToValidateInSeconds(offer, offer.durationToCompletePurchase)

    // An offer counts as expired once the time since acceptance reaches the purchase window; for
    // example, a 600 s window is expired at 600000 ms elapsed.
    val isExpired = Utils.calcTimePastAfterAcceptedInMillis(offer) >=
      offer.durationToCompletePurchase * 1000L

    val timeLeftInMillis = if (!isExpired) {
      Utils.parseTravelTime(timeToValidateInSeconds)
    } else {
      null //in this case the time is not specified in list
    }

    with(site) {
      ClaimedOfferData.Item(
        name = offerSite.offer.text,
        address = "${this?.location?.address1} " +
          "${this?.location?.locality}, " +
          "${this?.location?.region} " +
          "${this?.location?.postCode}",
        timeToPurchase = timeLeftInMillis,
        brandUrl = this?.info?.brandImageUrl,
        brandPlaceholder = getBrandPlaceholder(offer.type),
        isButtonVisible = isExpired,
        offer = offerSite.offer
      )
    }
  }
}

fun List<ClaimedOfferViewModel.OfferSite>.toUiState(isInAppEnabled: Boolean): ClaimedOfferViewModel.UiState {
  val data = mutableListOf<ClaimedOfferData>()
  if (isEmpty()) {
    data.add(ClaimedOfferData.Empty)
  } else {
    // groupBy keeps the order in which titles first appear, so sections follow the input order,
    // and all offers with a null title share one section.
    this.toClaimedOffer().groupBy { getSectionTitle(it.offer.type) }.map { (title, items) ->
      data.add(ClaimedOfferData.SectionTitle(title))
      data.addAll(items)
    }
  }

  // The prompt is added after the sections or after the Empty marker, so it is always the last
  // row.
  if (isInAppEnabled) {
    data.add(ClaimedOfferData.InAppPermissionPrompt)
  }

  return ClaimedOfferViewModel.UiState.Ready(data)
}
