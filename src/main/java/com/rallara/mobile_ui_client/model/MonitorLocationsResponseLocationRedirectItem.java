/*
 * One monitored location entry: an area object, a trigger delay number, a linked UUID, a name,
 * notification text, address parts and an offer category. Gson fills each field from its
 * SerializedName key. All fields start null, and setters store values as given with no checks.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class MonitorLocationsResponseLocationRedirectItem {
  @SerializedName("area")
  private MonitorLocationsResponseLocationRedirectItemArea area = null;
  /**
   * BigDecimal lets a fractional value such as 1.5 keep its exact value. It is null, not zero,
   * when the key is missing, so callers must handle null before using it.
   */
  @SerializedName("triggerTimeDelaySecs")
  private BigDecimal triggerTimeDelaySecs = null;
  /**
   * linkedUuid is an opaque string; nothing here resolves it to another object.
   */
  @SerializedName("linkedUuid")
  private String linkedUuid = null;
  @SerializedName("name")
  private String name = null;
  /**
   * Notification text is carried as given; this class does not build or format it from the name or
   * address fields.
   */
  @SerializedName("notificationText")
  private String notificationText = null;
  /**
   * Address, locality, region and postal code are separate strings, and any of them may be null,
   * so joining them for display needs a null check on each part.
   */
  @SerializedName("address")
  private String address = null;
  @SerializedName("locality")
  private String locality = null;
  @SerializedName("region")
  private String region = null;
  @SerializedName("postalCode")
  private String postalCode = null;
  /**
   * offerCategory is free text; this class enforces no fixed set of values.
   */
  @SerializedName("offerCategory")
  private String offerCategory = null;

  /** Get address
   * @return address
   **/
  public String getAddress(){
    return address;
  }
  /** Get area
   * @return area
   **/
  public MonitorLocationsResponseLocationRedirectItemArea getArea(){
    return area;
  }
  /** Get linkedUuid
   * @return linkedUuid
   **/
  public String getLinkedUuid(){
    return linkedUuid;
  }
  /** Get locality
   * @return locality
   **/
  public String getLocality(){
    return locality;
  }
  /** Get name
   * @return name
   **/
  public String getName(){
    return name;
  }
  /** Get notificationText
   * @return notificationText
   **/
  public String getNotificationText(){
    return notificationText;
  }
  /** Get offerCategory
   * @return offerCategory
   **/
  public String getOfferCategory(){
    return offerCategory;
  }
  /** Get postalCode
   * @return postalCode
   **/
  public String getPostalCode(){
    return postalCode;
  }
  /** Get region
   * @return region
   **/
  public String getRegion(){
    return region;
  }
  /** Get triggerTimeDelaySecs
   * @return triggerTimeDelaySecs
   **/
  public BigDecimal getTriggerTimeDelaySecs(){
    return triggerTimeDelaySecs;
  }
  public void setAddress(String address){
    this.address = address;
  }
  public void setArea(MonitorLocationsResponseLocationRedirectItemArea area){
    this.area = area;
  }
  public void setLinkedUuid(String linkedUuid){
    this.linkedUuid = linkedUuid;
  }
  public void setLocality(String locality){
    this.locality = locality;
  }
  public void setName(String name){
    this.name = name;
  }
  public void setNotificationText(String notificationText){
    this.notificationText = notificationText;
  }
  public void setOfferCategory(String offerCategory){
    this.offerCategory = offerCategory;
  }
  public void setPostalCode(String postalCode){
    this.postalCode = postalCode;
  }
  public void setRegion(String region){
    this.region = region;
  }
  public void setTriggerTimeDelaySecs(BigDecimal triggerTimeDelaySecs){
    this.triggerTimeDelaySecs = triggerTimeDelaySecs;
  }

}
