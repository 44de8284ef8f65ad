/*
 * Holds one key and value pair for a text template together with its own font size, style, weight
 * and color, each read by Gson from its @SerializedName key.
 */
package com.rallara.mobile_ui_client.discovery2.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class ComponentUITextTemplateVariable {
    /**
     * Null when font_size is absent; this class does not fall back to the enclosing template's
     * size.
     */
    @SerializedName("font_size")
    private BigDecimal fontSize = null;

    @SerializedName("font_style")
    private String fontStyle = null;

    @SerializedName("font_weight")
    private String fontWeight = null;

    @SerializedName("color")
    private String color = null;

    @SerializedName("key")
    private String key = null;

    @SerializedName("value")
    private String value = null;

    public final String getColor() {
        return color;
    }

    public final BigDecimal getFontSize() {
        return fontSize;
    }

    public final String getFontStyle() {
        return fontStyle;
    }

    public final String getFontWeight() {
        return fontWeight;
    }

    public final String getKey() {
        return key;
    }

    public final String getValue() {
        return value;
    }
}
