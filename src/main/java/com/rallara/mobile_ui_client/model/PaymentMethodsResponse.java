/*
 * Wraps the JSON paymentMethods array as a list of PaymentMethod objects; the list is null, not
 * empty, when the key is missing.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The user's payment methods.
 */
public class PaymentMethodsResponse {
    @SerializedName("paymentMethods")
    private List<PaymentMethod> paymentMethods = null;

    public List<PaymentMethod> getPaymentMethods() {
        return paymentMethods;
    }

    public void setPaymentMethods(List<PaymentMethod> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }
}
