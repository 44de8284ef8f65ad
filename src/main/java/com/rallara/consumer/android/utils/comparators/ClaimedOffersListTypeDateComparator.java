/*
 * Orders claimed offers by the order value OfferUtils gives each offer type, ascending. Offers
 * whose order value is 0 are further ordered by accepted date, newest first; offers sharing any
 * other order value compare as equal.
 */
package com.rallara.consumer.android.utils.comparators;

import com.rallara.consumer.android.model.realm.Offer;
import com.rallara.consumer.android.utils.OfferUtils;
import com.rallara.consumer.android.utils.Utils;

import java.util.Comparator;

public class ClaimedOffersListTypeDateComparator implements Comparator<Offer> {

    @Override
    public int compare(Offer currentOffer, Offer comparableOffer) {

        OfferUtils offerUtils = new OfferUtils();
        // A new OfferUtils is built on every comparison.
        int type = offerUtils.getClaimedOfferTypeOrder(currentOffer.getType());

        int comparableType = offerUtils.getClaimedOfferTypeOrder(comparableOffer.getType());

        long acceptedAtDate = Utils.getOfferAcceptedAtDateForSureInSeconds(currentOffer).getTime();
        long comparableAcceptedAtDate = Utils.getOfferAcceptedAtDateForSureInSeconds(comparableOffer).getTime();

        // Arguments are swapped so a later accepted date sorts earlier.
        if (type == comparableType && type == 0)
            return Long.compare(comparableAcceptedAtDate, acceptedAtDate);

        return (int) (type - comparableType);
    }
}
