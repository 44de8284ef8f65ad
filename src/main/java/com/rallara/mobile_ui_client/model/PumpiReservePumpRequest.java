package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Request body for reserving a pump. Both fields are sent under their JSON names.
 */
public class PumpiReservePumpRequest {
    @SerializedName("pumpId")
    private String pumpId = null;
    @SerializedName("paymentMethodUuid")
    private String paymentMethodUuid = null;

    /**
     * Returns the paymentMethodUuid
     *
     * @return paymentMethodUuid
     **/
    public String getPaymentMethodUuid() {
        return paymentMethodUuid;
    }

    /**
     * Returns the pumpId
     *
     * @return pumpId
     **/
    public String getPumpId() {
        return pumpId;
    }

    /**
     * Sets the paymentMethodUuid
     *
     * @param paymentMethodUuid
     **/
    public void setPaymentMethodUuid(String paymentMethodUuid) {
        this.paymentMethodUuid = paymentMethodUuid;
    }

    /**
     * Sets the pumpId
     *
     * @param pumpId
     **/
    public void setPumpId(String pumpId) {
        this.pumpId = pumpId;
    }

}
