/*
 * Immutable pair of an offer uuid and a location uuid. It does not override equals or hashCode, so
 * two pairs compare by identity.
 */
package com.rallara.consumer.android.model;

public class OfferUuidLocationUuidPair {

    private final String offerUuid;
    private final String locationUuid;

    public OfferUuidLocationUuidPair(String offerUuid, String locationUuid) {
        this.offerUuid = offerUuid;
        this.locationUuid = locationUuid;
    }

    public String getLocationUuid() {
        return locationUuid;
    }

    public String getOfferUuid() {
        return offerUuid;
    }
}
