/*
 * Carries extra display data for a site: a displayName, a shareSiteText string and a nested street
 * view object.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

public class SiteSiteAdditionalProperties {
  @SerializedName("displayName")
  private String displayName = null;

  /**
   * shareSiteText is stored as given, with no trimming, formatting or length check here, and a
   * missing key leaves it null.
   */
  @SerializedName("shareSiteText")
  private String shareSiteText = null;

  @SerializedName("streetView")
  private SiteSiteAdditionalPropertiesStreetView streetView = null;

  public String getDisplayName() {
    return displayName;
  }

  public String getShareSiteText() {
    return shareSiteText;
  }

  public SiteSiteAdditionalPropertiesStreetView getStreetView() {
    return streetView;
  }

  public void setDisplayName(String displayName) {
    this.displayName = displayName;
  }

  public void setShareSiteText(String shareSiteText) {
    this.shareSiteText = shareSiteText;
  }

  public void setStreetView(SiteSiteAdditionalPropertiesStreetView streetView) {
    this.streetView = streetView;
  }
}
