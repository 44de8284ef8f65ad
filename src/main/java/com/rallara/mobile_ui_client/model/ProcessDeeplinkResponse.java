package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Process Deeplink Response
 */
public class ProcessDeeplinkResponse {
  /**
   * Both keys are optional in the response and are null when absent.
   */
  @SerializedName("lyftTier")
  private String lyftTier = null;

  @SerializedName("userUuid")
  private String userUuid = null;

  /**
   * Returns the lyftTier
   *
   * @return lyftTier
   **/
  public String getLyftTier() {
    return lyftTier;
  }

  /**
   * Returns the userUuid
   *
   * @return userUuid
   **/
  public String getUserUuid() {
    return userUuid;
  }

  /**
   * Sets the lyftTier
   *
   * @param lyftTier
   **/
  public void setLyftTier(String lyftTier) {
    this.lyftTier = lyftTier;
  }

  /**
   * Sets the userUuid
   *
   * @param userUuid
   **/
  public void setUserUuid(String userUuid) {
    this.userUuid = userUuid;
  }

}
