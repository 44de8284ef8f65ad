/*
 * Wraps the list of CashOut objects under the JSON key cashOuts. The getter returns the stored
 * list itself, and null means the key was absent.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The user's cash outs.
 */
public class GetCashOutsResponse {
    @SerializedName("cashOuts")
    private List<CashOut> cashOuts = null;

    public List<CashOut> getCashOuts() {
        return cashOuts;
    }

    public void setCashOuts(List<CashOut> cashOuts) {
        this.cashOuts = cashOuts;
    }
}
