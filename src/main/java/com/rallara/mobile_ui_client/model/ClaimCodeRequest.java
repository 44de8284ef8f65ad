package com.rallara.mobile_ui_client.model;

import io.Json;

/**
 * Request body for claiming a code; the claimant is a free string.
 */
public class ClaimCodeRequest {
  @Json("claimant")
  private String claimant = null;

  public String getClaimant(){
    return claimant;
  }

  public void setClaimant(String claimant){
    this.claimant = claimant;
  }
}
