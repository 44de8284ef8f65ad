/*
 * Describes one group of referrees in the referral network: a header and a description as
 * TextTemplate, its own showFeature flag, and the referrees split into lists by
 * ReferralNetworkReferrees.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

public class ReferralNetworkReferreeGroup {
  @SerializedName("header")
  private TextTemplate header = null;

  @SerializedName("description")
  private TextTemplate description = null;

  /**
   * This flag is separate from the network-level showFeature in ReferralNetwork, so this one can
   * be null or false while the network's flag is true.
   */
  @SerializedName("showFeature")
  private Boolean showFeature = null;

  @SerializedName("referrees")
  private ReferralNetworkReferrees referrees = null;

  public TextTemplate getDescription() {
    return description;
  }

  public TextTemplate getHeader() {
    return header;
  }

  public ReferralNetworkReferrees getReferrees() {
    return referrees;
  }

  public Boolean getShowFeature() {
    return showFeature;
  }

  public void setDescription(TextTemplate description) {
    this.description = description;
  }

  public void setHeader(TextTemplate header) {
    this.header = header;
  }

  public void setReferrees(ReferralNetworkReferrees referrees) {
    this.referrees = referrees;
  }

  public void setShowFeature(Boolean showFeature) {
    this.showFeature = showFeature;
  }
}
