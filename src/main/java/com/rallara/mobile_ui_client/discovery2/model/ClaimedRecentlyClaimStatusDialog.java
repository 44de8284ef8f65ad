/*
 * A ClaimStatusDialog subtype adding claimed_recently_time, kept as the raw JSON string with no
 * date parsing.
 */
package com.rallara.mobile_ui_client.discovery2.model;

import com.google.gson.annotations.SerializedName;

public class ClaimedRecentlyClaimStatusDialog extends ClaimStatusDialog {
    @SerializedName("claimed_recently_time")
    private String claimedRecentlyTime = null;

    public final String getClaimedRecentlyTime() {
        return claimedRecentlyTime;
    }
}
