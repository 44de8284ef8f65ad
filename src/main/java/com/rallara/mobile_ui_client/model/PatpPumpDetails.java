/*
 * Holds a pump id and a pump name as strings that Gson binds from JSON. PatpTransactionDetails
 * uses the same two keys but is a separate class with no inheritance, so changes here do not carry
 * over.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

public class PatpPumpDetails {
    @SerializedName("pumpId")
    private String pumpId = null;
    @SerializedName("pumpName")
    private String pumpName = null;

    public PatpPumpDetails() {
    }

    /**
     * Get pumpId
     *
     * @return pumpId
     **/
    public String getPumpId() {
        return pumpId;
    }

    public void setPumpId(String pumpId) {
        this.pumpId = pumpId;
    }

    /**
     * Get pumpName
     *
     * @return pumpName
     **/
    public String getPumpName() {
        return pumpName;
    }

    public void setPumpName(String pumpName) {
        this.pumpName = pumpName;
    }

}
