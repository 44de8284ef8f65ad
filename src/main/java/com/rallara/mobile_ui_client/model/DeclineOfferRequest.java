/*
 * Carries a decline request: a time value and the list of offer ids being declined.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeclineOfferRequest {
  /**
   * An Integer, not a BigDecimal as in CheckInOfferRequest's checkedInAt, so it holds at most
   * 2147483647.
   */
  @SerializedName("declinedAt")
  private Integer declinedAt = null;

  @SerializedName("declinedOfferIds")
  private List<String> declinedOfferIds = null;

  public Integer getDeclinedAt(){
    return declinedAt;
  }

  public List<String> getDeclinedOfferIds(){
    return declinedOfferIds;
  }

  public void setDeclinedAt(Integer declinedAt){
    this.declinedAt = declinedAt;
  }

  public void setDeclinedOfferIds(List<String> declinedOfferIds){
    this.declinedOfferIds = declinedOfferIds;
  }
}
