/*
 * Holds one achievement entry as read from or written to JSON: a condition name, a state string
 * and an ordinal, each null until set.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

public class Achievement {
    @SerializedName("conditionName")
    private String conditionName = null;
    @SerializedName("state")
    private String state = null;
    /**
     * Integer rather than int, so a missing ordinal reads as null instead of 0; unboxing it into
     * an int while null throws NullPointerException.
     */
    @SerializedName("ordinal")
    private Integer ordinal = null;

    
    public String getConditionName() {
        return conditionName;
    }

    
    public Integer getOrdinal() {
        return ordinal;
    }

    
    public String getState() {
        return state;
    }

    
    public void setConditionName(String conditionName) {
        this.conditionName = conditionName;
    }

    
    public void setOrdinal(Integer ordinal) {
        this.ordinal = ordinal;
    }

    
    public void setState(String state) {
        this.state = state;
    }
}
