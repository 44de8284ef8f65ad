/*
 * Request body for fetching offers around a user. It carries the user's position, a map view's
 * bounding box, the offers the client already holds, a search-expansion flag and two config
 * strings. Gson reads and writes each field under the key named in its SerializedName annotation,
 * and every field stays null until it is set.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetOffersForUserRequest {
  @SerializedName("userLocation")
  private UserLocation userLocation = null;
  @SerializedName("currentOffers")
  private List<GetOffersForUserRequestCurrentOffersItem> currentOffers = null;
  @SerializedName("shouldExpandSearchArea")
  private Boolean shouldExpandSearchArea = null;
  @SerializedName("location")
  private MapViewLocation location = null;
  /**
   * Carried as an opaque string; nothing here parses or checks its contents.
   */
  @SerializedName("offerGenerationConfig")
  private String offerGenerationConfig = null;
  @SerializedName("personalizedOfferConfig")
  private String personalizedOfferConfig = null;

  /** Get currentOffers
   * @return currentOffers
   **/
  public List<GetOffersForUserRequestCurrentOffersItem> getCurrentOffers(){
    return currentOffers;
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
  /** Get shouldExpandSearchArea
   * @return shouldExpandSearchArea
   **/
  public Boolean getShouldExpandSearchArea(){
    return shouldExpandSearchArea;
  }
  /** Get userLocation
   * @return userLocation
   **/
  public UserLocation getUserLocation(){
    return userLocation;
  }
  public void setCurrentOffers(List<GetOffersForUserRequestCurrentOffersItem> currentOffers){
    this.currentOffers = currentOffers;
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
  public void setShouldExpandSearchArea(Boolean shouldExpandSearchArea){
    this.shouldExpandSearchArea = shouldExpandSearchArea;
  }
  public void setUserLocation(UserLocation userLocation){
    this.userLocation = userLocation;
  }

}
