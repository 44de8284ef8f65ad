/*
 * Records one redemption from OfferState's storedValueRedemptions list: a template id, the amount
 * redeemed as a CashAmount, and a transaction id string. Gson binds each from its annotated JSON
 * key and leaves it null if the key is absent.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

public class OfferStateStoredValueRedemptionsItem {
    /**
     * This is a boxed Integer, so compare two ids with equals rather than ==. The == operator on
     * Integer objects checks identity and can be false for equal values outside the small cached
     * range.
     */
    @SerializedName("storedValueTemplateId")
    private Integer storedValueTemplateId = null;
    @SerializedName("amountRedeemed")
    private CashAmount amountRedeemed = null;
    @SerializedName("transactionUuid")
    private String transactionUuid = null;

    public OfferStateStoredValueRedemptionsItem() {

    }

    /**
     * Get storedValueTemplateId
     *
     * @return storedValueTemplateId
     **/
    public Integer getStoredValueTemplateId() {
        return storedValueTemplateId;
    }

    public void setStoredValueTemplateId(Integer storedValueTemplateId) {
        this.storedValueTemplateId = storedValueTemplateId;
    }

    /**
     * Get amountRedeemed
     *
     * @return amountRedeemed
     **/
    public CashAmount getAmountRedeemed() {
        return amountRedeemed;
    }

    public void setAmountRedeemed(CashAmount amountRedeemed) {
        this.amountRedeemed = amountRedeemed;
    }

    /**
     * Get transactionUuid
     *
     * @return transactionUuid
     **/
    public String getTransactionUuid() {
        return transactionUuid;
    }

    public void setTransactionUuid(String transactionUuid) {
        this.transactionUuid = transactionUuid;
    }

}
