/*
 * Describes a billboard card through styled title and body text templates, a button, an image URL,
 * a background color and an action string, all read by Gson and null when their keys are missing.
 */
package com.rallara.mobile_ui_client.discovery2.model;

import com.google.gson.annotations.SerializedName;

public class BillboardHubviewCard extends HubviewCard {
    @SerializedName("title")
    private ComponentUITextTemplate title = null;

    @SerializedName("body")
    private ComponentUITextTemplate body = null;

    /**
     * Kept as a raw string that this class neither parses nor checks, and held separately from the
     * button's own action.
     */
    @SerializedName("action")
    private String action = null;

    @SerializedName("background_color")
    private String backgroundColor = null;

    @SerializedName("button")
    private ComponentUIButton button = null;

    @SerializedName("image_url")
    private String imageUrl = null;

    public final String getAction() {
        return action;
    }

    public final String getBackgroundColor() {
        return backgroundColor;
    }

    public final ComponentUITextTemplate getBody() {
        return body;
    }

    public final ComponentUIButton getButton() {
        return button;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final ComponentUITextTemplate getTitle() {
        return title;
    }
}
