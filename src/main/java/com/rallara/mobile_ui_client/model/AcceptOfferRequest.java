/*
 * Carries the body of an offer-acceptance call as a plain Gson-mapped object. Each private field
 * is bound to the JSON key named in its @SerializedName annotation, and a getter/setter pair reads
 * or replaces it with no checks or derived values. Every field starts as null and stays null until
 * a setter or Gson fills it, so callers must treat any getter result as possibly null. The
 * accepted-offers list nests AcceptOfferRequestAcceptedOffersItem objects, each mapped the same
 * way, so one JSON object becomes one list element.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class AcceptOfferRequest {
    @SerializedName("acceptedOfferId")
    private String acceptedOfferId = null;
    @SerializedName("userLocation")
    private UserLocation userLocation = null;
    @SerializedName("earningType")
    private String earningType = null;
    @SerializedName("anonymousCreditCard")
    private AnonymousCreditCard anonymousCreditCard = null;
    /**
     * The Boolean fields use the wrapper type rather than boolean, so a missing key (null) stays
     * distinct from false.
     */
    @SerializedName("wasClaimedByAnonUser")
    private Boolean wasClaimedByAnonUser = null;
    /**
     * Held as a BigDecimal, so whatever number the JSON carries is kept exactly, fractional digits
     * included, without double rounding.
     */
    @SerializedName("acceptedAt")
    private BigDecimal acceptedAt = null;
    @SerializedName("atSite")
    private Boolean atSite = null;
    /**
     * Both offer lists are stored and returned as the same reference the setter received, with no
     * copy, so changing a list passed in or got back also changes this request.
     */
    @SerializedName("declinedOffers")
    private List<AcceptOfferRequestDeclinedOffersItem> declinedOffers = null;
    @SerializedName("acceptedOffers")
    private List<AcceptOfferRequestAcceptedOffersItem> acceptedOffers = null;

    
    public BigDecimal getAcceptedAt() {
        return acceptedAt;
    }

    
    public String getAcceptedOfferId() {
        return acceptedOfferId;
    }

    
    public List<AcceptOfferRequestAcceptedOffersItem> getAcceptedOffers() {
        return acceptedOffers;
    }

    
    public AnonymousCreditCard getAnonymousCreditCard() {
        return anonymousCreditCard;
    }

    
    public Boolean getAtSite() {
        return atSite;
    }

    
    public List<AcceptOfferRequestDeclinedOffersItem> getDeclinedOffers() {
        return declinedOffers;
    }

    
    public String getEarningType() {
        return earningType;
    }

    
    public UserLocation getUserLocation() {
        return userLocation;
    }

    
    public Boolean getWasClaimedByAnonUser() {
        return wasClaimedByAnonUser;
    }

    
    public void setAcceptedAt(BigDecimal acceptedAt) {
        this.acceptedAt = acceptedAt;
    }

    
    public void setAcceptedOfferId(String acceptedOfferId) {
        this.acceptedOfferId = acceptedOfferId;
    }

    
    public void setAcceptedOffers(List<AcceptOfferRequestAcceptedOffersItem> acceptedOffers) {
        this.acceptedOffers = acceptedOffers;
    }

    
    public void setAnonymousCreditCard(AnonymousCreditCard anonymousCreditCard) {
        this.anonymousCreditCard = anonymousCreditCard;
    }

    
    public void setAtSite(Boolean atSite) {
        this.atSite = atSite;
    }

    
    public void setDeclinedOffers(List<AcceptOfferRequestDeclinedOffersItem> declinedOffers) {
        this.declinedOffers = declinedOffers;
    }

    
    public void setEarningType(String earningType) {
        this.earningType = earningType;
    }

    
    public void setUserLocation(UserLocation userLocation) {
        this.userLocation = userLocation;
    }

    
    public void setWasClaimedByAnonUser(Boolean wasClaimedByAnonUser) {
        this.wasClaimedByAnonUser = wasClaimedByAnonUser;
    }
}
