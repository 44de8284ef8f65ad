/*
 * Receives a transaction id and a checkout session URL from JSON through Gson, both as plain
 * strings that stay null when their keys are absent.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

public class PWGCTransactionResponse {
    @SerializedName("transactionId")
    private String transactionId = null;
    /**
     * This is stored as a String, not a URI, so nothing checks that it is well-formed before a
     * caller uses it.
     */
    @SerializedName("checkoutSessionUrl")
    private String checkoutSessionUrl = null;

    public PWGCTransactionResponse() {
    }

    /**
     * Get transactionId
     *
     * @return transactionId
     **/
    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    /**
     * Get checkoutSessionUrl
     *
     * @return checkoutSessionUrl
     **/
    public String getCheckoutSessionUrl() {
        return checkoutSessionUrl;
    }

    public void setCheckoutSessionUrl(String checkoutSessionUrl) {
        this.checkoutSessionUrl = checkoutSessionUrl;
    }

}
