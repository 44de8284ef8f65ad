package com.rallara.mobile_ui_client.model;

import io.Json;

/**
 * One offer entry in a check-in request, named only by its uuid.
 */
public class CheckInOfferRequestCheckedInOffersItem {
  @Json("offerUuid")
  private String offerUuid = null;

  public String getOfferUuid(){
    return offerUuid;
  }

  public void setOfferUuid(String offerUuid){
    this.offerUuid = offerUuid;
  }
}
