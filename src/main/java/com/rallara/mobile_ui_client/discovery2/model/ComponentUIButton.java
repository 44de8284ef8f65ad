package com.rallara.mobile_ui_client.discovery2.model;

import io.JsonProperty;

/**
 * Button description. The text styling comes from the nested template, and the colour and action
 * are raw strings.
 */
public class ComponentUIButton {
    @JsonProperty("text")
    private ComponentUITextTemplate text = null;

    @JsonProperty("background_color")
    private String backgroundColor = null;

    @JsonProperty("action")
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
