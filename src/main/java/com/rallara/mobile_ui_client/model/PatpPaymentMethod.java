/*
 * Holds a card brand and a lastFour string that Gson binds from JSON; because lastFour is text, a
 * value like 0042 keeps its leading zeros.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

public class PatpPaymentMethod {
    @SerializedName("cardBrand")
    private String cardBrand = null;
    /**
     * Neither field is checked for length or content.
     */
    @SerializedName("lastFour")
    private String lastFour = null;

    public PatpPaymentMethod() {
    }

    /**
     * Get cardBrand
     *
     * @return cardBrand
     **/
    public String getCardBrand() {
        return cardBrand;
    }

    public void setCardBrand(String cardBrand) {
        this.cardBrand = cardBrand;
    }

    /**
     * Get lastFour
     *
     * @return lastFour
     **/
    public String getLastFour() {
        return lastFour;
    }

    public void setLastFour(String lastFour) {
        this.lastFour = lastFour;
    }

}
