package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * Location at which user performed an action.
 *
*/
public class UserLocation {
  
  /**
   * Latitude and longitude are independent nullable values; nothing here requires both to be set
   * together.
   */
  @SerializedName("latitude")
  private BigDecimal latitude = null;
  /**
   * Epoch seconds in a signed 32-bit Integer, with the same upper limit as other epoch fields in
   * this package.
   */
  @SerializedName("recordedAtEpochSeconds")
  private Integer recordedAtEpochSeconds = null;
  @SerializedName("longitude")
  private BigDecimal longitude = null;

  /**
   * Gets latitude
   * @return latitude
   **/
  public BigDecimal getLatitude() {
    return latitude;
  }

  /**
   * Gets longitude
   * @return longitude
   **/
  public BigDecimal getLongitude() {
    return longitude;
  }

  /**
   * Gets recordedAtEpochSeconds
   * @return recordedAtEpochSeconds
   **/
  public Integer getRecordedAtEpochSeconds() {
    return recordedAtEpochSeconds;
  }

  /**
   * Sets latitude
   * @param latitude 
   **/
  public void setLatitude(BigDecimal latitude) {
    this.latitude = latitude;
  }

  /**
   * Sets longitude
   * @param longitude 
   **/
  public void setLongitude(BigDecimal longitude) {
    this.longitude = longitude;
  }

  /**
   * Sets recordedAtEpochSeconds
   * @param recordedAtEpochSeconds 
   **/
  public void setRecordedAtEpochSeconds(Integer recordedAtEpochSeconds) {
    this.recordedAtEpochSeconds = recordedAtEpochSeconds;
  }
}
