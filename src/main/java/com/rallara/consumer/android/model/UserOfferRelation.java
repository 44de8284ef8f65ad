package com.rallara.consumer.android.model;

import com.google.android.gms.maps.model.LatLng;
import com.google.common.base.Optional;
import com.rallara.consumer.android.model.realm.Location;

/**
 * This class encapsulates the relation between an offer's location and the user's location asking
 * to get the offer
 */
public class UserOfferRelation {

    private final boolean mIsUserAtSiteLocation;
    private final double mOfferLocationLatitude;
    private final double mOfferLocationLongitude;
    /**
     * Optional instead of a sentinel value, because 0.0 is a valid coordinate.
     */
    private final Optional<Double> mUserLocationLatitudeOptional;
    private final Optional<Double> mUserLocationLongitudeOptional;


    /**
     * Construct a new userOfferRelation.
     *
     * @param offerLocation    - the location of the offer
     * @param userLocation     - the current location of the user
     * @param userAtSiteOfOffer   - if the user is in range of the offer
     */
    public UserOfferRelation(Location offerLocation, android.location.Location userLocation, boolean userAtSiteOfOffer) {
        // The offer location must not be null; the user location may be.
        this.mOfferLocationLatitude = offerLocation.getLatitude();
        this.mOfferLocationLongitude = offerLocation.getLongitude();
        // A null user location leaves both user coordinates absent, which hasUserLocation reports
        // as false.
        if (userLocation != null) {
            this.mUserLocationLatitudeOptional = Optional.of(userLocation.getLatitude());
            this.mUserLocationLongitudeOptional = Optional.of(userLocation.getLongitude());
        } else {
            this.mUserLocationLatitudeOptional = Optional.absent();
            this.mUserLocationLongitudeOptional = Optional.absent();
        }
        // The at-site flag comes from the caller as given; it is not worked out from the two
        // positions here.
        this.mIsUserAtSiteLocation = userAtSiteOfOffer;
    }

    /**
     * Get the distance from the user location to the offer location.
     */
    public double calcDistance() {
        android.location.Location userPosition = new android.location.Location("from");
        userPosition.setLatitude(mUserLocationLatitudeOptional.or(mOfferLocationLatitude));
        userPosition.setLongitude(mUserLocationLongitudeOptional.or(mOfferLocationLongitude));

        android.location.Location offerPosition = new android.location.Location("to");
        offerPosition.setLatitude(mOfferLocationLatitude);
        offerPosition.setLongitude(mOfferLocationLongitude);
        return userPosition.distanceTo(offerPosition);
    }

    /**
     * Gets the offer latitude, longitude as LatLng object.
     */
    public LatLng getOfferLatLng() {
        return new LatLng(
                mOfferLocationLatitude,
                mOfferLocationLongitude
        );
    }

    /**
     * Gets the user's latitude, longitude as LatLng object.
     */
    public LatLng getUserLatLng() {
        return new LatLng(
                mUserLocationLatitudeOptional.or(mOfferLocationLatitude),
                mUserLocationLongitudeOptional.or(mOfferLocationLongitude)
        );
    }

    /**
     * Returns if there is a user location.
     */
    public boolean hasUserLocation() {
        return mUserLocationLatitudeOptional.isPresent() &&
                mUserLocationLongitudeOptional.isPresent();
    }

    /**
     * Gets the offer location latitude.
     */
    public double getOfferLocationLatitude() {
        return mOfferLocationLatitude;
    }

    /**
     * Gets the offer location longitude.
     */
    public double getOfferLocationLongitude() {
        return mOfferLocationLongitude;
    }

    /**
     * Gets if the user is in close range of the offer site.
     */
    public boolean isUserAtSiteLocation() {
        return mIsUserAtSiteLocation;
    }
}
