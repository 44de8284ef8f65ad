/*
 * Holds one bonus entry as Gson parses it: flat and per-gallon bonuses as CashAmount in two kinds,
 * a decimal gallon count and a nested ComponentState. No method multiplies a per-gallon rate by
 * gallonsBought, so this class derives no totals.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class OfferOfferStateBonusesItem {
  
  @SerializedName("flatUpsideCreditBonus")
  private CashAmount flatUpsideCreditBonus = null;

  /**
   * A nested state object that is null when its key is absent.
   */
  @SerializedName("componentState")
  private ComponentState componentState = null;

  @SerializedName("flatCashBonus")
  private CashAmount flatCashBonus = null;

  /**
   * The flat and per-gallon fields are independent; any mix of them may be null or set at the same
   * time.
   */
  @SerializedName("cashPerGallon")
  private CashAmount cashPerGallon = null;

  @SerializedName("upsideCreditPerGallon")
  private CashAmount upsideCreditPerGallon = null;

  /**
   * BigDecimal keeps fractional gallons exactly, so 12.345 stays 12.345 instead of becoming a
   * rounded double.
   */
  @SerializedName("gallonsBought")
  private BigDecimal gallonsBought = null;

  public CashAmount getCashPerGallon() {
    return cashPerGallon;
  }

  public ComponentState getComponentState() {
    return componentState;
  }

  public CashAmount getFlatCashBonus() {
    return flatCashBonus;
  }

  public CashAmount getFlatUpsideCreditBonus() {
    return flatUpsideCreditBonus;
  }

  public BigDecimal getGallonsBought() {
    return gallonsBought;
  }

  public CashAmount getUpsideCreditPerGallon() {
    return upsideCreditPerGallon;
  }

  public void setCashPerGallon(final CashAmount cashPerGallon) {
    this.cashPerGallon = cashPerGallon;
  }

  public void setComponentState(final ComponentState componentState) {
    this.componentState = componentState;
  }

  public void setFlatCashBonus(final CashAmount flatCashBonus) {
    this.flatCashBonus = flatCashBonus;
  }

  public void setFlatUpsideCreditBonus(final CashAmount flatUpsideCreditBonus) {
    this.flatUpsideCreditBonus = flatUpsideCreditBonus;
  }

  public void setGallonsBought(final BigDecimal gallonsBought) {
    this.gallonsBought = gallonsBought;
  }

  public void setUpsideCreditPerGallon(final CashAmount upsideCreditPerGallon) {
    this.upsideCreditPerGallon = upsideCreditPerGallon;
  }
}
