/*
 * Carries the two strings needed to cancel a charge, a processor payment ID and a product, each
 * mapped to its JSON key, null until set and passed through unchanged.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

public class ChargeCancelRequest {
    @SerializedName("processorPaymentId")
    private String processorPaymentId = null;
    @SerializedName("product")
    private String product = null;

    
    public String getProcessorPaymentId() {
        return processorPaymentId;
    }

    
    public String getProduct() {
        return product;
    }

    
    public void setProcessorPaymentId(String processorPaymentId) {
        this.processorPaymentId = processorPaymentId;
    }

    
    public void setProduct(String product) {
        this.product = product;
    }
}
