/*
 * Record of one invitation from an inviter UUID to an invited UUID. It carries the invited
 * contact's details, two status strings, a hash and a link, a prompt count, and two timestamps,
 * each given both as a string and as a number. Gson maps every field to its SerializedName key.
 * Nothing here keeps each string timestamp in step with its numeric twin, so setting one leaves
 * the other unchanged.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class Invitation {
  @SerializedName("inviterUuid")
  private String inviterUuid = null;
  @SerializedName("invitedUuid")
  private String invitedUuid = null;
  /**
   * The string form of the invite time; its text format is not parsed or checked here.
   */
  @SerializedName("inviteTimestamp")
  private String inviteTimestamp = null;
  /**
   * Gson matches on the annotation string, not on the field name. Renaming the Java field alone
   * keeps the wire format, while editing the annotation changes which key is read. BigDecimal
   * holds the number exactly as parsed, including any fraction.
   */
  @SerializedName("inivteTimestampEpochMillis")
  private BigDecimal inivteTimestampEpochMillis = null;
  @SerializedName("inviteAcceptedTimestamp")
  private String inviteAcceptedTimestamp = null;
  /**
   * Like the invite time, the accepted time comes in two forms that are set independently, so a
   * caller that updates one should update the other to keep them matching.
   */
  @SerializedName("inviteAcceptedTimestampEpochMillis")
  private BigDecimal inviteAcceptedTimestampEpochMillis = null;
  @SerializedName("invitedContactInfo")
  private String invitedContactInfo = null;
  /**
   * Contact info and contact type are independent free strings; this class applies no format or
   * allowed-value check to either.
   */
  @SerializedName("invitedContactType")
  private String invitedContactType = null;
  @SerializedName("invitedFirstName")
  private String invitedFirstName = null;
  @SerializedName("invitedLastName")
  private String invitedLastName = null;
  /**
   * inviteStatus and acceptStatus are separate strings; this class enforces no relation between
   * them and no fixed set of values.
   */
  @SerializedName("inviteStatus")
  private String inviteStatus = null;
  @SerializedName("acceptStatus")
  private String acceptStatus = null;
  /**
   * invitationHash and invitationLink are stored as given; nothing here derives the link from the
   * hash or the hash from the link.
   */
  @SerializedName("invitationHash")
  private String invitationHash = null;
  @SerializedName("invitationLink")
  private String invitationLink = null;
  /**
   * An Integer rather than an int, so an absent count reads back as null; an expression such as
   * getPromptCount() + 1 throws NullPointerException in that case.
   */
  @SerializedName("promptCount")
  private Integer promptCount = null;

  /** Get acceptStatus
   * @return acceptStatus
   **/
  public String getAcceptStatus(){
    return acceptStatus;
  }
  /** Get inivteTimestampEpochMillis
   * @return inivteTimestampEpochMillis
   **/
  public BigDecimal getInivteTimestampEpochMillis(){
    return inivteTimestampEpochMillis;
  }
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
  /** Get inviteAcceptedTimestamp
   * @return inviteAcceptedTimestamp
   **/
  public String getInviteAcceptedTimestamp(){
    return inviteAcceptedTimestamp;
  }
  /** Get inviteAcceptedTimestampEpochMillis
   * @return inviteAcceptedTimestampEpochMillis
   **/
  public BigDecimal getInviteAcceptedTimestampEpochMillis(){
    return inviteAcceptedTimestampEpochMillis;
  }
  /** Get inviteStatus
   * @return inviteStatus
   **/
  public String getInviteStatus(){
    return inviteStatus;
  }
  /** Get inviteTimestamp
   * @return inviteTimestamp
   **/
  public String getInviteTimestamp(){
    return inviteTimestamp;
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
  /** Get invitedUuid
   * @return invitedUuid
   **/
  public String getInvitedUuid(){
    return invitedUuid;
  }
  /** Get inviterUuid
   * @return inviterUuid
   **/
  public String getInviterUuid(){
    return inviterUuid;
  }
  /** Get promptCount
   * @return promptCount
   **/
  public Integer getPromptCount(){
    return promptCount;
  }
  public void setAcceptStatus(String acceptStatus){
    this.acceptStatus = acceptStatus;
  }
  public void setInivteTimestampEpochMillis(BigDecimal inivteTimestampEpochMillis){
    this.inivteTimestampEpochMillis = inivteTimestampEpochMillis;
  }
  public void setInvitationHash(String invitationHash){
    this.invitationHash = invitationHash;
  }
  public void setInvitationLink(String invitationLink){
    this.invitationLink = invitationLink;
  }
  public void setInviteAcceptedTimestamp(String inviteAcceptedTimestamp){
    this.inviteAcceptedTimestamp = inviteAcceptedTimestamp;
  }
  public void setInviteAcceptedTimestampEpochMillis(BigDecimal inviteAcceptedTimestampEpochMillis){
    this.inviteAcceptedTimestampEpochMillis = inviteAcceptedTimestampEpochMillis;
  }
  public void setInviteStatus(String inviteStatus){
    this.inviteStatus = inviteStatus;
  }
  public void setInviteTimestamp(String inviteTimestamp){
    this.inviteTimestamp = inviteTimestamp;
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
  public void setInvitedUuid(String invitedUuid){
    this.invitedUuid = invitedUuid;
  }
  public void setInviterUuid(String inviterUuid){
    this.inviterUuid = inviterUuid;
  }
  public void setPromptCount(Integer promptCount){
    this.promptCount = promptCount;
  }

}
