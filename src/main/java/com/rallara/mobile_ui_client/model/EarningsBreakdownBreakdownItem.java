/*
 * Holds one breakdown line as an id, a label and a text string, each mapped from JSON and
 * nullable.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

/**
 * One line of an earnings breakdown.
 */
public class EarningsBreakdownBreakdownItem {
    @SerializedName("text")
    private String text = null;
    @SerializedName("id")
    private Integer id = null;
    @SerializedName("label")
    private String label = null;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Boxed Integer that is null when the JSON has no id, so unboxing it into an int throws
     * NullPointerException.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
