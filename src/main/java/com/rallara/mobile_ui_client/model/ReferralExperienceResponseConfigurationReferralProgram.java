/*
 * Holds the two sides of a referral program configuration, the referree and the referrer, each
 * filled by Gson from the JSON key of the same name and null until then.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

public class ReferralExperienceResponseConfigurationReferralProgram {
  /**
   * The key is spelled "referree" and must match the JSON exactly, or this field stays null.
   */
  @SerializedName("referree")
  private ReferralExperienceResponseConfigurationReferralProgramReferree referree = null;

  @SerializedName("referrer")
  private ReferralExperienceResponseConfigurationReferralProgramReferrer referrer = null;

  public ReferralExperienceResponseConfigurationReferralProgramReferree getReferree() {
    return referree;
  }

  public ReferralExperienceResponseConfigurationReferralProgramReferrer getReferrer() {
    return referrer;
  }

  public void setReferree(ReferralExperienceResponseConfigurationReferralProgramReferree referree) {
    this.referree = referree;
  }

  public void setReferrer(ReferralExperienceResponseConfigurationReferralProgramReferrer referrer) {
    this.referrer = referrer;
  }
}
