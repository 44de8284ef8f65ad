package com.rallara.mobile_ui_client.model;

import io.Json;

/**
 * Starts a game for an owner at a location; both uuids are plain strings.
 */
public class GameStartRequest {
  @Json("locationUuid")
  private String locationUuid = null;

  @Json("ownerUuid")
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
