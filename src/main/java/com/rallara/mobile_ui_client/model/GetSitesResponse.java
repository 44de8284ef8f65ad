/*
 * Response wrapper whose single sites list Gson fills from the JSON key sites; the list stays null
 * when that key is absent.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetSitesResponse {
  @SerializedName("sites")
  private List<GetSitesResponseSitesItem> sites = null;

  /** Get sites
   * @return sites
   **/
  public List<GetSitesResponseSitesItem> getSites(){
    return sites;
  }
  public void setSites(List<GetSitesResponseSitesItem> sites){
    this.sites = sites;
  }

}
