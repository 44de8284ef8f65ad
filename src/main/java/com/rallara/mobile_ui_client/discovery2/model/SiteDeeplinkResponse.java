/*
 * Response that Gson reads with only the trace_id key bound.
 */
package com.rallara.mobile_ui_client.discovery2.model;

import com.google.gson.annotations.SerializedName;

public class SiteDeeplinkResponse {
    @SerializedName("trace_id")
    private String traceId = null;

}
