/*
 * One card-view offer, holding a single TextTemplateV2 under the JSON key description; it is null
 * until set or parsed.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

public class ItemLevelOffersResponseCardViewOffersItem {
  @SerializedName("description")
  private TextTemplateV2 description = null;

  /** Get description
   * @return description
   **/
  public TextTemplateV2 getDescription(){
    return description;
  }
  public void setDescription(TextTemplateV2 description){
    this.description = description;
  }

}
