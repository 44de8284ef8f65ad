package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Contains the uuid for the transaction.
 */
public class PaymentResponse {
    /**
     * Both fields are null until filled, either by JSON mapping or by the setters.
     */
    @SerializedName("transactionUuid")
    private String transactionUuid = null;
    /**
     * This carries the same processor identifier as PaymentIntent.processorPaymentId, but on a
     * separate class.
     */
    @SerializedName("processorPaymentId")
    private String processorPaymentId = null;

    /**
     * Returns the processorPaymentId
     *
     * @return processorPaymentId
     **/
    public String getProcessorPaymentId() {
        return processorPaymentId;
    }

    /**
     * Returns the transactionUuid
     *
     * @return transactionUuid
     **/
    public String getTransactionUuid() {
        return transactionUuid;
    }

    /**
     * Sets the processorPaymentId
     *
     * @param processorPaymentId
     **/
    public void setProcessorPaymentId(String processorPaymentId) {
        this.processorPaymentId = processorPaymentId;
    }

    /**
     * Sets the transactionUuid
     *
     * @param transactionUuid
     **/
    public void setTransactionUuid(String transactionUuid) {
        this.transactionUuid = transactionUuid;
    }

}
