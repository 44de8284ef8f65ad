package com.rallara.mobile_ui_client.discovery2.model;

import io.JsonProperty;

import java.util.List;

/**
 * Response holding the feature flags. The list is null when the key is absent.
 */
public class GetUserFeatureFlagsResponse {
    @JsonProperty("feature_flags")
    private List<UserFeatureFlag> featureFlags = null;

    public final List<UserFeatureFlag> getFeatureFlags() {
        return featureFlags;
    }
}
