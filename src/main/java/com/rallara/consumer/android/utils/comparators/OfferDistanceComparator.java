/*
 * Orders offers by distance from a fixed user location, nearest first. Each offer's location comes
 * from Utils and is converted to LatLng, and both distances are computed with Utils.calcDistance
 * before being compared with QTUtils.doubleGrater.
 */
package com.rallara.consumer.android.utils.comparators;

import com.google.android.gms.maps.model.LatLng;
import com.rallara.consumer.android.model.realm.Offer;
import com.rallara.consumer.android.utils.Utils;
import com.rallara.consumer.android.utils.quadtree.QTUtils;

import java.util.Comparator;

public class OfferDistanceComparator implements Comparator<Offer> {

    /**
     * Set once in the constructor and used as the origin for every distance.
     */
    private LatLng mUserLocation;

    public OfferDistanceComparator(LatLng userLocation) {
        this.mUserLocation = userLocation;
    }

    @Override
    public int compare(Offer currentOffer, Offer comparableOffer) {

        LatLng currentOfferLatLng = Utils.convertLocationToLatLng(Utils.getOfferLocation(currentOffer));
        LatLng comparableOfferLatLng = Utils.convertLocationToLatLng(Utils.getOfferLocation(comparableOffer));

        double currentOfferLatitude = currentOfferLatLng.latitude;
        double currentOfferLongitude = currentOfferLatLng.longitude;

        double comparableOfferLatitude = comparableOfferLatLng.latitude;
        double comparableOfferLongitude = comparableOfferLatLng.longitude;

        LatLng userLatLng = this.mUserLocation;
        double firstDistance = Utils.calcDistance(userLatLng.latitude, userLatLng.longitude, currentOfferLatitude, currentOfferLongitude);
        double secondDistance = Utils.calcDistance(userLatLng.latitude, userLatLng.longitude, comparableOfferLatitude, comparableOfferLongitude);

        // A farther first offer returns 1, a farther second returns -1, and 0 results when
        // QTUtils.doubleGrater holds neither way.
        if (QTUtils.doubleGrater(firstDistance, secondDistance)) {
            return 1;
        }
        if (QTUtils.doubleGrater(secondDistance, firstDistance)) {
            return -1;
        }

        return 0;
    }

}
