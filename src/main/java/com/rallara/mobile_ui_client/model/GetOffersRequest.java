/*
 * Request body for fetching offers for a user UUID and a list of groups. It also carries the
 * user's position, a map bounding box, two config strings and two Boolean flags. Gson serializes
 * each field under its SerializedName key. This class requires none of them: all start null and
 * every setter accepts null.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetOffersRequest {
  @SerializedName("userLocation")
  private UserLocation userLocation = null;
  /**
   * location holds the map view's bounding box wrapper, while userLocation is a separate
   * UserLocation value; both may be sent together, or either may be left null.
   */
  @SerializedName("location")
  private MapViewLocation location = null;
  @SerializedName("userUuid")
  private String userUuid = null;
  /**
   * Group identifiers as plain strings; the list is stored and returned as the same reference,
   * with no copying and no check for duplicates.
   */
  @SerializedName("groups")
  private List<String> groups = null;
  @SerializedName("offerGenerationConfig")
  private String offerGenerationConfig = null;
  /**
   * Both config strings are passed through untouched; this class does not parse them.
   */
  @SerializedName("personalizedOfferConfig")
  private String personalizedOfferConfig = null;
  /**
   * Both flags are nullable Boolean, so each has three states: true, false, or null when unset.
   * Test for null before unboxing either one in a condition.
   */
  @SerializedName("receiptlessFeatureFlag")
  private Boolean receiptlessFeatureFlag = null;
  @SerializedName("itemLevelFeatureFlag")
  private Boolean itemLevelFeatureFlag = null;

  /** Get groups
   * @return groups
   **/
  public List<String> getGroups(){
    return groups;
  }
  /** Get itemLevelFeatureFlag
   * @return itemLevelFeatureFlag
   **/
  public Boolean getItemLevelFeatureFlag(){
    return itemLevelFeatureFlag;
  }
  /** Get location
   * @return location
   **/
  public MapViewLocation getLocation(){
    return location;
  }
  /** Get offerGenerationConfig
   * @return offerGenerationConfig
   **/
  public String getOfferGenerationConfig(){
    return offerGenerationConfig;
  }
  /** Get personalizedOfferConfig
   * @return personalizedOfferConfig
   **/
  public String getPersonalizedOfferConfig(){
    return personalizedOfferConfig;
  }
  /** Get receiptlessFeatureFlag
   * @return receiptlessFeatureFlag
   **/
  public Boolean getReceiptlessFeatureFlag(){
    return receiptlessFeatureFlag;
  }
  /** Get userLocation
   * @return userLocation
   **/
  public UserLocation getUserLocation(){
    return userLocation;
  }
  /** Get userUuid
   * @return userUuid
   **/
  public String getUserUuid(){
    return userUuid;
  }
  public void setGroups(List<String> groups){
    this.groups = groups;
  }
  public void setItemLevelFeatureFlag(Boolean itemLevelFeatureFlag){
    this.itemLevelFeatureFlag = itemLevelFeatureFlag;
  }
  public void setLocation(MapViewLocation location){
    this.location = location;
  }
  public void setOfferGenerationConfig(String offerGenerationConfig){
    this.offerGenerationConfig = offerGenerationConfig;
  }
  public void setPersonalizedOfferConfig(String personalizedOfferConfig){
    this.personalizedOfferConfig = personalizedOfferConfig;
  }
  public void setReceiptlessFeatureFlag(Boolean receiptlessFeatureFlag){
    this.receiptlessFeatureFlag = receiptlessFeatureFlag;
  }
  public void setUserLocation(UserLocation userLocation){
    this.userLocation = userLocation;
  }
  public void setUserUuid(String userUuid){
    this.userUuid = userUuid;
  }

}
