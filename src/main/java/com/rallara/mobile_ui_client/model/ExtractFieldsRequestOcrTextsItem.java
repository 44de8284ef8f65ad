package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * One text block read on a receipt and its corner points (x, y pairs).
 */
public class ExtractFieldsRequestOcrTextsItem {
    @SerializedName("text")
    private String text = null;
    @SerializedName("boundingBox")
    private List<Integer> boundingBox = null;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public List<Integer> getBoundingBox() {
        return boundingBox;
    }

    public void setBoundingBox(List<Integer> boundingBox) {
        this.boundingBox = boundingBox;
    }
}
