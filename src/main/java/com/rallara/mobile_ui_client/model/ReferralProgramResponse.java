/*
 * Holds a referral program response: one nested object per channel (email, Facebook, generic, SMS,
 * Twitter), a single top-level referralDetailText, and a promoCode string. Unlike
 * ReferralExperienceResponseReferralProgram, it has no sharePage or postUpload entries. Its
 * channel fields use the ReferralProgramResponse types, which cannot be assigned to or from the
 * ReferralExperienceResponseReferralProgram ones.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

public class ReferralProgramResponse {
  @SerializedName("twitterReferral")
  private ReferralProgramResponseTwitterReferral twitterReferral = null;

  @SerializedName("smsReferral")
  private ReferralProgramResponseSmsReferral smsReferral = null;

  @SerializedName("genericReferral")
  private ReferralProgramResponseGenericReferral genericReferral = null;

  /**
   * When the JSON lacks this key, the field stays null, so code that builds display text from it
   * needs a null check.
   */
  @SerializedName("referralDetailText")
  private TextTemplate referralDetailText = null;

  @SerializedName("facebookReferral")
  private ReferralProgramResponseFacebookReferral facebookReferral = null;

  @SerializedName("emailReferral")
  private ReferralProgramResponseEmailReferral emailReferral = null;

  @SerializedName("promoCode")
  private String promoCode = null;

  public ReferralProgramResponseEmailReferral getEmailReferral() {
    return emailReferral;
  }

  public ReferralProgramResponseFacebookReferral getFacebookReferral() {
    return facebookReferral;
  }

  public ReferralProgramResponseGenericReferral getGenericReferral() {
    return genericReferral;
  }

  public String getPromoCode() {
    return promoCode;
  }

  public TextTemplate getReferralDetailText() {
    return referralDetailText;
  }

  public ReferralProgramResponseSmsReferral getSmsReferral() {
    return smsReferral;
  }

  public ReferralProgramResponseTwitterReferral getTwitterReferral() {
    return twitterReferral;
  }

  public void setEmailReferral(ReferralProgramResponseEmailReferral emailReferral) {
    this.emailReferral = emailReferral;
  }

  public void setFacebookReferral(ReferralProgramResponseFacebookReferral facebookReferral) {
    this.facebookReferral = facebookReferral;
  }

  public void setGenericReferral(ReferralProgramResponseGenericReferral genericReferral) {
    this.genericReferral = genericReferral;
  }

  public void setPromoCode(String promoCode) {
    this.promoCode = promoCode;
  }

  public void setReferralDetailText(TextTemplate referralDetailText) {
    this.referralDetailText = referralDetailText;
  }

  public void setSmsReferral(ReferralProgramResponseSmsReferral smsReferral) {
    this.smsReferral = smsReferral;
  }

  public void setTwitterReferral(ReferralProgramResponseTwitterReferral twitterReferral) {
    this.twitterReferral = twitterReferral;
  }
}
