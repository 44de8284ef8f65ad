/*
 * Gson-mapped detail form of item offers: the list under the JSON key "offers" plus a text
 * template under "footer". Both are null until set or deserialized.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OfferItemLevelOffersDetailView {
  @SerializedName("offers")
  private List<OfferItemLevelOffersDetailViewOffersItem> offers = null;

  @SerializedName("footer")
  private TextTemplateV2 footer = null;


  public List<OfferItemLevelOffersDetailViewOffersItem> getOffers() {
    return offers;
  }

  public void setOffers(List<OfferItemLevelOffersDetailViewOffersItem> offers) {
    this.offers = offers;
  }

  public TextTemplateV2 getFooter() {
    return footer;
  }

  public void setFooter(TextTemplateV2 footer) {
    this.footer = footer;
  }
}
