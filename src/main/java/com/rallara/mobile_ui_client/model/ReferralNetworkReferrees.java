/*
 * Sorts referrees into three lists, active, inactive and installed, each mapped from the JSON
 * array under the same key.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReferralNetworkReferrees {
  /**
   * A missing key leaves a list null, while an empty JSON array gives an empty list, so check for
   * null before iterating. The getters return the stored list itself, so changes made to it are
   * seen here.
   */
  @SerializedName("active")
  private List<ReferralNetworkReferree> active = null;

  @SerializedName("inactive")
  private List<ReferralNetworkReferree> inactive = null;

  @SerializedName("installed")
  private List<ReferralNetworkReferree> installed = null;

  public List<ReferralNetworkReferree> getActive() {
    return active;
  }

  public List<ReferralNetworkReferree> getInactive() {
    return inactive;
  }

  public List<ReferralNetworkReferree> getInstalled() {
    return installed;
  }

  public void setActive(List<ReferralNetworkReferree> active) {
    this.active = active;
  }

  public void setInactive(List<ReferralNetworkReferree> inactive) {
    this.inactive = inactive;
  }

  public void setInstalled(List<ReferralNetworkReferree> installed) {
    this.installed = installed;
  }
}
