/*
 * Bundles an offer UUID, a transaction UUID and a list of OCR text items into one JSON request
 * body.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Ocr text extraction request
 **/
public class ExtractFieldsRequest {
  @SerializedName("offerUuid")
  private String offerUuid = null;

  /**
   * Both ids are plain strings with no format check.
   */
  @SerializedName("transactionUuid")
  private String transactionUuid = null;

  /**
   * Stored by reference and may be null or empty; nothing here requires at least one item.
   */
  @SerializedName("ocrTexts")
  private List<ExtractFieldsRequestOcrTextsItem> ocrTexts = null;

  public List<ExtractFieldsRequestOcrTextsItem> getOcrTexts(){
    return ocrTexts;
  }

  public String getOfferUuid(){
    return offerUuid;
  }

  public String getTransactionUuid(){
    return transactionUuid;
  }

  public void setOcrTexts(List<ExtractFieldsRequestOcrTextsItem> ocrTexts){
    this.ocrTexts = ocrTexts;
  }

  public void setOfferUuid(String offerUuid){
    this.offerUuid = offerUuid;
  }

  public void setTransactionUuid(String transactionUuid){
    this.transactionUuid = transactionUuid;
  }
}
