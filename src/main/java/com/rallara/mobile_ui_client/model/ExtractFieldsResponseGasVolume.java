/*
 * Holds a gas volume read from a receipt as a BigDecimal amount and a unit string; neither is
 * converted or checked here.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;

/**
 * Gas volume read on a receipt.
 */
public class ExtractFieldsResponseGasVolume {
    @SerializedName("amount")
    private BigDecimal amount = null;
    @SerializedName("unit")
    private String unit = null;

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
