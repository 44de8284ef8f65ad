/*
 * Holds one feature flag read by Gson: a key, an enabled flag and a list of untyped variables.
 */
package com.rallara.mobile_ui_client.discovery2.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserFeatureFlag {
    @SerializedName("key")
    private String key = null;

    @SerializedName("enabled")
    private Boolean enabled = null;

    @SerializedName("variables")
    private List<Object> variables = null;

    /**
     * Get enabled
     *
     * @return enabled
     */
    public final Boolean getEnabled() {
        // Null when enabled was absent, and unboxing it to a boolean then throws
        // NullPointerException.
        return enabled;
    }

    /**
     * Get key
     *
     * @return key
     */
    public final String getKey() {
        return key;
    }

}
