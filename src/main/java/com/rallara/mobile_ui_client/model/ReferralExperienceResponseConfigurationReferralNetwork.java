package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

public class ReferralExperienceResponseConfigurationReferralNetwork {
  /**
   * Both referral levels are CashAmount values, and each is null when its key is missing.
   */
  @SerializedName("directReferrals")
  private CashAmount directReferrals = null;

  @SerializedName("indirectReferrals")
  private CashAmount indirectReferrals = null;

  /**
   * Returns the directReferrals
   *
   * @return directReferrals
   **/
  public CashAmount getDirectReferrals() {
    return directReferrals;
  }

  /**
   * Returns the indirectReferrals
   *
   * @return indirectReferrals
   **/
  public CashAmount getIndirectReferrals() {
    return indirectReferrals;
  }

  /**
   * Sets the directReferrals
   *
   * @param directReferrals
   **/
  public void setDirectReferrals(CashAmount directReferrals) {
    this.directReferrals = directReferrals;
  }

  /**
   * Sets the indirectReferrals
   *
   * @param indirectReferrals
   **/
  public void setIndirectReferrals(CashAmount indirectReferrals) {
    this.indirectReferrals = indirectReferrals;
  }

}
