/*
 * One detail-view offer holding two TextTemplateV2 values, a description and a cash back text,
 * which Gson reads and writes under the keys description and cashBack. Either is null when its key
 * is missing.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

public class ItemLevelOffersResponseDetailViewOffersItem {
  @SerializedName("description")
  private TextTemplateV2 description = null;
  @SerializedName("cashBack")
  private TextTemplateV2 cashBack = null;

  /** Get cashBack
   * @return cashBack
   **/
  public TextTemplateV2 getCashBack(){
    return cashBack;
  }
  /** Get description
   * @return description
   **/
  public TextTemplateV2 getDescription(){
    return description;
  }
  public void setCashBack(TextTemplateV2 cashBack){
    this.cashBack = cashBack;
  }
  public void setDescription(TextTemplateV2 description){
    this.description = description;
  }

}
