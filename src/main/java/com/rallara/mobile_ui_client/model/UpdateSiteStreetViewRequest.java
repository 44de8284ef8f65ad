package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * Payload for updating a site's street view.
 *
*/
public class UpdateSiteStreetViewRequest {
  
  /**
   * All fields default to null; a null value may be left out of or sent as null in the payload,
   * depending on the serializer behind SerializedName.
   */
  @SerializedName("siteUuid")
  private String siteUuid = null;
  @SerializedName("reviewed")
  private Boolean reviewed = null;
  /**
   * BigDecimal keeps the exact decimal digits of the coordinate instead of rounding them to the
   * nearest double.
   */
  @SerializedName("latitude")
  private BigDecimal latitude = null;
  @SerializedName("longitude")
  private BigDecimal longitude = null;
  /**
   * Pitch, zoom and heading are taken as given; no range or unit check happens in this class.
   */
  @SerializedName("pitch")
  private BigDecimal pitch = null;
  @SerializedName("zoom")
  private BigDecimal zoom = null;
  @SerializedName("heading")
  private BigDecimal heading = null;

  /**
   * Gets heading
   * @return heading
   **/
  public BigDecimal getHeading() {
    return heading;
  }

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
   * Gets pitch
   * @return pitch
   **/
  public BigDecimal getPitch() {
    return pitch;
  }

  /**
   * Gets reviewed
   * @return reviewed
   **/
  public Boolean getReviewed() {
    return reviewed;
  }

  /**
   * Gets siteUuid
   * @return siteUuid
   **/
  public String getSiteUuid() {
    return siteUuid;
  }

  /**
   * Gets zoom
   * @return zoom
   **/
  public BigDecimal getZoom() {
    return zoom;
  }

  /**
   * Sets heading
   * @param heading 
   **/
  public void setHeading(BigDecimal heading) {
    this.heading = heading;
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
   * Sets pitch
   * @param pitch 
   **/
  public void setPitch(BigDecimal pitch) {
    this.pitch = pitch;
  }

  /**
   * Sets reviewed
   * @param reviewed 
   **/
  public void setReviewed(Boolean reviewed) {
    this.reviewed = reviewed;
  }

  /**
   * Sets siteUuid
   * @param siteUuid 
   **/
  public void setSiteUuid(String siteUuid) {
    this.siteUuid = siteUuid;
  }

  /**
   * Sets zoom
   * @param zoom 
   **/
  public void setZoom(BigDecimal zoom) {
    this.zoom = zoom;
  }
}
