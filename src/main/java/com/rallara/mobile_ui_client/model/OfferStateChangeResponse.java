/*
 * Pairs one offer's UUID with a list of OfferState entries, both read from a JSON response through
 * Gson's field names.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * States of the offers after a change.
 */
public class OfferStateChangeResponse {
    @SerializedName("offerUuid")
    private String offerUuid = null;
    @SerializedName("offers")
    private List<OfferState> offers = null;

    public String getOfferUuid() {
        return offerUuid;
    }

    public void setOfferUuid(String offerUuid) {
        this.offerUuid = offerUuid;
    }

    /**
     * Returns the stored list itself, so changes made to it show in this object; null when the
     * response had no offers key.
     */
    public List<OfferState> getOffers() {
        return offers;
    }

    public void setOffers(List<OfferState> offers) {
        this.offers = offers;
    }
}
