/*
 * Reports the result of a cash-out as two CashAmount values, the resulting balance and the
 * withdrawn amount, each null if its JSON key is absent; the class does not check that the two
 * agree.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

public class CashOutResponse {
    @SerializedName("balance")
    private CashAmount balance = null;
    @SerializedName("withdrawnAmount")
    private CashAmount withdrawnAmount = null;

    
    public CashAmount getBalance() {
        return balance;
    }

    
    public CashAmount getWithdrawnAmount() {
        return withdrawnAmount;
    }

    
    public void setBalance(CashAmount balance) {
        this.balance = balance;
    }

    
    public void setWithdrawnAmount(CashAmount withdrawnAmount) {
        this.withdrawnAmount = withdrawnAmount;
    }
}
