/*
 * Pairs an action type string with the copy text for it; both are null when their keys are absent.
 */
package com.rallara.mobile_ui_client.discovery2.model;

import com.google.gson.annotations.SerializedName;

public class CallToActionMomentsCardAction {
    @SerializedName("type")
    private String type = null;

    @SerializedName("copy")
    private String copy = null;

    public final String getCopy() {
        return copy;
    }

    public final String getType() {
        return type;
    }
}
