/*
 * Carries the body of a user-bootstrap call: identity and token strings, a provider type, device
 * identifiers, referral and acquisition or campaign strings, and an emailRequired flag. Each
 * private field is bound by @SerializedName to a JSON key that matches the field name, and
 * getter/setter pairs read and replace it with no checks, defaults or derived values. All fields
 * start null, so with Gson's default of skipping nulls, a request built with only some setters
 * sends only those values. No field depends on another in this class, so any required combination
 * is for the caller to supply.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

public class BootstrapUserRequest {
    @SerializedName("cognitoIdentity")
    private String cognitoIdentity = null;
    @SerializedName("idToken")
    private String idToken = null;
    /**
     * The accessors are named getOAuthProviderType and setOAuthProviderType with a capital O,
     * while the field and JSON key keep lowercase oAuthProviderType. Gson maps by field and
     * annotation rather than by accessor name, so renaming the accessors does not change the JSON.
     */
    @SerializedName("oAuthProviderType")
    private String oAuthProviderType = null;
    @SerializedName("phoneId")
    private String phoneId = null;
    @SerializedName("referralExperienceConfig")
    private String referralExperienceConfig = null;
    @SerializedName("appsFlyerDeviceId")
    private String appsFlyerDeviceId = null;
    @SerializedName("deviceType")
    private String deviceType = null;
    @SerializedName("acquisitionSource")
    private String acquisitionSource = null;
    @SerializedName("acquisitionSourceWebType")
    private String acquisitionSourceWebType = null;
    @SerializedName("campaignSource")
    private String campaignSource = null;
    @SerializedName("campaignName")
    private String campaignName = null;
    /**
     * This is the only field that is not a String; as a Boolean, an absent value (null) stays
     * distinct from false.
     */
    @SerializedName("emailRequired")
    private Boolean emailRequired = null;

    
    public String getAcquisitionSource() {
        return acquisitionSource;
    }

    
    public String getAcquisitionSourceWebType() {
        return acquisitionSourceWebType;
    }

    
    public String getAppsFlyerDeviceId() {
        return appsFlyerDeviceId;
    }

    
    public String getCampaignName() {
        return campaignName;
    }

    
    public String getCampaignSource() {
        return campaignSource;
    }

    
    public String getCognitoIdentity() {
        return cognitoIdentity;
    }

    
    public String getDeviceType() {
        return deviceType;
    }

    
    public Boolean getEmailRequired() {
        return emailRequired;
    }

    
    public String getIdToken() {
        return idToken;
    }

    
    public String getOAuthProviderType() {
        return oAuthProviderType;
    }

    
    public String getPhoneId() {
        return phoneId;
    }

    
    public String getReferralExperienceConfig() {
        return referralExperienceConfig;
    }

    
    public void setAcquisitionSource(String acquisitionSource) {
        this.acquisitionSource = acquisitionSource;
    }

    
    public void setAcquisitionSourceWebType(String acquisitionSourceWebType) {
        this.acquisitionSourceWebType = acquisitionSourceWebType;
    }

    
    public void setAppsFlyerDeviceId(String appsFlyerDeviceId) {
        this.appsFlyerDeviceId = appsFlyerDeviceId;
    }

    
    public void setCampaignName(String campaignName) {
        this.campaignName = campaignName;
    }

    
    public void setCampaignSource(String campaignSource) {
        this.campaignSource = campaignSource;
    }

    
    public void setCognitoIdentity(String cognitoIdentity) {
        this.cognitoIdentity = cognitoIdentity;
    }

    
    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    
    public void setEmailRequired(Boolean emailRequired) {
        this.emailRequired = emailRequired;
    }

    
    public void setIdToken(String idToken) {
        this.idToken = idToken;
    }

    
    public void setOAuthProviderType(String oAuthProviderType) {
        this.oAuthProviderType = oAuthProviderType;
    }

    
    public void setPhoneId(String phoneId) {
        this.phoneId = phoneId;
    }

    
    public void setReferralExperienceConfig(String referralExperienceConfig) {
        this.referralExperienceConfig = referralExperienceConfig;
    }
  
}
