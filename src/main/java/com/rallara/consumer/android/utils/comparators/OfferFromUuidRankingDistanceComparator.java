/*
 * Orders offer UUIDs by looking each offer up in the given Realm, swapping in the accepted offer
 * at that location when OfferHandler finds one, and comparing by rank, lower rank first. Equal
 * ranks fall back to OfferDistanceComparator with the stored user location. Every comparison
 * performs two Realm lookups.
 */
package com.rallara.consumer.android.utils.comparators;

import com.google.android.gms.maps.model.LatLng;
import com.rallara.consumer.android.app.App;
import com.rallara.consumer.android.model.realm.Offer;
import com.rallara.consumer.android.utils.OfferHandler;

import io.realm.Realm;

import java.util.Comparator;

public class OfferFromUuidRankingDistanceComparator implements Comparator<String> {

    private final Realm mRealm;
    private final LatLng mUserLocation;
    private final OfferHandler mOfferHandler;

    public OfferFromUuidRankingDistanceComparator(Realm mRealm, LatLng mUserLocation, OfferHandler mOfferHandler) {
        this.mRealm = mRealm;
        this.mUserLocation = mUserLocation;
        this.mOfferHandler = mOfferHandler;
    }

    @Override
    public int compare(String currentOfferUuid, String comparableOfferUuid) {

        // Looks up the first Offer whose uuid field equals the given string.
        Offer currentOffer = App.getInstance().getRealmHelper().findFirstWithEqualTo(this.mRealm, Offer.class, "uuid", currentOfferUuid);
        // Rank and distance are then taken from the offer OfferHandler returns, not necessarily
        // the one looked up.
        currentOffer = mOfferHandler.getAcceptedOfferAtLocationIfAvailableOrUseGiven(currentOffer);

        Offer comparableOffer = App.getInstance().getRealmHelper().findFirstWithEqualTo(this.mRealm, Offer.class, "uuid", comparableOfferUuid);
        comparableOffer = mOfferHandler.getAcceptedOfferAtLocationIfAvailableOrUseGiven(comparableOffer);

        long currentOfferRank = currentOffer.getRank();
        long comparableOfferRank = comparableOffer.getRank();

        // Example: ranks 3 and 1 return 1, so rank 1 sorts first.
        if (currentOfferRank > comparableOfferRank) {
            return 1;
        }

        if (comparableOfferRank > currentOfferRank) {
            return -1;
        }

        // A new distance comparator is built for each tie.
        return new OfferDistanceComparator(this.mUserLocation).compare(currentOffer, comparableOffer);
    }
}
