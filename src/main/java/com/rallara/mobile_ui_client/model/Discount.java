/*
 * Describes one discount as a flat Gson bean: display texts (text, detailText, finePrint, terms),
 * two per-gallon CashAmount values, a type string, a gas type string and an integer id. No member
 * computes anything or checks that the two amounts agree; each getter returns the stored reference
 * or null.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

public class Discount {
  @SerializedName("terms")
  private String terms = null;

  /**
   * A separate amount from discountPerGallon; the two are mapped from different JSON keys and
   * nothing here combines them.
   */
  @SerializedName("upsideCreditPerGallon")
  private CashAmount upsideCreditPerGallon = null;

  @SerializedName("detailText")
  private String detailText = null;

  @SerializedName("finePrint")
  private String finePrint = null;

  @SerializedName("text")
  private String text = null;

  @SerializedName("discountPerGallon")
  private CashAmount discountPerGallon = null;

  /**
   * Free-form string; no enum or allowed set is enforced here, so unknown values pass through
   * unchanged.
   */
  @SerializedName("type")
  private String type = null;

  @SerializedName("gasType")
  private String gasType = null;

  /**
   * Boxed Integer, so a discount without an id keeps null rather than 0.
   */
  @SerializedName("id")
  private Integer id = null;

  public String getDetailText(){
    return detailText;
  }

  public CashAmount getDiscountPerGallon(){
    return discountPerGallon;
  }

  public String getFinePrint(){
    return finePrint;
  }

  public String getGasType(){
    return gasType;
  }

  public Integer getId(){
    return id;
  }

  public String getTerms(){
    return terms;
  }

  public String getText(){
    return text;
  }

  public String getType(){
    return type;
  }

  public CashAmount getUpsideCreditPerGallon(){
    return upsideCreditPerGallon;
  }

  public void setDetailText(String detailText){
    this.detailText = detailText;
  }

  public void setDiscountPerGallon(CashAmount discountPerGallon){
    this.discountPerGallon = discountPerGallon;
  }

  public void setFinePrint(String finePrint){
    this.finePrint = finePrint;
  }

  public void setGasType(String gasType){
    this.gasType = gasType;
  }

  public void setId(Integer id){
    this.id = id;
  }

  public void setTerms(String terms){
    this.terms = terms;
  }

  public void setText(String text){
    this.text = text;
  }

  public void setType(String type){
    this.type = type;
  }

  public void setUpsideCreditPerGallon(CashAmount upsideCreditPerGallon){
    this.upsideCreditPerGallon = upsideCreditPerGallon;
  }
}
