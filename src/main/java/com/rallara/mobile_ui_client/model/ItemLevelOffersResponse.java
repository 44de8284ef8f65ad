package com.rallara.mobile_ui_client.model;

import io.PropertyName;

/**
 * Holds the card and detail views side by side; either one may be null if the payload lacks it.
 */
public class ItemLevelOffersResponse {
  @PropertyName("cardView")
  private ItemLevelOffersResponseCardView cardView = null;
  @PropertyName("detailView")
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
