/*
 * Carries the two inputs of a transaction request, an exact BigDecimal amount and an offer id
 * string, for Gson to map to JSON.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class PWGCTransactionRequest {
    @SerializedName("amount")
    private BigDecimal amount = null;
    /**
     * The JSON key is snake_case offer_uuid while the field is camelCase, so renaming the field is
     * harmless but the annotation text must stay.
     */
    @SerializedName("offer_uuid")
    private String offerUuid = null;

    public PWGCTransactionRequest() {
    }

    /**
     * Get amount
     *
     * @return amount
     **/
    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    /**
     * Get offerUuid
     *
     * @return offerUuid
     **/
    public String getOfferUuid() {
        return offerUuid;
    }

    public void setOfferUuid(String offerUuid) {
        this.offerUuid = offerUuid;
    }

}
