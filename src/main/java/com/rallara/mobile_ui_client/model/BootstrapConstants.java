/*
 * Groups a set of constant values under one JSON object, mixing scalar settings, nested objects
 * and lists. Gson fills each field from the key in its annotation, and a key missing from the JSON
 * leaves its field null. The nested objects are separate Gson-mapped classes, so the JSON tree is
 * walked through getDistanceMarkerUrls() or getTextOverrides() and then through their own getters.
 * The class holds no logic of its own; every accessor only reads or replaces one field.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class BootstrapConstants {
    @SerializedName("expectedLifetimeRefereeValue")
    private CashAmount expectedLifetimeRefereeValue = null;
    @SerializedName("distanceMarkerUrls")
    private BootstrapConstantsDistanceMarkerUrls distanceMarkerUrls = null;
    /**
     * An Integer cap that is null when the key is absent, so code that unboxes it for a comparison
     * must handle null first.
     */
    @SerializedName("maxReferralPromptPerInvitee")
    private Integer maxReferralPromptPerInvitee = null;
    /**
     * BigDecimal keeps a fractional day count exact: a value of 1.5 stays 1.5 rather than being
     * truncated to 1.
     */
    @SerializedName("monitorLocationsTimeToLiveDays")
    private BigDecimal monitorLocationsTimeToLiveDays = null;
    @SerializedName("multiVerticalGeofences")
    private List<BootstrapConstantsMultiVerticalGeofencesItem> multiVerticalGeofences = null;
    @SerializedName("textOverrides")
    private BootstrapConstantsTextOverrides textOverrides = null;
    /**
     * Area codes arrive as a JSON number array and are held as Integer objects; a JSON null
     * element becomes a null entry in the list.
     */
    @SerializedName("upsideAreaCodes")
    private List<Integer> upsideAreaCodes = null;
    /**
     * The getters hand back the stored lists themselves, not copies, so edits made through them
     * change this object.
     */
    @SerializedName("circleKSiteUUIDs")
    private List<String> circleKSiteUUIDs = null;

    
    public List<String> getCircleKSiteUUIDs() {
        return circleKSiteUUIDs;
    }

    
    public BootstrapConstantsDistanceMarkerUrls getDistanceMarkerUrls() {
        return distanceMarkerUrls;
    }

    
    public CashAmount getExpectedLifetimeRefereeValue() {
        return expectedLifetimeRefereeValue;
    }

    
    public Integer getMaxReferralPromptPerInvitee() {
        return maxReferralPromptPerInvitee;
    }

    
    public BigDecimal getMonitorLocationsTimeToLiveDays() {
        return monitorLocationsTimeToLiveDays;
    }

    
    public List<BootstrapConstantsMultiVerticalGeofencesItem> getMultiVerticalGeofences() {
        return multiVerticalGeofences;
    }

    
    public BootstrapConstantsTextOverrides getTextOverrides() {
        return textOverrides;
    }

    
    public List<Integer> getUpsideAreaCodes() {
        return upsideAreaCodes;
    }

    
    public void setCircleKSiteUUIDs(List<String> circleKSiteUUIDs) {
        this.circleKSiteUUIDs = circleKSiteUUIDs;
    }

    
    public void setDistanceMarkerUrls(BootstrapConstantsDistanceMarkerUrls distanceMarkerUrls) {
        this.distanceMarkerUrls = distanceMarkerUrls;
    }

    
    public void setExpectedLifetimeRefereeValue(CashAmount expectedLifetimeRefereeValue) {
        this.expectedLifetimeRefereeValue = expectedLifetimeRefereeValue;
    }

    
    public void setMaxReferralPromptPerInvitee(Integer maxReferralPromptPerInvitee) {
        this.maxReferralPromptPerInvitee = maxReferralPromptPerInvitee;
    }

    
    public void setMonitorLocationsTimeToLiveDays(BigDecimal monitorLocationsTimeToLiveDays) {
        this.monitorLocationsTimeToLiveDays = monitorLocationsTimeToLiveDays;
    }

    
    public void setMultiVerticalGeofences(List<BootstrapConstantsMultiVerticalGeofencesItem> multiVerticalGeofences) {
        this.multiVerticalGeofences = multiVerticalGeofences;
    }

    
    public void setTextOverrides(BootstrapConstantsTextOverrides textOverrides) {
        this.textOverrides = textOverrides;
    }

    
    public void setUpsideAreaCodes(List<Integer> upsideAreaCodes) {
        this.upsideAreaCodes = upsideAreaCodes;
    }
}
