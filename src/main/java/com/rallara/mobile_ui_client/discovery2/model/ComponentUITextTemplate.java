/*
 * Holds a text body with its font size, style, weight and color, plus a list of variables that
 * each carry their own key, value and styling. Gson reads all of these values and leaves each null
 * when its key is absent.
 */
package com.rallara.mobile_ui_client.discovery2.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class ComponentUITextTemplate {
    @SerializedName("font_size")
    private BigDecimal fontSize = null;

    @SerializedName("font_style")
    private String fontStyle = null;

    @SerializedName("font_weight")
    private String fontWeight = null;

    @SerializedName("body")
    private String body = null;

    @SerializedName("color")
    private String color = null;

    /**
     * getVariables returns this same list rather than a copy, and it is null rather than empty
     * when the key is missing.
     */
    @SerializedName("variables")
    private List<ComponentUITextTemplateVariable> variables = null;

    public final String getBody() {
        return body;
    }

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

    public final List<ComponentUITextTemplateVariable> getVariables() {
        return variables;
    }
}
