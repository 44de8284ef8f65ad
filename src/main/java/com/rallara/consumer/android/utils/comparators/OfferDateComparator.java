/*
 * Orders offers by accepted date, as read through Utils, in milliseconds.
 */
package com.rallara.consumer.android.utils.comparators;

import com.rallara.consumer.android.model.realm.Offer;
import com.rallara.consumer.android.utils.Utils;

import java.util.Comparator;

public class OfferDateComparator implements Comparator<Offer> {
    @Override
    public int compare(Offer currentOffer, Offer comparableOffer) {
        // getTime turns each date into milliseconds since the epoch for comparison.
        long currentOfferAcceptedAtDate = Utils.getOfferAcceptedAtDateForSureInSeconds(currentOffer).getTime();
        long comparableOfferAcceptedAtDate = Utils.getOfferAcceptedAtDateForSureInSeconds(comparableOffer).getTime();

        // Compares the millisecond values directly, so newer accepted dates sort first.
        return Long.compare(comparableOfferAcceptedAtDate, currentOfferAcceptedAtDate);
    }
}
