/*
 * Holds three decimal values keyed lat, lon and radiusInMeters, which Gson fills from the
 * annotated JSON keys; an absent key leaves its field null, and the setters store values without
 * checks.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class MonitorLocationsResponseLocationRedirectItemArea {
  
  @SerializedName("lat")
  private BigDecimal lat = null;

  @SerializedName("lon")
  private BigDecimal lon = null;

  /**
   * There is no range check, so a zero or negative radius is stored as given.
   */
  @SerializedName("radiusInMeters")
  private BigDecimal radiusInMeters = null;

  public BigDecimal getLat() {
    return lat;
  }

  public BigDecimal getLon() {
    return lon;
  }

  public BigDecimal getRadiusInMeters() {
    return radiusInMeters;
  }

  public void setLat(final BigDecimal lat) {
    this.lat = lat;
  }

  public void setLon(final BigDecimal lon) {
    this.lon = lon;
  }

  public void setRadiusInMeters(final BigDecimal radiusInMeters) {
    this.radiusInMeters = radiusInMeters;
  }
}
