package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * User additional Attributes.
 *
*/
public class UserAttributes {
  
  @SerializedName("userUuid")
  private String userUuid = null;
  /**
   * CashAmount is used for money here, while the referral counts below are BigDecimal.
   */
  @SerializedName("amountEarningsLifetime")
  private CashAmount amountEarningsLifetime = null;
  /**
   * Counts are BigDecimal, so compare them with compareTo, not equals: equals treats 2 and 2.0 as
   * different because their scales differ.
   */
  @SerializedName("numReferrees")
  private BigDecimal numReferrees = null;
  @SerializedName("numReferreesConverted")
  private BigDecimal numReferreesConverted = null;
  /**
   * This count and numReferreesConverted are separate payload values; this class does not compute
   * or check one against the other.
   */
  @SerializedName("numReferreesConvertedActive")
  private BigDecimal numReferreesConvertedActive = null;
  /**
   * Null when the key is missing, so unboxing it directly can throw a NullPointerException.
   */
  @SerializedName("isActive")
  private Boolean isActive = null;

  /**
   * Gets amountEarningsLifetime
   * @return amountEarningsLifetime
   **/
  public CashAmount getAmountEarningsLifetime() {
    return amountEarningsLifetime;
  }

  /**
   * Gets isActive
   * @return isActive
   **/
  public Boolean getIsActive() {
    return isActive;
  }

  /**
   * Gets numReferrees
   * @return numReferrees
   **/
  public BigDecimal getNumReferrees() {
    return numReferrees;
  }

  /**
   * Gets numReferreesConverted
   * @return numReferreesConverted
   **/
  public BigDecimal getNumReferreesConverted() {
    return numReferreesConverted;
  }

  /**
   * Gets numReferreesConvertedActive
   * @return numReferreesConvertedActive
   **/
  public BigDecimal getNumReferreesConvertedActive() {
    return numReferreesConvertedActive;
  }

  /**
   * Gets userUuid
   * @return userUuid
   **/
  public String getUserUuid() {
    return userUuid;
  }

  /**
   * Sets amountEarningsLifetime
   * @param amountEarningsLifetime 
   **/
  public void setAmountEarningsLifetime(CashAmount amountEarningsLifetime) {
    this.amountEarningsLifetime = amountEarningsLifetime;
  }

  /**
   * Sets isActive
   * @param isActive 
   **/
  public void setIsActive(Boolean isActive) {
    this.isActive = isActive;
  }

  /**
   * Sets numReferrees
   * @param numReferrees 
   **/
  public void setNumReferrees(BigDecimal numReferrees) {
    this.numReferrees = numReferrees;
  }

  /**
   * Sets numReferreesConverted
   * @param numReferreesConverted 
   **/
  public void setNumReferreesConverted(BigDecimal numReferreesConverted) {
    this.numReferreesConverted = numReferreesConverted;
  }

  /**
   * Sets numReferreesConvertedActive
   * @param numReferreesConvertedActive 
   **/
  public void setNumReferreesConvertedActive(BigDecimal numReferreesConvertedActive) {
    this.numReferreesConvertedActive = numReferreesConvertedActive;
  }

  /**
   * Sets userUuid
   * @param userUuid 
   **/
  public void setUserUuid(String userUuid) {
    this.userUuid = userUuid;
  }
}
