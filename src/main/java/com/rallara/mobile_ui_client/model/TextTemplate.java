/*
 * Describes a styled text: a body string, a colour, a font size and a weight, plus a list of
 * variables that each carry their own key, value and style, all bound by Gson.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;
import java.util.List;

/**
 * Text with style and variables.
 */
public class TextTemplate {
    @SerializedName("body")
    private String body = null;
    @SerializedName("color")
    private String color = null;
    /**
     * A BigDecimal keeps the JSON number's decimal digits exactly; null when no size is sent.
     */
    @SerializedName("fontSize")
    private BigDecimal fontSize = null;
    @SerializedName("fontWeight")
    private String fontWeight = null;
    /**
     * Entries are TextTemplateVariablesItem objects; this class does not put them into body.
     */
    @SerializedName("variables")
    private List<TextTemplateVariablesItem> variables = null;

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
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

    public List<TextTemplateVariablesItem> getVariables() {
        return variables;
    }

    public void setVariables(List<TextTemplateVariablesItem> variables) {
        this.variables = variables;
    }
}
