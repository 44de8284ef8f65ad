/*
 * Holds the same three decimal values as the redirect-item area class, keyed lat, radiusInMeters
 * and lon. Gson matches by key name, so the different declaration order changes nothing, but the
 * two types cannot be assigned to each other.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class MonitorLocationsResponseMonitorLocationsItemArea {
  
  @SerializedName("lat")
  private BigDecimal lat = null;

  @SerializedName("radiusInMeters")
  private BigDecimal radiusInMeters = null;

  @SerializedName("lon")
  private BigDecimal lon = null;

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
