/*
 * Describes how many offers a site still allows. It holds whether a limit is enabled, the period
 * as a String, the count remaining, and two TextTemplateV2 messages for when none remain, one for
 * a card and one for a details view.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

public class SiteSiteOfferLimitSettings {
  @SerializedName("offerLimitEnabled")
  private Boolean offerLimitEnabled = null;

  @SerializedName("offerLimitPeriod")
  private String offerLimitPeriod = null;

  /**
   * numOffersRemaining is an Integer that is null when the key is absent, so a check like
   * getNumOffersRemaining() == 0 unboxes the value and throws NullPointerException. The class does
   * not tie this count to offerLimitEnabled, so a count can be present while the limit is off.
   */
  @SerializedName("numOffersRemaining")
  private Integer numOffersRemaining = null;

  @SerializedName("noOffersRemainingCardText")
  private TextTemplateV2 noOffersRemainingCardText = null;

  @SerializedName("noOffersRemainingDetailsText")
  private TextTemplateV2 noOffersRemainingDetailsText = null;

  public TextTemplateV2 getNoOffersRemainingCardText() {
    return noOffersRemainingCardText;
  }

  public TextTemplateV2 getNoOffersRemainingDetailsText() {
    return noOffersRemainingDetailsText;
  }

  public Integer getNumOffersRemaining() {
    return numOffersRemaining;
  }

  public Boolean getOfferLimitEnabled() {
    return offerLimitEnabled;
  }

  public String getOfferLimitPeriod() {
    return offerLimitPeriod;
  }

  public void setNoOffersRemainingCardText(TextTemplateV2 noOffersRemainingCardText) {
    this.noOffersRemainingCardText = noOffersRemainingCardText;
  }

  public void setNoOffersRemainingDetailsText(TextTemplateV2 noOffersRemainingDetailsText) {
    this.noOffersRemainingDetailsText = noOffersRemainingDetailsText;
  }

  public void setNumOffersRemaining(Integer numOffersRemaining) {
    this.numOffersRemaining = numOffersRemaining;
  }

  public void setOfferLimitEnabled(Boolean offerLimitEnabled) {
    this.offerLimitEnabled = offerLimitEnabled;
  }

  public void setOfferLimitPeriod(String offerLimitPeriod) {
    this.offerLimitPeriod = offerLimitPeriod;
  }
}
