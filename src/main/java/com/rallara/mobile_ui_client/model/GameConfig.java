/*
 * Carries the settings of one game: message templates for start, end, referral and reward text, a
 * length in seconds and a list of per-level settings. It is nested inside GameStateResponse as its
 * config field.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GameConfig {
  /**
   * The numbered messages 1 and 2 are separate TextTemplate fields; no ordering or pairing is
   * enforced by this class.
   */
  @SerializedName("referralMessage1")
  private TextTemplate referralMessage1 = null;

  @SerializedName("referralMessage2")
  private TextTemplate referralMessage2 = null;

  @SerializedName("startMessage2")
  private TextTemplate startMessage2 = null;

  @SerializedName("endMessage")
  private TextTemplate endMessage = null;

  @SerializedName("startMessage1")
  private TextTemplate startMessage1 = null;

  /**
   * A count of seconds held as Integer; null if the key is missing, and nothing here rejects zero
   * or negative values.
   */
  @SerializedName("gameLengthSecs")
  private Integer gameLengthSecs = null;

  /**
   * Each GameLevelConfig carries its own level number, so list order is not relied on here to give
   * levels; duplicate or missing level numbers are not detected.
   */
  @SerializedName("levels")
  private List<GameLevelConfig> levels = null;

  @SerializedName("rewardText")
  private TextTemplate rewardText = null;

  public TextTemplate getEndMessage(){
    return endMessage;
  }

  public Integer getGameLengthSecs(){
    return gameLengthSecs;
  }

  public List<GameLevelConfig> getLevels(){
    return levels;
  }

  public TextTemplate getReferralMessage1(){
    return referralMessage1;
  }

  public TextTemplate getReferralMessage2(){
    return referralMessage2;
  }

  public TextTemplate getRewardText(){
    return rewardText;
  }

  public TextTemplate getStartMessage1(){
    return startMessage1;
  }

  public TextTemplate getStartMessage2(){
    return startMessage2;
  }

  public void setEndMessage(TextTemplate endMessage){
    this.endMessage = endMessage;
  }

  public void setGameLengthSecs(Integer gameLengthSecs){
    this.gameLengthSecs = gameLengthSecs;
  }

  public void setLevels(List<GameLevelConfig> levels){
    this.levels = levels;
  }

  public void setReferralMessage1(TextTemplate referralMessage1){
    this.referralMessage1 = referralMessage1;
  }

  public void setReferralMessage2(TextTemplate referralMessage2){
    this.referralMessage2 = referralMessage2;
  }

  public void setRewardText(TextTemplate rewardText){
    this.rewardText = rewardText;
  }

  public void setStartMessage1(TextTemplate startMessage1){
    this.startMessage1 = startMessage1;
  }

  public void setStartMessage2(TextTemplate startMessage2){
    this.startMessage2 = startMessage2;
  }
}
