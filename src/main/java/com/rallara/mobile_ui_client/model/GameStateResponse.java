/*
 * Describes the state of one game as returned in JSON: a status string, the game UUID, a level,
 * start and end times, a referree count, the location and owner UUIDs and the GameConfig that
 * governs it. It is the payload type of GameStateWrappedResponse and the list element of
 * GameStateSetWrappedResponse. All fields are independent and default to null; no method derives
 * or checks one from another.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class GameStateResponse {
  /**
   * Free-form string; allowed statuses are not enforced here.
   */
  @SerializedName("status")
  private String status = null;

  @SerializedName("gameUuid")
  private String gameUuid = null;

  @SerializedName("level")
  private Integer level = null;

  /**
   * Start and end are each kept twice, as a BigDecimal of epoch seconds and as a string; no code
   * here keeps the pair in step, so a setter on one leaves the other unchanged.
   */
  @SerializedName("startTimeEpochSecs")
  private BigDecimal startTimeEpochSecs = null;

  @SerializedName("endTimeEpochSecs")
  private BigDecimal endTimeEpochSecs = null;

  /**
   * Uses the spelling referrees, which must match the JSON key exactly.
   */
  @SerializedName("referrees")
  private Integer referrees = null;

  @SerializedName("startTime")
  private String startTime = null;

  @SerializedName("locationUuid")
  private String locationUuid = null;

  @SerializedName("endTime")
  private String endTime = null;

  @SerializedName("config")
  private GameConfig config = null;

  @SerializedName("ownerUuid")
  private String ownerUuid = null;

  public GameConfig getConfig(){
    return config;
  }

  public String getEndTime(){
    return endTime;
  }

  public BigDecimal getEndTimeEpochSecs(){
    return endTimeEpochSecs;
  }

  public String getGameUuid(){
    return gameUuid;
  }

  public Integer getLevel(){
    return level;
  }

  public String getLocationUuid(){
    return locationUuid;
  }

  public String getOwnerUuid(){
    return ownerUuid;
  }

  public Integer getReferrees(){
    return referrees;
  }

  public String getStartTime(){
    return startTime;
  }

  public BigDecimal getStartTimeEpochSecs(){
    return startTimeEpochSecs;
  }

  public String getStatus(){
    return status;
  }

  public void setConfig(GameConfig config){
    this.config = config;
  }

  public void setEndTime(String endTime){
    this.endTime = endTime;
  }

  public void setEndTimeEpochSecs(BigDecimal endTimeEpochSecs){
    this.endTimeEpochSecs = endTimeEpochSecs;
  }

  public void setGameUuid(String gameUuid){
    this.gameUuid = gameUuid;
  }

  public void setLevel(Integer level){
    this.level = level;
  }

  public void setLocationUuid(String locationUuid){
    this.locationUuid = locationUuid;
  }

  public void setOwnerUuid(String ownerUuid){
    this.ownerUuid = ownerUuid;
  }

  public void setReferrees(Integer referrees){
    this.referrees = referrees;
  }

  public void setStartTime(String startTime){
    this.startTime = startTime;
  }

  public void setStartTimeEpochSecs(BigDecimal startTimeEpochSecs){
    this.startTimeEpochSecs = startTimeEpochSecs;
  }

  public void setStatus(String status){
    this.status = status;
  }
}
