package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to a gas price report.
 */
public class UpdateSiteGasPriceResponse {
    @SerializedName("success")
    private Boolean success = null;

    public Boolean getSuccess() {
        return success;
    }
}
