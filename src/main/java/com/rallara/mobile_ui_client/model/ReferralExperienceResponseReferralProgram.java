/*
 * Groups the per-channel referral settings of a referral experience response. It holds one nested
 * object each for email, Facebook, generic, Twitter and SMS referrals, one for the share page and
 * one for the post-upload step, plus a promo code string. Gson fills the fields by reflection from
 * the JSON object. A channel missing from the JSON stays null, so callers must check each getter
 * before reading into it. The getters hand back the stored reference itself, so changes made
 * through a returned object show up here too.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

public class ReferralExperienceResponseReferralProgram {
  /**
   * Each channel field maps one-to-one to its JSON key through SerializedName, so the Java names can
   * change but the key strings cannot.
   */
  @SerializedName("twitterReferral")
  private ReferralExperienceResponseReferralProgramTwitterReferral twitterReferral = null;

  @SerializedName("smsReferral")
  private ReferralExperienceResponseReferralProgramSmsReferral smsReferral = null;

  @SerializedName("sharePage")
  private ReferralExperienceResponseReferralProgramSharePage sharePage = null;

  /**
   * The postUpload and sharePage types have the same two fields, referralDetailText and
   * referralImage, but they are separate classes, so an object of one type cannot be assigned to a
   * field of the other.
   */
  @SerializedName("postUpload")
  private ReferralExperienceResponseReferralProgramPostUpload postUpload = null;

  @SerializedName("genericReferral")
  private ReferralExperienceResponseReferralProgramGenericReferral genericReferral = null;

  @SerializedName("facebookReferral")
  private ReferralExperienceResponseReferralProgramFacebookReferral facebookReferral = null;

  @SerializedName("emailReferral")
  private ReferralExperienceResponseReferralProgramEmailReferral emailReferral = null;

  /**
   * promoCode is a plain String with no format check here. An empty string in the JSON is kept as
   * empty, which differs from a missing key, which leaves null.
   */
  @SerializedName("promoCode")
  private String promoCode = null;

  public ReferralExperienceResponseReferralProgramEmailReferral getEmailReferral() {
    return emailReferral;
  }

  public ReferralExperienceResponseReferralProgramFacebookReferral getFacebookReferral() {
    return facebookReferral;
  }

  public ReferralExperienceResponseReferralProgramGenericReferral getGenericReferral() {
    return genericReferral;
  }

  public ReferralExperienceResponseReferralProgramPostUpload getPostUpload() {
    return postUpload;
  }

  public String getPromoCode() {
    return promoCode;
  }

  public ReferralExperienceResponseReferralProgramSharePage getSharePage() {
    return sharePage;
  }

  public ReferralExperienceResponseReferralProgramSmsReferral getSmsReferral() {
    return smsReferral;
  }

  public ReferralExperienceResponseReferralProgramTwitterReferral getTwitterReferral() {
    return twitterReferral;
  }

  public void setEmailReferral(ReferralExperienceResponseReferralProgramEmailReferral emailReferral) {
    this.emailReferral = emailReferral;
  }

  public void setFacebookReferral(ReferralExperienceResponseReferralProgramFacebookReferral facebookReferral) {
    this.facebookReferral = facebookReferral;
  }

  public void setGenericReferral(ReferralExperienceResponseReferralProgramGenericReferral genericReferral) {
    this.genericReferral = genericReferral;
  }

  public void setPostUpload(ReferralExperienceResponseReferralProgramPostUpload postUpload) {
    this.postUpload = postUpload;
  }

  public void setPromoCode(String promoCode) {
    this.promoCode = promoCode;
  }

  public void setSharePage(ReferralExperienceResponseReferralProgramSharePage sharePage) {
    this.sharePage = sharePage;
  }

  public void setSmsReferral(ReferralExperienceResponseReferralProgramSmsReferral smsReferral) {
    this.smsReferral = smsReferral;
  }

  public void setTwitterReferral(ReferralExperienceResponseReferralProgramTwitterReferral twitterReferral) {
    this.twitterReferral = twitterReferral;
  }
}
