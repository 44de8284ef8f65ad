package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Request body for updating a user.
 *
*/
public class UpdateUserRequest {
  
  /**
   * The setter stores the caller's list reference, so changing that list later also changes this
   * request before it is sent.
   */
  @SerializedName("anonymousCreditCards")
  private List<AnonymousCreditCard> anonymousCreditCards = null;
  /**
   * Free-form string; nothing here limits it to a set of gas types.
   */
  @SerializedName("userGasType")
  private String userGasType = null;
  @SerializedName("groups")
  private List<String> groups = null;

  /**
   * Gets anonymousCreditCards
   * @return anonymousCreditCards
   **/
  public List<AnonymousCreditCard> getAnonymousCreditCards() {
    return anonymousCreditCards;
  }

  /**
   * Gets groups
   * @return groups
   **/
  public List<String> getGroups() {
    return groups;
  }

  /**
   * Gets userGasType
   * @return userGasType
   **/
  public String getUserGasType() {
    return userGasType;
  }

  /**
   * Sets anonymousCreditCards
   * @param anonymousCreditCards 
   **/
  public void setAnonymousCreditCards(List<AnonymousCreditCard> anonymousCreditCards) {
    this.anonymousCreditCards = anonymousCreditCards;
  }

  /**
   * Sets groups
   * @param groups 
   **/
  public void setGroups(List<String> groups) {
    this.groups = groups;
  }

  /**
   * Sets userGasType
   * @param userGasType 
   **/
  public void setUserGasType(String userGasType) {
    this.userGasType = userGasType;
  }
}
