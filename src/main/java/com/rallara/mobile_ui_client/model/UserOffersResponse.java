package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response listing a user's offers.
 *
*/
public class UserOffersResponse {
  
  /**
   * Two separate referral totals are sent; this class neither adds them together nor compares
   * them.
   */
  @SerializedName("totalReferralBonus")
  private CashAmount totalReferralBonus = null;
  @SerializedName("totalStaticReferralBonus")
  private CashAmount totalStaticReferralBonus = null;
  /**
   * Null when the key is missing, so callers must check for null before iterating.
   */
  @SerializedName("offers")
  private List<Offer> offers = null;
  /**
   * Nullable Boolean, so null means the flag is absent, which is not the same as false.
   */
  @SerializedName("didExpandSearchArea")
  private Boolean didExpandSearchArea = null;

  /**
   * Gets didExpandSearchArea
   * @return didExpandSearchArea
   **/
  public Boolean getDidExpandSearchArea() {
    return didExpandSearchArea;
  }

  /**
   * Gets offers
   * @return offers
   **/
  public List<Offer> getOffers() {
    return offers;
  }

  /**
   * Gets totalReferralBonus
   * @return totalReferralBonus
   **/
  public CashAmount getTotalReferralBonus() {
    return totalReferralBonus;
  }

  /**
   * Gets totalStaticReferralBonus
   * @return totalStaticReferralBonus
   **/
  public CashAmount getTotalStaticReferralBonus() {
    return totalStaticReferralBonus;
  }

  /**
   * Sets didExpandSearchArea
   * @param didExpandSearchArea 
   **/
  public void setDidExpandSearchArea(Boolean didExpandSearchArea) {
    this.didExpandSearchArea = didExpandSearchArea;
  }

  /**
   * Sets offers
   * @param offers 
   **/
  public void setOffers(List<Offer> offers) {
    this.offers = offers;
  }

  /**
   * Sets totalReferralBonus
   * @param totalReferralBonus 
   **/
  public void setTotalReferralBonus(CashAmount totalReferralBonus) {
    this.totalReferralBonus = totalReferralBonus;
  }

  /**
   * Sets totalStaticReferralBonus
   * @param totalStaticReferralBonus 
   **/
  public void setTotalStaticReferralBonus(CashAmount totalStaticReferralBonus) {
    this.totalStaticReferralBonus = totalStaticReferralBonus;
  }
}
