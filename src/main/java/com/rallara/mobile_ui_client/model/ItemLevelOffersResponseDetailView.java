/*
 * Detail view of item-level offers: a list of offer entries, each with a description and a cash
 * back template, plus one footer TextTemplateV2 for the whole view. The footer and the list are
 * set independently, and either may be null.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemLevelOffersResponseDetailView {
  @SerializedName("offers")
  private List<ItemLevelOffersResponseDetailViewOffersItem> offers = null;
  @SerializedName("footer")
  private TextTemplateV2 footer = null;

  /** Get footer
   * @return footer
   **/
  public TextTemplateV2 getFooter(){
    return footer;
  }
  /** Get offers
   * @return offers
   **/
  public List<ItemLevelOffersResponseDetailViewOffersItem> getOffers(){
    return offers;
  }
  public void setFooter(TextTemplateV2 footer){
    this.footer = footer;
  }
  public void setOffers(List<ItemLevelOffersResponseDetailViewOffersItem> offers){
    this.offers = offers;
  }

}
