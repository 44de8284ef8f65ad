package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

/**
 * User's logged out response.
 *
*/
public class UserLoggedOutResponse {
  
  /**
   * Both strings come straight from the payload; nothing here restricts loginMethod to a set of
   * values.
   */
  @SerializedName("message")
  private String message = null;
  @SerializedName("loginMethod")
  private String loginMethod = null;

  /**
   * Gets loginMethod
   * @return loginMethod
   **/
  public String getLoginMethod() {
    return loginMethod;
  }

  /**
   * Gets message
   * @return message
   **/
  public String getMessage() {
    return message;
  }

  /**
   * Sets loginMethod
   * @param loginMethod 
   **/
  public void setLoginMethod(String loginMethod) {
    this.loginMethod = loginMethod;
  }

  /**
   * Sets message
   * @param message 
   **/
  public void setMessage(String message) {
    this.message = message;
  }
}
