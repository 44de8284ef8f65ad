/*
 * Pairs a site UUID and a gas type string with a CashAmount price, each mapped from the JSON key
 * of the same name.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

public class GasPrice {
  @SerializedName("siteUuid")
  private String siteUuid = null;

  @SerializedName("gasType")
  private String gasType = null;

  /**
   * The field and its JSON key are named gasPrice, the same as the class.
   */
  @SerializedName("gasPrice")
  private CashAmount gasPrice = null;

  public CashAmount getGasPrice(){
    return gasPrice;
  }

  public String getGasType(){
    return gasType;
  }

  public String getSiteUuid(){
    return siteUuid;
  }

  public void setGasPrice(CashAmount gasPrice){
    this.gasPrice = gasPrice;
  }

  public void setGasType(String gasType){
    this.gasType = gasType;
  }

  public void setSiteUuid(String siteUuid){
    this.siteUuid = siteUuid;
  }
}
