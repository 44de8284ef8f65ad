package com.rallara.mobile_ui_client.discovery2.model;

import io.JsonProperty;

import java.math.BigDecimal;

/**
 * One substitution in a text template: key identifies it, value replaces it, and the other fields
 * style that span.
 */
public class ComponentUITextTemplateVariable {
    @JsonProperty("font_size")
    private BigDecimal fontSize = null;

    @JsonProperty("font_style")
    private String fontStyle = null;

    @JsonProperty("font_weight")
    private String fontWeight = null;

    @JsonProperty("color")
    private String color = null;

    @JsonProperty("key")
    private String key = null;

    @JsonProperty("value")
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
