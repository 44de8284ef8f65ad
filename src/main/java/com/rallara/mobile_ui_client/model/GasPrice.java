package com.rallara.mobile_ui_client.model;

import io.Json;

/**
 * The price of one gas type at one site, as a CashAmount.
 */
public class GasPrice {
  @Json("siteUuid")
  private String siteUuid = null;

  @Json("gasType")
  private String gasType = null;

  @Json("gasPrice")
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
