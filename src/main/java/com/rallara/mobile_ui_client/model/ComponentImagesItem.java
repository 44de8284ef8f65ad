/*
 * Describes one component image through a type, name and url, an optional text template, a
 * stacking order, a position, a scale flag and margins. Every field is nullable and filled from
 * the JSON key in its annotation. No rule here ties type to which of name or url is set.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;

/**
 * An image of a component.
 */
public class ComponentImagesItem {
    @SerializedName("type")
    private String type = null;
    @SerializedName("name")
    private String name = null;
    @SerializedName("url")
    private String url = null;
    @SerializedName("text")
    private TextTemplateV2 text = null;
    /**
     * The stacking order is a BigDecimal, so fractional values such as 1.5 are kept exactly as
     * read.
     */
    @SerializedName("zIndex")
    private BigDecimal zIndex = null;
    @SerializedName("position")
    private String position = null;
    /**
     * Boxed Boolean with three states: true, false, or null when the key is absent. Unboxing null
     * throws NullPointerException.
     */
    @SerializedName("scalable")
    private Boolean scalable = null;
    @SerializedName("margin")
    private ComponentImagesItemMargin margin = null;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public TextTemplateV2 getText() {
        return text;
    }

    public void setText(TextTemplateV2 text) {
        this.text = text;
    }

    /**
     * The getter name capitalises the Z, while the JSON key stays zIndex through the field
     * annotation.
     */
    public BigDecimal getZIndex() {
        return zIndex;
    }

    public void setZIndex(BigDecimal zIndex) {
        this.zIndex = zIndex;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public Boolean getScalable() {
        return scalable;
    }

    public void setScalable(Boolean scalable) {
        this.scalable = scalable;
    }

    public ComponentImagesItemMargin getMargin() {
        return margin;
    }

    public void setMargin(ComponentImagesItemMargin margin) {
        this.margin = margin;
    }
}
