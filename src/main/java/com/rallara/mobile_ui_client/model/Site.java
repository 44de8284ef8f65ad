/*
 * Combines a site's details, its location and its list of gas prices, each read from the JSON key
 * of the same name.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Site {
  /**
   * A missing gasPrices key leaves null, not an empty list, and the list order is the order of the
   * JSON array.
   */
  @SerializedName("gasPrices")
  private List<GasPrice> gasPrices = null;

  @SerializedName("location")
  private Location location = null;

  @SerializedName("site")
  private SiteSite site = null;

  public List<GasPrice> getGasPrices() {
    return gasPrices;
  }

  public Location getLocation() {
    return location;
  }

  public SiteSite getSite() {
    return site;
  }

  public void setGasPrices(List<GasPrice> gasPrices) {
    this.gasPrices = gasPrices;
  }

  public void setLocation(Location location) {
    this.location = location;
  }

  public void setSite(SiteSite site) {
    this.site = site;
  }
}
