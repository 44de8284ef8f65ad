package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Pumpi cancel transaction response.
 */
public class PumpiCancelTransactionResponse {
    /**
     * The response echoes the offer it refers to, alongside the result of the cancellation.
     */
    @SerializedName("offerUuid")
    private String offerUuid = null;
    @SerializedName("cancellationStatus")
    private String cancellationStatus = null;
    /**
     * This nested object is mapped by the same JSON reader and is null when the key is missing.
     */
    @SerializedName("transactionDetails")
    private PatpTransactionDetails transactionDetails = null;

    /**
     * Returns the cancellationStatus
     *
     * @return cancellationStatus
     **/
    public String getCancellationStatus() {
        return cancellationStatus;
    }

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
     * Sets the cancellationStatus
     *
     * @param cancellationStatus
     **/
    public void setCancellationStatus(String cancellationStatus) {
        this.cancellationStatus = cancellationStatus;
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
