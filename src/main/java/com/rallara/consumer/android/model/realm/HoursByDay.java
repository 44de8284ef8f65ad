/*
 * Describes one day in a weekly schedule: a flag for round-the-clock opening, a flag for whether
 * hours are known, a day number, a display label and a link to an Hours object. Public accessors
 * forward to realmGet$ and realmSet$ methods that read and write the fields directly.
 */
package com.rallara.consumer.android.model.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

/**
 * Operating hours for a given day of the week.
 */
public class HoursByDay extends RealmObject {
  /**
   * The two flags, the day number and the linked Hours are independent; nothing here clears hours
   * when isOpen24Hours is true or keeps day equal to the linked Hours object's own day.
   */
  private boolean isOpen24Hours;
  private boolean isHoursAvailable;
  private int day;
  private String dayLabel;
  /**
   * Link to a separate Hours object; it stays null until setHours is called, so getHours can
   * return null.
   */
  private Hours hours;

  public HoursByDay() {
    // Managed proxies set up their own state on construction.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  public boolean isOpen24Hours() {
    return realmGet$isOpen24Hours();
  }

  /**
   * Setter names drop the is prefix of the field (setOpen24Hours, setHoursAvailable), while the
   * realmSet$ methods they call keep the field names.
   */
  public void setOpen24Hours(boolean isOpen24Hours) {
    realmSet$isOpen24Hours(isOpen24Hours);
  }

  public boolean isHoursAvailable() {
    return realmGet$isHoursAvailable();
  }

  public void setHoursAvailable(boolean isHoursAvailable) {
    realmSet$isHoursAvailable(isHoursAvailable);
  }

  public int getDay() {
    return realmGet$day();
  }

  public void setDay(int day) {
    realmSet$day(day);
  }

  public String getDayLabel() {
    return realmGet$dayLabel();
  }

  public void setDayLabel(String dayLabel) {
    realmSet$dayLabel(dayLabel);
  }

  public Hours getHours() {
    return realmGet$hours();
  }

  public void setHours(Hours hours) {
    realmSet$hours(hours);
  }

  public int realmGet$day() {
    return day;
  }

  public String realmGet$dayLabel() {
    return dayLabel;
  }

  public Hours realmGet$hours() {
    return hours;
  }

  public boolean realmGet$isHoursAvailable() {
    return isHoursAvailable;
  }

  public boolean realmGet$isOpen24Hours() {
    return isOpen24Hours;
  }

  public void realmSet$day(int day) {
    this.day = day;
  }

  public void realmSet$dayLabel(String dayLabel) {
    this.dayLabel = dayLabel;
  }

  public void realmSet$hours(Hours hours) {
    this.hours = hours;
  }

  public void realmSet$isHoursAvailable(boolean isHoursAvailable) {
    this.isHoursAvailable = isHoursAvailable;
  }

  public void realmSet$isOpen24Hours(boolean isOpen24Hours) {
    this.isOpen24Hours = isOpen24Hours;
  }
}
