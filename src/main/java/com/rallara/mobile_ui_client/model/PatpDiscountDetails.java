/*
 * Holds a per-gallon discount breakdown that Gson binds from JSON. The total, base, boost and
 * promo earnings per gallon are strings, and the promo count is a BigDecimal. The class adds
 * nothing up, so it does not check that the total equals the sum of the other three.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class PatpDiscountDetails {
    /**
     * These per-gallon values are kept as text, so any arithmetic must parse them first. For
     * example, new BigDecimal(getBaseEarningsPerGallon()) throws on null or on non-numeric text.
     */
    @SerializedName("totalEarningsPerGallon")
    private String totalEarningsPerGallon = null;
    /**
     * numPromos is a count held as a BigDecimal: intValueExact() turns 3 into 3 but throws
     * ArithmeticException for a fraction such as 2.5.
     */
    @SerializedName("numPromos")
    private BigDecimal numPromos = null;
    @SerializedName("baseEarningsPerGallon")
    private String baseEarningsPerGallon = null;
    @SerializedName("boostEarningsPerGallon")
    private String boostEarningsPerGallon = null;
    @SerializedName("promoEarningsPerGallon")
    private String promoEarningsPerGallon = null;

    public PatpDiscountDetails() {
    }

    /**
     * Get totalEarningsPerGallon
     *
     * @return totalEarningsPerGallon
     **/
    public String getTotalEarningsPerGallon() {
        return totalEarningsPerGallon;
    }

    public void setTotalEarningsPerGallon(String totalEarningsPerGallon) {
        this.totalEarningsPerGallon = totalEarningsPerGallon;
    }

    /**
     * Get numPromos
     *
     * @return numPromos
     **/
    public BigDecimal getNumPromos() {
        return numPromos;
    }

    public void setNumPromos(BigDecimal numPromos) {
        this.numPromos = numPromos;
    }

    /**
     * Get baseEarningsPerGallon
     *
     * @return baseEarningsPerGallon
     **/
    public String getBaseEarningsPerGallon() {
        return baseEarningsPerGallon;
    }

    public void setBaseEarningsPerGallon(String baseEarningsPerGallon) {
        this.baseEarningsPerGallon = baseEarningsPerGallon;
    }

    /**
     * Get boostEarningsPerGallon
     *
     * @return boostEarningsPerGallon
     **/
    public String getBoostEarningsPerGallon() {
        return boostEarningsPerGallon;
    }

    public void setBoostEarningsPerGallon(String boostEarningsPerGallon) {
        this.boostEarningsPerGallon = boostEarningsPerGallon;
    }

    /**
     * Get promoEarningsPerGallon
     *
     * @return promoEarningsPerGallon
     **/
    public String getPromoEarningsPerGallon() {
        return promoEarningsPerGallon;
    }

    public void setPromoEarningsPerGallon(String promoEarningsPerGallon) {
        this.promoEarningsPerGallon = promoEarningsPerGallon;
    }

}
