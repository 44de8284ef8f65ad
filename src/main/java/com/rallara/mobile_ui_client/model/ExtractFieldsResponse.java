/*
 * Holds the fields pulled out of OCR text: card type and last four digits, address, date and time
 * strings, a combined transaction timestamp, a gas volume object and two CashAmount totals. Every
 * value arrives as parsed JSON and any may be null when the key is missing; the class does no
 * parsing of its own.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

public class ExtractFieldsResponse {
  @SerializedName("cardType")
  private String cardType = null;

  /**
   * A String, so leading zeros in the digits are kept.
   */
  @SerializedName("cardLastFour")
  private String cardLastFour = null;

  @SerializedName("addressString")
  private String addressString = null;

  /**
   * Date, time and the combined timestamp are kept side by side as independent strings; nothing
   * here derives one from the others or checks that they agree.
   */
  @SerializedName("dateString")
  private String dateString = null;

  @SerializedName("timeString")
  private String timeString = null;

  @SerializedName("transactionTimestamp")
  private String transactionTimestamp = null;

  @SerializedName("gasVolume")
  private ExtractFieldsResponseGasVolume gasVolume = null;

  @SerializedName("total")
  private CashAmount total = null;

  /**
   * A second amount next to total; the class does not compare or add the two.
   */
  @SerializedName("cashTotal")
  private CashAmount cashTotal = null;

  public String getAddressString(){
    return addressString;
  }

  public String getCardLastFour(){
    return cardLastFour;
  }

  public String getCardType(){
    return cardType;
  }

  public CashAmount getCashTotal(){
    return cashTotal;
  }

  public String getDateString(){
    return dateString;
  }

  public ExtractFieldsResponseGasVolume getGasVolume(){
    return gasVolume;
  }

  public String getTimeString(){
    return timeString;
  }

  public CashAmount getTotal(){
    return total;
  }

  public String getTransactionTimestamp(){
    return transactionTimestamp;
  }

  public void setAddressString(String addressString){
    this.addressString = addressString;
  }

  public void setCardLastFour(String cardLastFour){
    this.cardLastFour = cardLastFour;
  }

  public void setCardType(String cardType){
    this.cardType = cardType;
  }

  public void setCashTotal(CashAmount cashTotal){
    this.cashTotal = cashTotal;
  }

  public void setDateString(String dateString){
    this.dateString = dateString;
  }

  public void setGasVolume(ExtractFieldsResponseGasVolume gasVolume){
    this.gasVolume = gasVolume;
  }

  public void setTimeString(String timeString){
    this.timeString = timeString;
  }

  public void setTotal(CashAmount total){
    this.total = total;
  }

  public void setTransactionTimestamp(String transactionTimestamp){
    this.transactionTimestamp = transactionTimestamp;
  }
}
