package com.rallara.mobile_ui_client.discovery2.model;

import io.JsonProperty;

import java.util.List;

/**
 * Banner entry. Only four getters exist, so the name, action, buttons and containerIndex fields
 * are parsed but not exposed.
 */
public class MapBannerEntry {
    @JsonProperty("name")
    private String name = null;

    @JsonProperty("title")
    private ComponentUITextTemplate title = null;

    @JsonProperty("body")
    private ComponentUITextTemplate body = null;

    @JsonProperty("action")
    private String action = null;

    @JsonProperty("background_color")
    private String backgroundColor = null;

    @JsonProperty("buttons")
    private List<ComponentUIButton> buttons = null;

    /**
     * The JSON key is camelCase, unlike the snake_case keys around it, so renaming it breaks
     * parsing.
     */
    @JsonProperty("containerIndex")
    private Integer containerIndex = null;

    @JsonProperty("images")
    private List<ComponentUIImage> images = null;

    public final String getBackgroundColor() {
        return backgroundColor;
    }

    public final ComponentUITextTemplate getBody() {
        return body;
    }

    public final List<ComponentUIImage> getImages() {
        return images;
    }

    public final ComponentUITextTemplate getTitle() {
        return title;
    }
}
