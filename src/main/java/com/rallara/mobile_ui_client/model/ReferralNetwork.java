/*
 * Summarises a referral network with the total earned as a CashAmount, two
 * ReferralNetworkReferreeGroup objects for direct and indirect referrals, and a showFeature flag.
 * Both groups share one type, so code written for one group can take either.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

public class ReferralNetwork {
  @SerializedName("totalEarned")
  private CashAmount totalEarned = null;

  @SerializedName("directReferrals")
  private ReferralNetworkReferreeGroup directReferrals = null;

  @SerializedName("indirectReferrals")
  private ReferralNetworkReferreeGroup indirectReferrals = null;

  /**
   * showFeature is a Boolean wrapper, so a missing key gives null, and using getShowFeature()
   * directly in an if statement unboxes it and throws NullPointerException.
   * Boolean.TRUE.equals(getShowFeature()) treats null as false.
   */
  @SerializedName("showFeature")
  private Boolean showFeature = null;

  public ReferralNetworkReferreeGroup getDirectReferrals() {
    return directReferrals;
  }

  public ReferralNetworkReferreeGroup getIndirectReferrals() {
    return indirectReferrals;
  }

  public Boolean getShowFeature() {
    return showFeature;
  }

  public CashAmount getTotalEarned() {
    return totalEarned;
  }

  public void setDirectReferrals(ReferralNetworkReferreeGroup directReferrals) {
    this.directReferrals = directReferrals;
  }

  public void setIndirectReferrals(ReferralNetworkReferreeGroup indirectReferrals) {
    this.indirectReferrals = indirectReferrals;
  }

  public void setShowFeature(Boolean showFeature) {
    this.showFeature = showFeature;
  }

  public void setTotalEarned(CashAmount totalEarned) {
    this.totalEarned = totalEarned;
  }
}
