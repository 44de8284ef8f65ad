/*
 * Has the same shape as the post-upload entry but is a distinct type for the share page: a
 * TextTemplate detail text and a referralImage String, both null until set by Gson or a setter.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

public class ReferralExperienceResponseReferralProgramSharePage {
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
