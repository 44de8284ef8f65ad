/*
 * Groups a card view and a detail view of item-level offers, each a separate object with its own
 * offers list. Either view may be null when its key is missing, so code reading the nested offers
 * must check each level for null.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

public class ItemLevelOffersResponse {
  @SerializedName("cardView")
  private ItemLevelOffersResponseCardView cardView = null;
  @SerializedName("detailView")
  private ItemLevelOffersResponseDetailView detailView = null;

  /** Get cardView
   * @return cardView
   **/
  public ItemLevelOffersResponseCardView getCardView(){
    return cardView;
  }
  /** Get detailView
   * @return detailView
   **/
  public ItemLevelOffersResponseDetailView getDetailView(){
    return detailView;
  }
  public void setCardView(ItemLevelOffersResponseCardView cardView){
    this.cardView = cardView;
  }
  public void setDetailView(ItemLevelOffersResponseDetailView detailView){
    this.detailView = detailView;
  }

}
