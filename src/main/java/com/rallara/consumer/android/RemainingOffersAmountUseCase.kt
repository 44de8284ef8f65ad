/*
 * Reads the remaining-offers count of the offer's site from a Realm that use closes after the
 * query. It returns null when the site or its limit settings are missing.
 */
package com.rallara.consumer.android

import com.rallara.consumer.android.model.OfferLocalState
import com.rallara.consumer.android.model.realm.Offer
import com.rallara.consumer.android.model.realm.Site
import io.realm.Realm
import io.realm.RealmConfiguration

class RemainingOffersAmountUseCase(private val configs: RealmConfiguration) {
  fun remainingOffersAmount(offer: Offer): Int? = Realm.getInstance(configs).use {
    val limit = it.where(Site::class.java).equalTo("uuid", offer.siteUuid)?.findFirst()
      ?.siteOfferLimitSettings?.numOffersRemaining ?: return null

    // The limit lookup runs first, so an accepted offer whose site is missing still yields null.
    // Otherwise an accepted offer yields 1 even when the limit is 0.
    return@use when {
      OfferLocalState.from(offer.state?.status) == OfferLocalState.ACCEPTED -> 1
      else -> limit
    }
  }
}
