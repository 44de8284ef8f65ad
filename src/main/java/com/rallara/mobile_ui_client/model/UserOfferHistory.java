package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A user's offer history and lifetime earnings.
 *
*/
public class UserOfferHistory {

  /**
   * The JSON key matches the field name, so renaming the field alone keeps the wire format as it
   * is.
   */
  @SerializedName("userOfferHistory")
  private List<Offer> userOfferHistory = null;
  /**
   * Earnings arrive as a separate object, not summed from the offers in userOfferHistory.
   */
  @SerializedName("lifetimeEarnings")
  private LifetimeEarnings lifetimeEarnings = null;

  /**
   * Gets lifetimeEarnings
   * @return lifetimeEarnings
   **/
  public LifetimeEarnings getLifetimeEarnings() {
    return lifetimeEarnings;
  }

  /**
   * Gets userOfferHistory
   * @return userOfferHistory
   **/
  public List<Offer> getUserOfferHistory() {
    return userOfferHistory;
  }

  /**
   * Sets lifetimeEarnings
   * @param lifetimeEarnings 
   **/
  public void setLifetimeEarnings(LifetimeEarnings lifetimeEarnings) {
    this.lifetimeEarnings = lifetimeEarnings;
  }

  /**
   * Sets userOfferHistory
   * @param userOfferHistory 
   **/
  public void setUserOfferHistory(List<Offer> userOfferHistory) {
    this.userOfferHistory = userOfferHistory;
  }
}
