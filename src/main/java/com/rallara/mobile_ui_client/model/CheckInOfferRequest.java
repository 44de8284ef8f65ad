/*
 * Holds the body of a check-in request as a Gson-mapped bean: each private field is bound to the
 * JSON key in its SerializedName annotation, and plain getters and setters read and replace it
 * with no checks.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class CheckInOfferRequest {
  @SerializedName("anonymousCreditCard")
  private AnonymousCreditCard anonymousCreditCard = null;

  /**
   * Held as a BigDecimal rather than a primitive, so a missing key stays null instead of becoming
   * zero.
   */
  @SerializedName("checkedInAt")
  private BigDecimal checkedInAt = null;

  /**
   * Both a single offer id and a list of offer items are carried; nothing here requires one or the
   * other, so either may be null.
   */
  @SerializedName("checkedInOfferId")
  private String checkedInOfferId = null;

  @SerializedName("userLocation")
  private UserLocation userLocation = null;

  @SerializedName("checkedInOffers")
  private List<CheckInOfferRequestCheckedInOffersItem> checkedInOffers = null;

  public AnonymousCreditCard getAnonymousCreditCard(){
    return anonymousCreditCard;
  }

  public BigDecimal getCheckedInAt(){
    return checkedInAt;
  }

  public String getCheckedInOfferId(){
    return checkedInOfferId;
  }

  public List<CheckInOfferRequestCheckedInOffersItem> getCheckedInOffers(){
    return checkedInOffers;
  }

  public UserLocation getUserLocation(){
    return userLocation;
  }

  public void setAnonymousCreditCard(AnonymousCreditCard anonymousCreditCard){
    this.anonymousCreditCard = anonymousCreditCard;
  }

  public void setCheckedInAt(BigDecimal checkedInAt){
    this.checkedInAt = checkedInAt;
  }

  public void setCheckedInOfferId(String checkedInOfferId){
    this.checkedInOfferId = checkedInOfferId;
  }

  public void setCheckedInOffers(List<CheckInOfferRequestCheckedInOffersItem> checkedInOffers){
    this.checkedInOffers = checkedInOffers;
  }

  public void setUserLocation(UserLocation userLocation){
    this.userLocation = userLocation;
  }
}
