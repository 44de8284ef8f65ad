package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Balance associated with a site
 *
*/
public class UserResponseStoredValueItem {
  
  /**
   * Links this balance to one site; duplicates are not merged or checked here.
   */
  @SerializedName("siteUuid")
  private String siteUuid = null;
  @SerializedName("balance")
  private CashAmount balance = null;

  /**
   * Gets balance
   * @return balance
   **/
  public CashAmount getBalance() {
    return balance;
  }

  /**
   * Gets siteUuid
   * @return siteUuid
   **/
  public String getSiteUuid() {
    return siteUuid;
  }

  /**
   * Sets balance
   * @param balance 
   **/
  public void setBalance(CashAmount balance) {
    this.balance = balance;
  }

  /**
   * Sets siteUuid
   * @param siteUuid 
   **/
  public void setSiteUuid(String siteUuid) {
    this.siteUuid = siteUuid;
  }
}
