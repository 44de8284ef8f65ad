/*
 * Wraps the list of UserFeatureFlag objects from the feature_flags key; the list is null, not
 * empty, when the key is absent.
 */
package com.rallara.mobile_ui_client.discovery2.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetUserFeatureFlagsResponse {
    @SerializedName("feature_flags")
    private List<UserFeatureFlag> featureFlags = null;

    public final List<UserFeatureFlag> getFeatureFlags() {
        return featureFlags;
    }
}
