package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

/**
 * When a user streak card expires: the text to show and its colour.
 */
public class UserStreakExpires {

  @SerializedName("text")
  private String text = null;

  @SerializedName("text_color")
  private String textColor = null;

  public String getText() {
    return text;
  }

  public String getTextColor() {
    return textColor;
  }
}
