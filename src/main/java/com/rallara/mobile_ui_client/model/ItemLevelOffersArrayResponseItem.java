/*
 * One element of the item-level offers array. It pairs a plain description string with an
 * ItemLevelOffersResponse that holds card and detail views. Gson fills both fields from their
 * SerializedName keys and leaves null any whose key is absent.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

public class ItemLevelOffersArrayResponseItem {
  @SerializedName("description")
  private String description = null;
  @SerializedName("itemLevelOffers")
  private ItemLevelOffersResponse itemLevelOffers = null;

  /** Get description
   * @return description
   **/
  public String getDescription(){
    return description;
  }
  /** Get itemLevelOffers
   * @return itemLevelOffers
   **/
  public ItemLevelOffersResponse getItemLevelOffers(){
    return itemLevelOffers;
  }
  public void setDescription(String description){
    this.description = description;
  }
  public void setItemLevelOffers(ItemLevelOffersResponse itemLevelOffers){
    this.itemLevelOffers = itemLevelOffers;
  }

}
