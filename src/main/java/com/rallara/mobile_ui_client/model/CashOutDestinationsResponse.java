/*
 * Returns a list of cash-out destinations together with a Boolean that says whether verification
 * is enabled.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CashOutDestinationsResponse {
    /**
     * Because the field is named isVerificationEnabled, its accessors become
     * getIsVerificationEnabled and setIsVerificationEnabled, while the JSON key keeps the field's
     * name.
     */
    @SerializedName("isVerificationEnabled")
    private Boolean isVerificationEnabled = null;
    @SerializedName("cashOutDestinations")
    private List<CashOutDestination> cashOutDestinations = null;

    
    public List<CashOutDestination> getCashOutDestinations() {
        return cashOutDestinations;
    }

    
    public Boolean getIsVerificationEnabled() {
        return isVerificationEnabled;
    }

    
    public void setCashOutDestinations(List<CashOutDestination> cashOutDestinations) {
        this.cashOutDestinations = cashOutDestinations;
    }

    
    public void setIsVerificationEnabled(Boolean isVerificationEnabled) {
        this.isVerificationEnabled = isVerificationEnabled;
    }
  
}
