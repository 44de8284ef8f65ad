/*
 * Holds the data of a user registration request: name, email, password, device details, and
 * acquisition and campaign attribution, all as plain Strings. Each field is written under the JSON
 * key given in its SerializedName. With Gson's default settings, fields left null are left out of
 * the output instead of being sent as null. The class does no validation, so required fields,
 * email format and password rules have to be enforced where it is filled or where it is received.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

public class RegisterUserRequest {
  /**
   * The password is stored and serialized exactly as set, with no transformation in this class.
   * Object.toString is not overridden, so printing the request shows only the class name and hash
   * code, not this value.
   */
  @SerializedName("clearTextPassword")
  private String clearTextPassword = null;

  @SerializedName("lastName")
  private String lastName = null;

  @SerializedName("email")
  private String email = null;

  @SerializedName("firstName")
  private String firstName = null;

  @SerializedName("phoneId")
  private String phoneId = null;

  /**
   * referralExperienceConfig is a String here, not a nested object, so any structured
   * configuration has to be turned into text before it is set.
   */
  @SerializedName("referralExperienceConfig")
  private String referralExperienceConfig = null;

  @SerializedName("appsFlyerDeviceId")
  private String appsFlyerDeviceId = null;

  @SerializedName("deviceType")
  private String deviceType = null;

  @SerializedName("emailOrigin")
  private String emailOrigin = null;

  /**
   * uniqueAppleId and deviceType are independent fields. Nothing here ties one to the other or
   * requires either of them.
   */
  @SerializedName("uniqueAppleId")
  private String uniqueAppleId = null;

  @SerializedName("acquisitionSource")
  private String acquisitionSource = null;

  @SerializedName("acquisitionSourceWebType")
  private String acquisitionSourceWebType = null;

  @SerializedName("campaignSource")
  private String campaignSource = null;

  @SerializedName("campaignName")
  private String campaignName = null;

  public String getAcquisitionSource() {
    return acquisitionSource;
  }

  public String getAcquisitionSourceWebType() {
    return acquisitionSourceWebType;
  }

  public String getAppsFlyerDeviceId() {
    return appsFlyerDeviceId;
  }

  public String getCampaignName() {
    return campaignName;
  }

  public String getCampaignSource() {
    return campaignSource;
  }

  public String getClearTextPassword() {
    return clearTextPassword;
  }

  public String getDeviceType() {
    return deviceType;
  }

  public String getEmail() {
    return email;
  }

  public String getEmailOrigin() {
    return emailOrigin;
  }

  public String getFirstName() {
    return firstName;
  }

  public String getLastName() {
    return lastName;
  }

  public String getPhoneId() {
    return phoneId;
  }

  public String getReferralExperienceConfig() {
    return referralExperienceConfig;
  }

  public String getUniqueAppleId() {
    return uniqueAppleId;
  }

  public void setAcquisitionSource(String acquisitionSource) {
    this.acquisitionSource = acquisitionSource;
  }

  public void setAcquisitionSourceWebType(String acquisitionSourceWebType) {
    this.acquisitionSourceWebType = acquisitionSourceWebType;
  }

  public void setAppsFlyerDeviceId(String appsFlyerDeviceId) {
    this.appsFlyerDeviceId = appsFlyerDeviceId;
  }

  public void setCampaignName(String campaignName) {
    this.campaignName = campaignName;
  }

  public void setCampaignSource(String campaignSource) {
    this.campaignSource = campaignSource;
  }

  public void setClearTextPassword(String clearTextPassword) {
    this.clearTextPassword = clearTextPassword;
  }

  public void setDeviceType(String deviceType) {
    this.deviceType = deviceType;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public void setEmailOrigin(String emailOrigin) {
    this.emailOrigin = emailOrigin;
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  public void setPhoneId(String phoneId) {
    this.phoneId = phoneId;
  }

  public void setReferralExperienceConfig(String referralExperienceConfig) {
    this.referralExperienceConfig = referralExperienceConfig;
  }

  public void setUniqueAppleId(String uniqueAppleId) {
    this.uniqueAppleId = uniqueAppleId;
  }
}
