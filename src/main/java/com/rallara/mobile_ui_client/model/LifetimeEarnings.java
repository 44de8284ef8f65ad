/*
 * Lifetime earnings data: a show flag, a text template for the total, low and high cash amounts, a
 * tank-equivalent number and a histogram list. Gson fills each field from its SerializedName key.
 * This class does not compute any value from the others; each field holds only what was set or
 * parsed.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class LifetimeEarnings {
  /**
   * A nullable Boolean: an absent key leaves it null, so test for null before unboxing it in a
   * condition.
   */
  @SerializedName("showFeature")
  private Boolean showFeature = null;
  @SerializedName("lifetimeEarnings")
  private TextTemplate lifetimeEarnings = null;
  /**
   * Nothing here checks that rangeLow is not above rangeHigh; both are stored as set.
   */
  @SerializedName("rangeLow")
  private CashAmount rangeLow = null;
  @SerializedName("rangeHigh")
  private CashAmount rangeHigh = null;
  /**
   * BigDecimal keeps the parsed number exactly, fractions included.
   */
  @SerializedName("tankEquivalent")
  private BigDecimal tankEquivalent = null;
  @SerializedName("histogram")
  private List<LifetimeEarningsHistogramItem> histogram = null;

  /** Get histogram
   * @return histogram
   **/
  public List<LifetimeEarningsHistogramItem> getHistogram(){
    return histogram;
  }
  /** Get lifetimeEarnings
   * @return lifetimeEarnings
   **/
  public TextTemplate getLifetimeEarnings(){
    return lifetimeEarnings;
  }
  /** Get rangeHigh
   * @return rangeHigh
   **/
  public CashAmount getRangeHigh(){
    return rangeHigh;
  }
  /** Get rangeLow
   * @return rangeLow
   **/
  public CashAmount getRangeLow(){
    return rangeLow;
  }
  /** Get showFeature
   * @return showFeature
   **/
  public Boolean getShowFeature(){
    return showFeature;
  }
  /** Get tankEquivalent
   * @return tankEquivalent
   **/
  public BigDecimal getTankEquivalent(){
    return tankEquivalent;
  }
  public void setHistogram(List<LifetimeEarningsHistogramItem> histogram){
    this.histogram = histogram;
  }
  public void setLifetimeEarnings(TextTemplate lifetimeEarnings){
    this.lifetimeEarnings = lifetimeEarnings;
  }
  public void setRangeHigh(CashAmount rangeHigh){
    this.rangeHigh = rangeHigh;
  }
  public void setRangeLow(CashAmount rangeLow){
    this.rangeLow = rangeLow;
  }
  public void setShowFeature(Boolean showFeature){
    this.showFeature = showFeature;
  }
  public void setTankEquivalent(BigDecimal tankEquivalent){
    this.tankEquivalent = tankEquivalent;
  }

}
