/*
 * Wraps one offer UUID as the element type of the check-in request's checkedInOffers list, mapped
 * to the JSON key offerUuid.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

public class CheckInOfferRequestCheckedInOffersItem {
  @SerializedName("offerUuid")
  private String offerUuid = null;

  public String getOfferUuid(){
    return offerUuid;
  }

  public void setOfferUuid(String offerUuid){
    this.offerUuid = offerUuid;
  }
}
