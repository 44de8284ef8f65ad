/*
 * Describes a button by its text template, background color string and action string, each read by
 * Gson from its key and null when absent.
 */
package com.rallara.mobile_ui_client.discovery2.model;

import com.google.gson.annotations.SerializedName;

public class ComponentUIButton {
    @SerializedName("text")
    private ComponentUITextTemplate text = null;

    @SerializedName("background_color")
    private String backgroundColor = null;

    @SerializedName("action")
    private String action = null;

    public final String getAction() {
        return action;
    }

    public final String getBackgroundColor() {
        return backgroundColor;
    }

    public final ComponentUITextTemplate getText() {
        return text;
    }
}
