package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Pumpi offer status response.
 */
public class PumpiOfferStatusResponse {
    /**
     * This shares the PatpTransactionDetails type with PumpiCancelTransactionResponse, so a change
     * to that type affects both responses.
     */
    @SerializedName("offerUuid")
    private String offerUuid = null;
    @SerializedName("transactionDetails")
    private PatpTransactionDetails transactionDetails = null;

    /**
     * Returns the offerUuid
     *
     * @return offerUuid
     **/
    public String getOfferUuid() {
        return offerUuid;
    }

    /**
     * Returns the transactionDetails
     *
     * @return transactionDetails
     **/
    public PatpTransactionDetails getTransactionDetails() {
        return transactionDetails;
    }

    /**
     * Sets the offerUuid
     *
     * @param offerUuid
     **/
    public void setOfferUuid(String offerUuid) {
        this.offerUuid = offerUuid;
    }

    /**
     * Sets the transactionDetails
     *
     * @param transactionDetails
     **/
    public void setTransactionDetails(PatpTransactionDetails transactionDetails) {
        this.transactionDetails = transactionDetails;
    }

}
