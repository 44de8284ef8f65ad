/*
 * Wraps a list of EarningsBreakdownBreakdownItem entries under the JSON key breakdown; the list is
 * null when the key is absent.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EarningsBreakdown {
  @SerializedName("breakdown")
  private List<EarningsBreakdownBreakdownItem> breakdown = null;

  public List<EarningsBreakdownBreakdownItem> getBreakdown(){
    return breakdown;
  }

  public void setBreakdown(List<EarningsBreakdownBreakdownItem> breakdown){
    this.breakdown = breakdown;
  }
}
