package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Represents a User's streak
 *
*/
public class UserStreak {

  /**
   * The JSON key streak_type differs from the field name, so renaming the field is safe but the
   * annotation must keep the snake_case key.
   */
  @SerializedName("streak_type")
  private String type = null;
  /**
   * Also maps from a snake_case key, unlike the camelCase keys used in the other models here.
   */
  @SerializedName("streak_content")
  private UserStreakContent content = null;

  /**
   * Gets content
   * @return content
   **/
  public UserStreakContent getContent() {
    return content;
  }

  /**
   * Gets type
   * @return type
   **/
  public String getType() {
    return type;
  }

  /**
   * Sets content
   * @param content 
   **/
  public void setContent(UserStreakContent content) {
    this.content = content;
  }

  /**
   * Sets type
   * @param type 
   **/
  public void setType(String type) {
    this.type = type;
  }
}
