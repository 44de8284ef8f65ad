/*
 * Holds one JSON percent number as a BigDecimal, so its decimal digits are kept exactly; null when
 * missing.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;

/**
 * A percentage.
 */
public class PercentAmount {
    @SerializedName("percent")
    private BigDecimal percent = null;

    public BigDecimal getPercent() {
        return percent;
    }

    public void setPercent(BigDecimal percent) {
        this.percent = percent;
    }
}
