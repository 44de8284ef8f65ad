/*
 * Single detail-view offer with two Gson-mapped text templates, one read from "description" and
 * one from "cashBack". Either stays null when its key is absent.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

public class OfferItemLevelOffersDetailViewOffersItem {
  @SerializedName("description")
  private TextTemplateV2 description = null;

  @SerializedName("cashBack")
  private TextTemplateV2 cashBack = null;


  public TextTemplateV2 getDescription() {
    return description;
  }

  public void setDescription(TextTemplateV2 description) {
    this.description = description;
  }

  public TextTemplateV2 getCashBack() {
    return cashBack;
  }

  public void setCashBack(TextTemplateV2 cashBack) {
    this.cashBack = cashBack;
  }
}
