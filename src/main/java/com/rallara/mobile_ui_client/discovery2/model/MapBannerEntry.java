/*
 * Describes one map banner through a name, title and body templates, an action, a background
 * color, buttons, a container index and images, all read by Gson from their keys.
 */
package com.rallara.mobile_ui_client.discovery2.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MapBannerEntry {
    @SerializedName("name")
    private String name = null;

    @SerializedName("title")
    private ComponentUITextTemplate title = null;

    @SerializedName("body")
    private ComponentUITextTemplate body = null;

    @SerializedName("action")
    private String action = null;

    @SerializedName("background_color")
    private String backgroundColor = null;

    @SerializedName("buttons")
    private List<ComponentUIButton> buttons = null;

    /**
     * This JSON key is camelCase, unlike the snake_case keys elsewhere in these models, so a
     * payload that uses container_index would leave the field null.
     */
    @SerializedName("containerIndex")
    private Integer containerIndex = null;

    @SerializedName("images")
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
