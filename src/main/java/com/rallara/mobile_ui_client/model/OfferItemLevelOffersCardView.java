/*
 * Gson-mapped card form of item offers: a list read from the JSON key "offers", left null when
 * that key is absent.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OfferItemLevelOffersCardView {
  @SerializedName("offers")
  private List<OfferItemLevelOffersCardViewOffersItem> offers = null;


  public List<OfferItemLevelOffersCardViewOffersItem> getOffers() {
    return offers;
  }

  public void setOffers(List<OfferItemLevelOffersCardViewOffersItem> offers) {
    this.offers = offers;
  }
}
