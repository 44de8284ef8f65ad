/*
 * Ties one game level number to a promo program id and a GameLevelConfigValue; instances arrive in
 * GameConfig's levels list.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

public class GameLevelConfig {
  @SerializedName("promoProgramId")
  private String promoProgramId = null;

  @SerializedName("value")
  private GameLevelConfigValue value = null;

  /**
   * The level number comes from JSON rather than from the item's list position, and may be null.
   */
  @SerializedName("level")
  private Integer level = null;

  public Integer getLevel(){
    return level;
  }

  public String getPromoProgramId(){
    return promoProgramId;
  }

  public GameLevelConfigValue getValue(){
    return value;
  }

  public void setLevel(Integer level){
    this.level = level;
  }

  public void setPromoProgramId(String promoProgramId){
    this.promoProgramId = promoProgramId;
  }

  public void setValue(GameLevelConfigValue value){
    this.value = value;
  }
}
