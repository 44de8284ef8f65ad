package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

/**
 * A payment method intent.
 */
public class PaymentMethodIntent {
    @SerializedName("intentSecret")
    private String intentSecret = null;
    @SerializedName("paymentMethodUuid")
    private String paymentMethodUuid = null;

    /**
     * Returns the intentSecret
     *
     * @return intentSecret
     **/
    public String getIntentSecret() {
        return intentSecret;
    }

    /**
     * Returns the paymentMethodUuid
     *
     * @return paymentMethodUuid
     **/
    public String getPaymentMethodUuid() {
        return paymentMethodUuid;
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
     * Plain setter with no checks; null is stored as given.
     */
    public void setPaymentMethodUuid(String paymentMethodUuid) {
        this.paymentMethodUuid = paymentMethodUuid;
    }
}
