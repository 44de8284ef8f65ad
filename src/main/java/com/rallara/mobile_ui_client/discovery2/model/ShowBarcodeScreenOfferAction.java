/*
 * Offer action that holds the transaction_uuid key. Gson fills it from JSON and client code can
 * assign it through the setter, so the getter returns whichever value was written last.
 */
package com.rallara.mobile_ui_client.discovery2.model;

import com.google.gson.annotations.SerializedName;

public class ShowBarcodeScreenOfferAction extends OfferAction {
    @SerializedName("transaction_uuid")
    private String transactionUuid = null;

    /**
     * Get transactionUuid
     *
     * @return transactionUuid
     */
    public final String getTransactionUuid() {
        return transactionUuid;
    }

    /**
     * Set transactionUuid
     *
     * @param transactionUuid transactionUuid
     */
    public final void setTransactionUuid(String transactionUuid) {
        this.transactionUuid = transactionUuid;
    }

}
