/*
 * Pairs an offer's UUID with the time it was saved, in whole epoch seconds.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

public class SaveOfferRequest {
  /**
   * An Integer tops out at 2147483647, so a long epoch value has to be cast to int, which wraps to
   * a negative number beyond that limit.
   */
  @SerializedName("savedAtInEpochSeconds")
  private Integer savedAtInEpochSeconds = null;

  @SerializedName("offerUuid")
  private String offerUuid = null;

  public String getOfferUuid() {
    return offerUuid;
  }

  public Integer getSavedAtInEpochSeconds() {
    return savedAtInEpochSeconds;
  }

  public void setOfferUuid(String offerUuid) {
    this.offerUuid = offerUuid;
  }

  public void setSavedAtInEpochSeconds(Integer savedAtInEpochSeconds) {
    this.savedAtInEpochSeconds = savedAtInEpochSeconds;
  }
}
