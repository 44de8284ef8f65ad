package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Contains the secret for the payment intent.
 */
public class PaymentIntent {
    /**
     * Every field starts as null and is only filled from a JSON key of the same name, so each
     * getter returns null when the key was absent.
     */
    @SerializedName("intentSecret")
    private String intentSecret = null;
    @SerializedName("cashbackAmount")
    private String cashbackAmount = null;
    @SerializedName("transactionUuid")
    private String transactionUuid = null;
    @SerializedName("processorPaymentId")
    private String processorPaymentId = null;

    /**
     * Returns the cashbackAmount
     *
     * @return cashbackAmount
     **/
    public String getCashbackAmount() {
        return cashbackAmount;
    }

    /**
     * Returns the intentSecret
     *
     * @return intentSecret
     **/
    public String getIntentSecret() {
        return intentSecret;
    }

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
     * Sets the cashbackAmount
     *
     * @param cashbackAmount
     **/
    public void setCashbackAmount(String cashbackAmount) {
        this.cashbackAmount = cashbackAmount;
    }

    /**
     * Sets the intentSecret
     *
     * @param intentSecret
     **/
    public void setIntentSecret(String intentSecret) {
        this.intentSecret = intentSecret;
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
