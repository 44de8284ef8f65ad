/*
 * Realm-stored offer-limit settings for one site, keyed by site UUID, with nullable flags, a
 * remaining-offer count and text templates for the state with no offers left.
 */
package com.rallara.consumer.android.data.source.site.local

import androidx.annotation.Keep
import com.rallara.consumer.android.model.realm.TextTemplate
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required

@Keep
open class SiteOfferLimitSettings(
    siteUuid: String = "",
    offerLimitEnabled: Boolean? = null,
    offerLimitPeriod: Boolean? = null,
    numOffersRemaining: Int? = null,
    noOffersRemainingCardText: TextTemplate? = null,
    noOffersRemainingDetailsText: TextTemplate? = null
) : RealmObject() {

    @PrimaryKey
    @Required
    open var siteUuid: String = siteUuid

    /**
     * Null when not provided; remainingOffersAmount treats only true as enabled.
     */
    open var offerLimitEnabled: Boolean? = offerLimitEnabled

    open var offerLimitPeriod: Boolean? = offerLimitPeriod

    /**
     * has0RemainingOffers reads null as not exhausted, and zero or a negative number as exhausted.
     */
    open var numOffersRemaining: Int? = numOffersRemaining

    open var noOffersRemainingCardText: TextTemplate? = noOffersRemainingCardText

    open var noOffersRemainingDetailsText: TextTemplate? = noOffersRemainingDetailsText

    companion object {
        /**
         * Field name for Realm queries; a plain val here, not a const.
         */
        val KEY_SITE_UUID = "siteUuid"
    }
}
