package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PumpiSiteDetailsResponse {
    @SerializedName("siteIsOnline")
    private Boolean siteIsOnline = null;
    /**
     * This is a boxed Integer and may be null. Its unit is not stated in this class.
     */
    @SerializedName("pumpTimeout")
    private Integer pumpTimeout = null;
    @SerializedName("siteUuid")
    private String siteUuid = null;
    /**
     * Null when the key is missing, which differs from an empty list when the key is present with
     * no pumps.
     */
    @SerializedName("pumps")
    private List<PatpPumpDetails> pumps = null;

    /**
     * Returns the pumpTimeout
     *
     * @return pumpTimeout
     **/
    public Integer getPumpTimeout() {
        return pumpTimeout;
    }

    /**
     * Returns the pumps
     *
     * @return pumps
     **/
    public List<PatpPumpDetails> getPumps() {
        return pumps;
    }

    /**
     * Returns the siteIsOnline
     *
     * @return siteIsOnline
     **/
    public Boolean getSiteIsOnline() {
        return siteIsOnline;
    }

    /**
     * Returns the siteUuid
     *
     * @return siteUuid
     **/
    public String getSiteUuid() {
        return siteUuid;
    }

    /**
     * Sets the pumpTimeout
     *
     * @param pumpTimeout
     **/
    public void setPumpTimeout(Integer pumpTimeout) {
        this.pumpTimeout = pumpTimeout;
    }

    /**
     * Sets the pumps
     *
     * @param pumps
     **/
    public void setPumps(List<PatpPumpDetails> pumps) {
        this.pumps = pumps;
    }

    /**
     * Sets the siteIsOnline
     *
     * @param siteIsOnline
     **/
    public void setSiteIsOnline(Boolean siteIsOnline) {
        this.siteIsOnline = siteIsOnline;
    }

    /**
     * Sets the siteUuid
     *
     * @param siteUuid
     **/
    public void setSiteUuid(String siteUuid) {
        this.siteUuid = siteUuid;
    }

}
