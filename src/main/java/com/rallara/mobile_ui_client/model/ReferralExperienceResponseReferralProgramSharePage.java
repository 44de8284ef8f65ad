package com.rallara.mobile_ui_client.model;

import io.JsonName;

/**
 * Same shape as the post-upload model but a separate type, so the two can diverge without
 * affecting each other.
 */
public class ReferralExperienceResponseReferralProgramSharePage {
  @JsonName("referralDetailText")
  private TextTemplate referralDetailText = null;

  /**
   * Stored as an unparsed string, null when the payload leaves it out.
   */
  @JsonName("referralImage")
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
