/*
 * Holds the content of a streak card: a header, a description, the expiry text, current and end
 * step counts, and an info block. The class has only getters, so its fields are set here only
 * through Gson's reflection.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Content of a user streak card.
 */
public class UserStreakContent {

  @SerializedName("header")
  private String header = null;

  @SerializedName("description")
  private String description = null;

  @SerializedName("expires")
  private UserStreakExpires expires = null;

  /**
   * The JSON keys end_step and curr_step are snake_case while the Java fields are camelCase; the
   * annotations map one to the other.
   */
  @SerializedName("end_step")
  private Integer endStep = null;

  @SerializedName("curr_step")
  private Integer currStep = null;

  @SerializedName("info")
  private UserStreakInfo info = null;

  public String getHeader() {
    return header;
  }

  public String getDescription() {
    return description;
  }

  public UserStreakExpires getExpires() {
    return expires;
  }

  public Integer getEndStep() {
    return endStep;
  }

  public Integer getCurrStep() {
    return currStep;
  }

  public UserStreakInfo getInfo() {
    return info;
  }
}
