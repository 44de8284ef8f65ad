/*
 * One sites-response entry, pairing a site object with its location and a list of gas prices, each
 * filled by Gson from its SerializedName key.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetSitesResponseSitesItem {
  @SerializedName("gasPrices")
  private List<GasPrice> gasPrices = null;
  @SerializedName("site")
  private GetSitesResponseSitesItemSite site = null;
  @SerializedName("location")
  private Location location = null;

  /** Get gasPrices
   * @return gasPrices
   **/
  public List<GasPrice> getGasPrices(){
    return gasPrices;
  }
  /** Get location
   * @return location
   **/
  public Location getLocation(){
    return location;
  }
  /** Get site
   * @return site
   **/
  public GetSitesResponseSitesItemSite getSite(){
    return site;
  }
  public void setGasPrices(List<GasPrice> gasPrices){
    this.gasPrices = gasPrices;
  }
  public void setLocation(Location location){
    this.location = location;
  }
  public void setSite(GetSitesResponseSitesItemSite site){
    this.site = site;
  }

}
