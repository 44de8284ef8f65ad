/*
 * Holds the pump id, the pump name and a transaction status string as Gson reads them from JSON,
 * each null when its key is absent.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

public class PatpTransactionDetails {
    @SerializedName("pumpId")
    private String pumpId = null;
    @SerializedName("pumpName")
    private String pumpName = null;
    /**
     * transactionStatus is raw text with no enum mapping, so unknown values are stored unchanged.
     * The pumpId and pumpName keys match PatpPumpDetails, though the two classes share no code.
     */
    @SerializedName("transactionStatus")
    private String transactionStatus = null;

    public PatpTransactionDetails() {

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

    /**
     * Get transactionStatus
     *
     * @return transactionStatus
     **/
    public String getTransactionStatus() {
        return transactionStatus;
    }

    public void setTransactionStatus(String transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

}
