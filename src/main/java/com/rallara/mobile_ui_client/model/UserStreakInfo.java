package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

/**
 * The explanation shown for a user streak card: a header and a body.
 */
public class UserStreakInfo {

  @SerializedName("header")
  private String header = null;

  @SerializedName("body")
  private String body = null;

  public String getHeader() {
    return header;
  }

  public String getBody() {
    return body;
  }
}
