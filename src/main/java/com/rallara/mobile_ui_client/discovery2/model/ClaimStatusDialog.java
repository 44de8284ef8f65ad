package com.rallara.mobile_ui_client.discovery2.model;

import io.JsonProperty;

/**
 * Base dialog type. dialogType has no getter; it is read during deserialization.
 */
public class ClaimStatusDialog {
    @JsonProperty("dialog_type")
    private String dialogType = null;
}
