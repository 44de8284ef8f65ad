/*
 * Records one cash-out entry with a type string, a CashAmount, an Integer datetime and an
 * additional-info string, each mapped to its JSON key and null until set.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

public class CashOut {
    @SerializedName("type")
    private String type = null;
    @SerializedName("amount")
    private CashAmount amount = null;
    /**
     * datetime is an Integer, so Gson reads it only from a JSON number that fits in 32 bits; a
     * larger value makes parsing fail instead of being stored.
     */
    @SerializedName("datetime")
    private Integer datetime = null;
    @SerializedName("additionalInfo")
    private String additionalInfo = null;

    
    public String getAdditionalInfo() {
        return additionalInfo;
    }

    
    public CashAmount getAmount() {
        return amount;
    }

    
    public Integer getDatetime() {
        return datetime;
    }

    
    public String getType() {
        return type;
    }

    
    public void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    
    public void setAmount(CashAmount amount) {
        this.amount = amount;
    }

    
    public void setDatetime(Integer datetime) {
        this.datetime = datetime;
    }

    
    public void setType(String type) {
        this.type = type;
    }

}
