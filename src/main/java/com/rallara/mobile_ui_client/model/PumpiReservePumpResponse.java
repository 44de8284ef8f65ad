package com.rallara.mobile_ui_client.model;

import io.JsonName;

/**
 * Holds only the status string. Nothing in this class limits which values it can take.
 */
public class PumpiReservePumpResponse {
    @JsonName("transactionStatus")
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
