package com.rallara.mobile_ui_client.model;

import io.Json;

import java.util.List;

/**
 * Holds the list of breakdown items; the list is null if the key is absent.
 */
public class EarningsBreakdown {
  @Json("breakdown")
  private List<EarningsBreakdownBreakdownItem> breakdown = null;

  public List<EarningsBreakdownBreakdownItem> getBreakdown(){
    return breakdown;
  }

  public void setBreakdown(List<EarningsBreakdownBreakdownItem> breakdown){
    this.breakdown = breakdown;
  }
}
