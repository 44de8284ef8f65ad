/*
 * Describes one image element through its type, name and URL, a z_index, a position string, an
 * optional text template, a scalable flag and margins. Gson fills each field from the key named in
 * @SerializedName.
 */
package com.rallara.mobile_ui_client.discovery2.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class ComponentUIImage {
    @SerializedName("type")
    private String type = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("url")
    private String url = null;

    /**
     * BigDecimal, so a z_index of 2 equals 2.0 under compareTo but not under equals, because
     * equals also compares scale.
     */
    @SerializedName("z_index")
    private BigDecimal zIndex = null;

    @SerializedName("position")
    private String position = null;

    @SerializedName("text")
    private ComponentUITextTemplate text = null;

    @SerializedName("scalable")
    private Boolean scalable = null;

    @SerializedName("margin")
    private ComponentUIMargin margin = null;

    public final ComponentUIMargin getMargin() {
        return margin;
    }

    public final String getName() {
        return name;
    }

    public final String getPosition() {
        return position;
    }

    public final Boolean getScalable() {
        return scalable;
    }

    public final ComponentUITextTemplate getText() {
        return text;
    }

    public final String getType() {
        return type;
    }

    public final String getUrl() {
        return url;
    }

    public final BigDecimal getZIndex() {
        return zIndex;
    }
}
