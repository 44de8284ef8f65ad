/*
 * Describes one entry of OfferState's bonusEarnings list, which Gson binds field by field from the
 * JSON key in each @SerializedName. Amounts and gallon counts are BigDecimal, so Gson keeps the
 * exact decimal digits from the payload instead of rounding through double. titleText nests a
 * TextTemplate object. Every field starts null and stays null for any key the payload omits.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class OfferStateBonusEarningsItem {
    /**
     * The per-gallon and flat bonus fields are independent, and the class computes no total from
     * them. BigDecimal.equals also compares scale, so use compareTo for value checks. For example,
     * new BigDecimal("0.10").compareTo(new BigDecimal("0.1")) is 0, while equals returns false.
     */
    @SerializedName("upsideCreditBonusPerGallon")
    private BigDecimal upsideCreditBonusPerGallon = null;
    @SerializedName("flatUpsideCreditBonus")
    private BigDecimal flatUpsideCreditBonus = null;
    @SerializedName("flatCashBonus")
    private BigDecimal flatCashBonus = null;
    /**
     * gallonsBought is BigDecimal here and in OfferStateEarningsItem, so a fractional volume such
     * as 12.345 parses without loss.
     */
    @SerializedName("gallonsBought")
    private BigDecimal gallonsBought = null;
    @SerializedName("cashBonusPerGallon")
    private BigDecimal cashBonusPerGallon = null;
    @SerializedName("titleText")
    private TextTemplate titleText = null;

    public OfferStateBonusEarningsItem() {

    }

    /**
     * Get upsideCreditBonusPerGallon
     *
     * @return upsideCreditBonusPerGallon
     **/
    public BigDecimal getUpsideCreditBonusPerGallon() {
        return upsideCreditBonusPerGallon;
    }

    public void setUpsideCreditBonusPerGallon(BigDecimal upsideCreditBonusPerGallon) {
        this.upsideCreditBonusPerGallon = upsideCreditBonusPerGallon;
    }

    /**
     * Get flatUpsideCreditBonus
     *
     * @return flatUpsideCreditBonus
     **/
    public BigDecimal getFlatUpsideCreditBonus() {
        return flatUpsideCreditBonus;
    }

    public void setFlatUpsideCreditBonus(BigDecimal flatUpsideCreditBonus) {
        this.flatUpsideCreditBonus = flatUpsideCreditBonus;
    }

    /**
     * Get flatCashBonus
     *
     * @return flatCashBonus
     **/
    public BigDecimal getFlatCashBonus() {
        return flatCashBonus;
    }

    public void setFlatCashBonus(BigDecimal flatCashBonus) {
        this.flatCashBonus = flatCashBonus;
    }

    /**
     * Get gallonsBought
     *
     * @return gallonsBought
     **/
    public BigDecimal getGallonsBought() {
        return gallonsBought;
    }

    public void setGallonsBought(BigDecimal gallonsBought) {
        this.gallonsBought = gallonsBought;
    }

    /**
     * Get cashBonusPerGallon
     *
     * @return cashBonusPerGallon
     **/
    public BigDecimal getCashBonusPerGallon() {
        return cashBonusPerGallon;
    }

    public void setCashBonusPerGallon(BigDecimal cashBonusPerGallon) {
        this.cashBonusPerGallon = cashBonusPerGallon;
    }

    /**
     * Get titleText
     *
     * @return titleText
     **/
    public TextTemplate getTitleText() {
        return titleText;
    }

    public void setTitleText(TextTemplate titleText) {
        this.titleText = titleText;
    }

}
