package com.rallara.mobile_ui_client.model;

import io.JsonName;

import java.util.List;

/**
 * Splits referrees into three lists by state; each list is null, not empty, when the payload omits
 * it.
 */
public class ReferralNetworkReferrees {
  @JsonName("active")
  private List<ReferralNetworkReferree> active = null;

  @JsonName("inactive")
  private List<ReferralNetworkReferree> inactive = null;

  @JsonName("installed")
  private List<ReferralNetworkReferree> installed = null;

  /**
   * Returns the live list, so edits by the caller change this object.
   */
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
