/*
 * Reports whether saving an offer succeeded and echoes the offer UUID. success is a Boolean, so a
 * missing key yields null rather than false.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

public class SaveOfferResponse {
  @SerializedName("offerUuid")
  private String offerUuid = null;

  @SerializedName("success")
  private Boolean success = null;

  public String getOfferUuid() {
    return offerUuid;
  }

  public Boolean getSuccess() {
    return success;
  }

  public void setOfferUuid(String offerUuid) {
    this.offerUuid = offerUuid;
  }

  public void setSuccess(Boolean success) {
    this.success = success;
  }
}
