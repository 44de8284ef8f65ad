/*
 * Describes one button by its text template, a background color string and an action string, all
 * nullable and read from JSON keys of the same names.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

/**
 * A button of a component.
 */
public class ComponentButtonsItem {
    /**
     * A nested TextTemplateV2 object that Gson decodes from the text key; it is null when the key
     * is absent.
     */
    @SerializedName("text")
    private TextTemplateV2 text = null;
    @SerializedName("backgroundColor")
    private String backgroundColor = null;
    @SerializedName("action")
    private String action = null;

    public TextTemplateV2 getText() {
        return text;
    }

    public void setText(TextTemplateV2 text) {
        this.text = text;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
