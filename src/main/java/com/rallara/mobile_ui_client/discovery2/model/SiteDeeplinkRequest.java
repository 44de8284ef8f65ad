/*
 * Request body that carries a single site_uuid, which Gson writes under that key; set it before
 * serializing, or it stays null.
 */
package com.rallara.mobile_ui_client.discovery2.model;

import com.google.gson.annotations.SerializedName;

public class SiteDeeplinkRequest {
    @SerializedName("site_uuid")
    private String siteUuid = null;

    /**
     * Set siteUuid
     *
     * @param siteUuid siteUuid
     */
    public final void setSiteUuid(String siteUuid) {
        this.siteUuid = siteUuid;
    }

    public String getSiteUuid() {
        return siteUuid;
    }
}
