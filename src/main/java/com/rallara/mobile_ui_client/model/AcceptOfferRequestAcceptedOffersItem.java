/*
 * Describes one element of the accepted-offers list in an offer-acceptance request: an offer UUID
 * string plus a Boolean flag, each bound to its JSON key and null until set.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

public class AcceptOfferRequestAcceptedOffersItem {
    @SerializedName("wasExplicitlyClaimed")
    private Boolean wasExplicitlyClaimed = null;
    @SerializedName("offerUuid")
    private String offerUuid = null;

    
    public String getOfferUuid() {
        return offerUuid;
    }

    
    public Boolean getWasExplicitlyClaimed() {
        return wasExplicitlyClaimed;
    }

    
    public void setOfferUuid(String offerUuid) {
        this.offerUuid = offerUuid;
    }

    
    public void setWasExplicitlyClaimed(Boolean wasExplicitlyClaimed) {
        this.wasExplicitlyClaimed = wasExplicitlyClaimed;
    }
  
}
