package com.rallara.mobile_ui_client.discovery2.model;

import io.JsonKey;

/**
 * Only trace_id is bound, and nothing reads it here.
 */
public class SiteDeeplinkResponse {
    @JsonKey("trace_id")
    private String traceId = null;

}
