/*
 * Card view of item-level offers. It holds a list whose entries each carry only a TextTemplateV2
 * description, and the list is null if the key offers is absent.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemLevelOffersResponseCardView {
  @SerializedName("offers")
  private List<ItemLevelOffersResponseCardViewOffersItem> offers = null;

  /** Get offers
   * @return offers
   **/
  public List<ItemLevelOffersResponseCardViewOffersItem> getOffers(){
    return offers;
  }
  public void setOffers(List<ItemLevelOffersResponseCardViewOffersItem> offers){
    this.offers = offers;
  }

}
