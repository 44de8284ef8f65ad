/*
 * Orders offers so the one whose UUID matches the primary offer UUID comes first, by delegating to
 * the UUID-based comparator.
 */
package com.rallara.consumer.android.utils.comparators;

import com.rallara.consumer.android.model.realm.Offer;

import java.util.Comparator;

public class OfferLeadingPrimaryInOfferGroupComparator implements Comparator<Offer> {

    private String mPrimaryOfferUuid;

    public OfferLeadingPrimaryInOfferGroupComparator(String primaryOfferUuid) {
        this.mPrimaryOfferUuid = primaryOfferUuid;
    }

    @Override
    public int compare(Offer currentOffer, Offer comparableOffer) {

        // Builds the UUID comparator on each call and compares only the offers' UUIDs.
        OfferUuidLeadingPrimaryInOfferGroupComparator comparator = new OfferUuidLeadingPrimaryInOfferGroupComparator(this.mPrimaryOfferUuid);
        return comparator.compare(currentOffer.getUuid(), comparableOffer.getUuid());
    }
}
