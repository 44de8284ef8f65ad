/*
 * Holds one variable of a TextTemplate: a key and a value plus colour, font size and weight.
 * Unlike TextTemplateV2VariablesItem, it has no fontStyle field.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;

/**
 * A styled variable of a text template.
 */
public class TextTemplateVariablesItem {
    /**
     * key and value are plain strings; no pairing or uniqueness rule is enforced.
     */
    @SerializedName("key")
    private String key = null;
    @SerializedName("value")
    private String value = null;
    @SerializedName("color")
    private String color = null;
    /**
     * Boxed BigDecimal; null means the JSON gave no size for this variable.
     */
    @SerializedName("fontSize")
    private BigDecimal fontSize = null;
    @SerializedName("fontWeight")
    private String fontWeight = null;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public BigDecimal getFontSize() {
        return fontSize;
    }

    public void setFontSize(BigDecimal fontSize) {
        this.fontSize = fontSize;
    }

    public String getFontWeight() {
        return fontWeight;
    }

    public void setFontWeight(String fontWeight) {
        this.fontWeight = fontWeight;
    }
}
