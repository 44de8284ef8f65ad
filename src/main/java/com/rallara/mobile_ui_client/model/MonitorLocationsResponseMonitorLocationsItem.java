/*
 * Carries the fields of one JSON object as Gson parses it: naming strings, identifier strings,
 * notification text and type, a decimal trigger delay, an on-platform flag and a nested area
 * object. Gson matches each field to the JSON key named in its annotation. Renaming a Java field
 * therefore leaves parsing intact, but changing an annotation string stops that key from being
 * read. Every getter returns the stored reference and every setter replaces it without checks.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class MonitorLocationsResponseMonitorLocationsItem {
  
  /**
   * Kept as BigDecimal, so a fractional delay such as 2.5 survives parsing; callers needing a
   * whole number must convert it themselves, for example with intValue, which drops the fraction.
   */
  @SerializedName("triggerTimeDelaySecs")
  private BigDecimal triggerTimeDelaySecs = null;

  @SerializedName("name")
  private String name = null;

  /**
   * A nested object parsed under the same rules. It is null when the key is missing, so callers
   * must check it before reading its lat, lon or radius.
   */
  @SerializedName("area")
  private MonitorLocationsResponseMonitorLocationsItemArea area = null;

  @SerializedName("linkedUuid")
  private String linkedUuid = null;

  @SerializedName("nearbySiteUuid")
  private String nearbySiteUuid = null;

  @SerializedName("gameProgramId")
  private String gameProgramId = null;

  @SerializedName("monitorType")
  private String monitorType = null;

  @SerializedName("notificationText")
  private String notificationText = null;

  @SerializedName("notificationType")
  private String notificationType = null;

  /**
   * A boxed Boolean, where null means the key was absent; using it directly in an if test unboxes
   * it and throws NullPointerException in that case.
   */
  @SerializedName("isOnPlatform")
  private Boolean isOnPlatform = null;

  public MonitorLocationsResponseMonitorLocationsItemArea getArea() {
    return area;
  }

  public String getGameProgramId() {
    return gameProgramId;
  }

  public Boolean getIsOnPlatform() {
    return isOnPlatform;
  }

  public String getLinkedUuid() {
    return linkedUuid;
  }

  public String getMonitorType() {
    return monitorType;
  }

  public String getName() {
    return name;
  }

  public String getNearbySiteUuid() {
    return nearbySiteUuid;
  }

  public String getNotificationText() {
    return notificationText;
  }

  public String getNotificationType() {
    return notificationType;
  }

  public BigDecimal getTriggerTimeDelaySecs() {
    return triggerTimeDelaySecs;
  }

  public void setArea(final MonitorLocationsResponseMonitorLocationsItemArea area) {
    this.area = area;
  }

  public void setGameProgramId(final String gameProgramId) {
    this.gameProgramId = gameProgramId;
  }

  public void setIsOnPlatform(final Boolean isOnPlatform) {
    this.isOnPlatform = isOnPlatform;
  }

  public void setLinkedUuid(final String linkedUuid) {
    this.linkedUuid = linkedUuid;
  }

  public void setMonitorType(final String monitorType) {
    this.monitorType = monitorType;
  }

  public void setName(final String name) {
    this.name = name;
  }

  public void setNearbySiteUuid(final String nearbySiteUuid) {
    this.nearbySiteUuid = nearbySiteUuid;
  }

  public void setNotificationText(final String notificationText) {
    this.notificationText = notificationText;
  }

  public void setNotificationType(final String notificationType) {
    this.notificationType = notificationType;
  }

  public void setTriggerTimeDelaySecs(final BigDecimal triggerTimeDelaySecs) {
    this.triggerTimeDelaySecs = triggerTimeDelaySecs;
  }
}
