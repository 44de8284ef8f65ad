/*
 * Pairs a reward type string with a CashAmount for the referred friend, each bound by Gson to the
 * JSON key of the same name.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;

/**
 * What the referred friend gets.
 */
public class ReferralExperienceResponseConfigurationReferralProgramReferree {
    @SerializedName("type")
    private String type = null;
    /**
     * Null when the JSON has no amount object; nothing here ties it to type.
     */
    @SerializedName("amount")
    private CashAmount amount = null;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public CashAmount getAmount() {
        return amount;
    }

    public void setAmount(CashAmount amount) {
        this.amount = amount;
    }
}
