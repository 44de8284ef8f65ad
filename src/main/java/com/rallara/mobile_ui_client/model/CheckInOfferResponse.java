/*
 * Carries the check-in reply as a list of per-offer items under the JSON key checkedInOffers.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckInOfferResponse {
  @SerializedName("checkedInOffers")
  private List<CheckInOfferResponseCheckedInOffersItem> checkedInOffers = null;

  public List<CheckInOfferResponseCheckedInOffersItem> getCheckedInOffers(){
    return checkedInOffers;
  }

  /**
   * Stores the caller's list itself, so later edits to that list show through the getter.
   */
  public void setCheckedInOffers(
      List<CheckInOfferResponseCheckedInOffersItem> checkedInOffers){
    this.checkedInOffers = checkedInOffers;
  }
}
