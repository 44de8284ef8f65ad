/*
 * Carries the referral detail text, as a TextTemplate, and the referral image string for the
 * post-upload entry of a referral program; both stay null until Gson reads the matching key or a
 * setter runs.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

public class ReferralExperienceResponseReferralProgramPostUpload {
  @SerializedName("referralDetailText")
  private TextTemplate referralDetailText = null;

  @SerializedName("referralImage")
  private String referralImage = null;

  public TextTemplate getReferralDetailText() {
    return referralDetailText;
  }

  public String getReferralImage() {
    return referralImage;
  }

  public void setReferralDetailText(TextTemplate referralDetailText) {
    this.referralDetailText = referralDetailText;
  }

  public void setReferralImage(String referralImage) {
    this.referralImage = referralImage;
  }
}
