/*
 * Holds the title and body strings for this screen, read from or written to the JSON keys title
 * and body; both start null and stay null when a key is absent.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Title and body of the force upgrade screen.
 */
public class BootstrapConstantsTextOverridesForceUpgrade {
    @SerializedName("title")
    private String title = null;
    @SerializedName("body")
    private String body = null;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
