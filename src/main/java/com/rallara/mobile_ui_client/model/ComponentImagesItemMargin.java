/*
 * Holds four margin values, one per side, as nullable BigDecimal fields mapped to the JSON keys
 * left, top, right and bottom.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;

/**
 * Margins of a component image.
 */
public class ComponentImagesItemMargin {
    /**
     * A missing side stays null rather than zero, so a reader must choose a default; no unit is
     * stored here.
     */
    @SerializedName("left")
    private BigDecimal left = null;
    @SerializedName("top")
    private BigDecimal top = null;
    @SerializedName("right")
    private BigDecimal right = null;
    @SerializedName("bottom")
    private BigDecimal bottom = null;

    public BigDecimal getLeft() {
        return left;
    }

    public void setLeft(BigDecimal left) {
        this.left = left;
    }

    public BigDecimal getTop() {
        return top;
    }

    public void setTop(BigDecimal top) {
        this.top = top;
    }

    public BigDecimal getRight() {
        return right;
    }

    public void setRight(BigDecimal right) {
        this.right = right;
    }

    public BigDecimal getBottom() {
        return bottom;
    }

    public void setBottom(BigDecimal bottom) {
        this.bottom = bottom;
    }
}
