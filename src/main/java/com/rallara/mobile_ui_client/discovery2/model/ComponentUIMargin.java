/*
 * Holds the four margin sides as BigDecimal values read from the left, right, top and bottom keys;
 * a side missing from the JSON stays null rather than zero, so callers must supply their own
 * default.
 */
package com.rallara.mobile_ui_client.discovery2.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class ComponentUIMargin {
    @SerializedName("left")
    private BigDecimal left = null;

    @SerializedName("right")
    private BigDecimal right = null;

    @SerializedName("top")
    private BigDecimal top = null;

    @SerializedName("bottom")
    private BigDecimal bottom = null;

    public final BigDecimal getBottom() {
        return bottom;
    }

    public final BigDecimal getLeft() {
        return left;
    }

    public final BigDecimal getRight() {
        return right;
    }

    public final BigDecimal getTop() {
        return top;
    }
}
