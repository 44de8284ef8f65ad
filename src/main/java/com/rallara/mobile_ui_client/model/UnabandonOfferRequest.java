package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Request payload for unabandoning an offer.
 *
*/
public class UnabandonOfferRequest {
  
  /**
   * Serialized under the key unabandonOfferId; renaming the field is safe, changing the annotation
   * changes the wire key.
   */
  @SerializedName("unabandonOfferId")
  private String unabandonOfferId = null;

  /**
   * Gets unabandonOfferId
   * @return unabandonOfferId
   **/
  public String getUnabandonOfferId() {
    return unabandonOfferId;
  }

  /**
   * Sets unabandonOfferId
   * @param unabandonOfferId 
   **/
  public void setUnabandonOfferId(String unabandonOfferId) {
    this.unabandonOfferId = unabandonOfferId;
  }
}
