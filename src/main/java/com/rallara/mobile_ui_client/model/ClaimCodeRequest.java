/*
 * Sends a single claimant string, bound to the JSON key claimant, as the body of a claim-code
 * request.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

public class ClaimCodeRequest {
  @SerializedName("claimant")
  private String claimant = null;

  public String getClaimant(){
    return claimant;
  }

  public void setClaimant(String claimant){
    this.claimant = claimant;
  }
}
