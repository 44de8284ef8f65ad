/*
 * Carries view_expiry_timestamp as raw text; nothing here parses it, so callers must parse it and
 * handle null.
 */
package com.rallara.mobile_ui_client.discovery2.model;

import com.google.gson.annotations.SerializedName;

public class Metadata
{

    @SerializedName("view_expiry_timestamp")
    private String viewExpiryTimestamp = null;

    public final String getViewExpiryTimestamp()
    {
        return viewExpiryTimestamp;
    }
}
