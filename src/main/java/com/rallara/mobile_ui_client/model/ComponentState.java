/*
 * Holds a status string and a list of detail codes, both mapped from JSON and null until set.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A status and its detail codes.
 */
public class ComponentState {
    @SerializedName("status")
    private String status = null;
    @SerializedName("statusDetailCodes")
    private List<String> statusDetailCodes = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<String> getStatusDetailCodes() {
        return statusDetailCodes;
    }

    /**
     * Stores the given list itself, not a copy, and the getter returns that same list, so changes
     * made through either show in this object.
     */
    public void setStatusDetailCodes(List<String> statusDetailCodes) {
        this.statusDetailCodes = statusDetailCodes;
    }
}
