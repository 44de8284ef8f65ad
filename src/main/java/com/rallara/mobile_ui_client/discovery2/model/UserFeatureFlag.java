package com.rallara.mobile_ui_client.discovery2.model;

import io.JsonKey;

import java.util.List;

/**
 * Feature flag entry. The enabled value may be null, so do not unbox it without a check.
 */
public class UserFeatureFlag {
    @JsonKey("key")
    private String key = null;

    @JsonKey("enabled")
    private Boolean enabled = null;

    /**
     * Entries are untyped Objects, and no getter exposes them.
     */
    @JsonKey("variables")
    private List<Object> variables = null;

    /**
     * Get enabled
     *
     * @return enabled
     */
    public final Boolean getEnabled() {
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
