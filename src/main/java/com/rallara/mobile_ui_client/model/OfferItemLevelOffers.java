/*
 * Gson-mapped container that holds an item's offers in two forms: a card view built from the JSON
 * key "cardView" and a detail view built from "detailView". A field stays null when its key is
 * missing from the payload.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Description of top-level offers available for an item.
 */
public class OfferItemLevelOffers {
  @SerializedName("cardView")
  private OfferItemLevelOffersCardView cardView = null;

  @SerializedName("detailView")
  private OfferItemLevelOffersDetailView detailView = null;


  public OfferItemLevelOffersCardView getCardView() {
    return cardView;
  }

  public void setCardView(OfferItemLevelOffersCardView cardView) {
    this.cardView = cardView;
  }

  public OfferItemLevelOffersDetailView getDetailView() {
    return detailView;
  }

  public void setDetailView(OfferItemLevelOffersDetailView detailView) {
    this.detailView = detailView;
  }
}
