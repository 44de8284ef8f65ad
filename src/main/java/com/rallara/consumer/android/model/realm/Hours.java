/*
 * Stores one day's opening span as five ints: a day value plus start and end hour and minute. Each
 * public accessor forwards to a realmGet$ or realmSet$ method that reads or writes the matching
 * field, so a subclass overriding those methods decides where values live.
 */
package com.rallara.consumer.android.model.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

/**
 * Operating hours for a given day.
 */
public class Hours extends RealmObject {
  /**
   * All five fields default to 0 and no setter checks ranges; a start of 9:30 is held as startHour
   * 9 and startMin 30, and nothing compares the end time with the start.
   */
  private int day;
  private int startHour;
  private int startMin;
  private int endHour;
  private int endMin;

  public Hours() {
    // Managed proxies set up their own state on construction.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  public int getDay() {
    return realmGet$day();
  }

  public void setDay(int day) {
    realmSet$day(day);
  }

  public int getStartHour() {
    return realmGet$startHour();
  }

  public void setStartHour(int startHour) {
    realmSet$startHour(startHour);
  }

  public int getStartMin() {
    return realmGet$startMin();
  }

  public void setStartMin(int startMin) {
    realmSet$startMin(startMin);
  }

  public int getEndHour() {
    return realmGet$endHour();
  }

  public void setEndHour(int endHour) {
    realmSet$endHour(endHour);
  }

  public int getEndMin() {
    return realmGet$endMin();
  }

  public void setEndMin(int endMin) {
    realmSet$endMin(endMin);
  }

  /**
   * Field-level accessors return or assign the private field directly; the public getters and
   * setters above resolve to these.
   */
  public int realmGet$day() {
    return day;
  }

  public int realmGet$endHour() {
    return endHour;
  }

  public int realmGet$endMin() {
    return endMin;
  }

  public int realmGet$startHour() {
    return startHour;
  }

  public int realmGet$startMin() {
    return startMin;
  }

  public void realmSet$day(int day) {
    this.day = day;
  }

  public void realmSet$endHour(int endHour) {
    this.endHour = endHour;
  }

  public void realmSet$endMin(int endMin) {
    this.endMin = endMin;
  }

  public void realmSet$startHour(int startHour) {
    this.startHour = startHour;
  }

  public void realmSet$startMin(int startMin) {
    this.startMin = startMin;
  }
}
