/*
 * Forms the body of a game-start request: a location UUID and an owner UUID, both plain strings
 * with no format check. The same two keys also appear in GameStateResponse.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

public class GameStartRequest {
  @SerializedName("locationUuid")
  private String locationUuid = null;

  @SerializedName("ownerUuid")
  private String ownerUuid = null;

  public String getLocationUuid(){
    return locationUuid;
  }

  public String getOwnerUuid(){
    return ownerUuid;
  }

  public void setLocationUuid(String locationUuid){
    this.locationUuid = locationUuid;
  }

  public void setOwnerUuid(String ownerUuid){
    this.ownerUuid = ownerUuid;
  }
}
