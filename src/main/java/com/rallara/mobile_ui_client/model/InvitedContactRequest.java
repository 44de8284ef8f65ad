/*
 * Request body describing a contact being invited: a numeric invite time, the contact's info, type
 * and names, a status string, and a hash and a link. Gson writes each field under its
 * SerializedName key. All fields start null, and no setter validates its input.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class InvitedContactRequest {
  /**
   * BigDecimal keeps the number exactly as given, including any fraction, so no rounding happens
   * between parsing and sending.
   */
  @SerializedName("inviteTimeEpochSecs")
  private BigDecimal inviteTimeEpochSecs = null;
  /**
   * Contact info and type are separate free strings; nothing here checks that the info fits the
   * type.
   */
  @SerializedName("invitedContactInfo")
  private String invitedContactInfo = null;
  @SerializedName("invitedContactType")
  private String invitedContactType = null;
  /**
   * First and last name are independent, and either may be null.
   */
  @SerializedName("invitedFirstName")
  private String invitedFirstName = null;
  @SerializedName("invitedLastName")
  private String invitedLastName = null;
  /**
   * inviteStatus is free text; this class imposes no allowed set of values.
   */
  @SerializedName("inviteStatus")
  private String inviteStatus = null;
  /**
   * Hash and link are stored independently; setting one does not fill in or update the other.
   */
  @SerializedName("invitationHash")
  private String invitationHash = null;
  @SerializedName("invitationLink")
  private String invitationLink = null;

  /** Get invitationHash
   * @return invitationHash
   **/
  public String getInvitationHash(){
    return invitationHash;
  }
  /** Get invitationLink
   * @return invitationLink
   **/
  public String getInvitationLink(){
    return invitationLink;
  }
  /** Get inviteStatus
   * @return inviteStatus
   **/
  public String getInviteStatus(){
    return inviteStatus;
  }
  /** Get inviteTimeEpochSecs
   * @return inviteTimeEpochSecs
   **/
  public BigDecimal getInviteTimeEpochSecs(){
    return inviteTimeEpochSecs;
  }
  /** Get invitedContactInfo
   * @return invitedContactInfo
   **/
  public String getInvitedContactInfo(){
    return invitedContactInfo;
  }
  /** Get invitedContactType
   * @return invitedContactType
   **/
  public String getInvitedContactType(){
    return invitedContactType;
  }
  /** Get invitedFirstName
   * @return invitedFirstName
   **/
  public String getInvitedFirstName(){
    return invitedFirstName;
  }
  /** Get invitedLastName
   * @return invitedLastName
   **/
  public String getInvitedLastName(){
    return invitedLastName;
  }
  public void setInvitationHash(String invitationHash){
    this.invitationHash = invitationHash;
  }
  public void setInvitationLink(String invitationLink){
    this.invitationLink = invitationLink;
  }
  public void setInviteStatus(String inviteStatus){
    this.inviteStatus = inviteStatus;
  }
  public void setInviteTimeEpochSecs(BigDecimal inviteTimeEpochSecs){
    this.inviteTimeEpochSecs = inviteTimeEpochSecs;
  }
  public void setInvitedContactInfo(String invitedContactInfo){
    this.invitedContactInfo = invitedContactInfo;
  }
  public void setInvitedContactType(String invitedContactType){
    this.invitedContactType = invitedContactType;
  }
  public void setInvitedFirstName(String invitedFirstName){
    this.invitedFirstName = invitedFirstName;
  }
  public void setInvitedLastName(String invitedLastName){
    this.invitedLastName = invitedLastName;
  }

}
