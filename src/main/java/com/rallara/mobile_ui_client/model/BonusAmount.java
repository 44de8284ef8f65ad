/*
 * Expresses a bonus as a MonetaryAmount, a PercentAmount, or both, each under its own JSON key.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Nothing stops both fields being set or both being null; Gson fills whichever keys the JSON has,
 * so readers should check each for null.
 */
public class BonusAmount {
    @SerializedName("amount")
    private MonetaryAmount amount = null;
    @SerializedName("percent")
    private PercentAmount percent = null;

    
    public MonetaryAmount getAmount() {
        return amount;
    }

    
    public PercentAmount getPercent() {
        return percent;
    }

    
    public void setAmount(MonetaryAmount amount) {
        this.amount = amount;
    }

    
    public void setPercent(PercentAmount percent) {
        this.percent = percent;
    }
}
