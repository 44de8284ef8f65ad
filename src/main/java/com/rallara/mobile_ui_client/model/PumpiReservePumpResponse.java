/*
 * Carries one string, transactionStatus, which Gson maps to and from the JSON key of the same
 * name.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

public class PumpiReservePumpResponse {
    /**
     * Stays null when the JSON has no transactionStatus key, so callers must check for null.
     */
    @SerializedName("transactionStatus")
    private String transactionStatus = null;

    /**
     * Returns the transactionStatus
     *
     * @return transactionStatus
     **/
    public String getTransactionStatus() {
        return transactionStatus;
    }

    /**
     * Sets the transactionStatus
     *
     * @param transactionStatus
     **/
    public void setTransactionStatus(String transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

}
