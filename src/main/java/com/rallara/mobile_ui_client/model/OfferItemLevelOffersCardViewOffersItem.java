/*
 * Single card-view offer whose only content is a text template read from the JSON key
 * "description".
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

public class OfferItemLevelOffersCardViewOffersItem {
  @SerializedName("description")
  private TextTemplateV2 description = null;


  public TextTemplateV2 getDescription() {
    return description;
  }

  public void setDescription(TextTemplateV2 description) {
    this.description = description;
  }
}
