/*
 * Request body holding a list of site UUID strings and an auto-accept flag. Gson reads and writes
 * each field under the JSON key in its SerializedName annotation, and every field stays null until
 * a setter or deserialization fills it.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetOffersForSitesRequest {
  @SerializedName("siteUuids")
  private List<String> siteUuids = null;
  @SerializedName("autoAcceptOffers")
  private Boolean autoAcceptOffers = null;

  /** Get autoAcceptOffers
   * @return autoAcceptOffers
   **/
  public Boolean getAutoAcceptOffers(){
    return autoAcceptOffers;
  }
  /** Get siteUuids
   * @return siteUuids
   **/
  public List<String> getSiteUuids(){
    return siteUuids;
  }
  public void setAutoAcceptOffers(Boolean autoAcceptOffers){
    this.autoAcceptOffers = autoAcceptOffers;
  }
  public void setSiteUuids(List<String> siteUuids){
    this.siteUuids = siteUuids;
  }

}
