package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Hours by day
 *
*/
public class SiteSiteSiteInfoHoursByDayItem {
  
  /**
   * Every field starts as null, so a missing JSON key stays null; callers unboxing these Boolean
   * or Integer values must check for null first.
   */
  @SerializedName("isHoursAvailable")
  private Boolean isHoursAvailable = null;
  @SerializedName("hours")
  private SiteSiteSiteInfoHoursByDayItemHours hours = null;
  @SerializedName("isOpen24Hours")
  private Boolean isOpen24Hours = null;
  /**
   * Holds whatever number the payload carries; no range is checked here, so callers must not
   * assume a particular day numbering.
   */
  @SerializedName("day")
  private Integer day = null;
  /**
   * Sent alongside day as its own string, so the label is never derived from the number here.
   */
  @SerializedName("dayLabel")
  private String dayLabel = null;

  /**
   * Gets day
   * @return day
   **/
  public Integer getDay() {
    return day;
  }

  /**
   * Gets dayLabel
   * @return dayLabel
   **/
  public String getDayLabel() {
    return dayLabel;
  }

  /**
   * Gets hours
   * @return hours
   **/
  public SiteSiteSiteInfoHoursByDayItemHours getHours() {
    return hours;
  }

  /**
   * Gets isHoursAvailable
   * @return isHoursAvailable
   **/
  public Boolean getIsHoursAvailable() {
    return isHoursAvailable;
  }

  /**
   * Gets isOpen24Hours
   * @return isOpen24Hours
   **/
  public Boolean getIsOpen24Hours() {
    return isOpen24Hours;
  }

  /**
   * Sets day
   * @param day 
   **/
  public void setDay(Integer day) {
    this.day = day;
  }

  /**
   * Sets dayLabel
   * @param dayLabel 
   **/
  public void setDayLabel(String dayLabel) {
    this.dayLabel = dayLabel;
  }

  /**
   * Sets hours
   * @param hours 
   **/
  public void setHours(SiteSiteSiteInfoHoursByDayItemHours hours) {
    this.hours = hours;
  }

  /**
   * Sets isHoursAvailable
   * @param isHoursAvailable 
   **/
  public void setIsHoursAvailable(Boolean isHoursAvailable) {
    this.isHoursAvailable = isHoursAvailable;
  }

  /**
   * Sets isOpen24Hours
   * @param isOpen24Hours 
   **/
  public void setIsOpen24Hours(Boolean isOpen24Hours) {
    this.isOpen24Hours = isOpen24Hours;
  }
}
