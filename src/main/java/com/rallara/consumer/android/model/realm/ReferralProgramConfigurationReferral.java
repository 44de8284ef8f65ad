/*
 * Holds an amount with its currency and type as a plain Realm object with no primary key or key
 * constants; ReferralProgramConfiguration links to two of these.
 */
package com.rallara.consumer.android.model.realm;

import io.realm.RealmObject;

public class ReferralProgramConfigurationReferral extends RealmObject {
    /**
     * A primitive double, so an unset amount reads as 0.0 rather than null.
     */
    private double amount;
    private String currency;
    private String type;

    public double getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getType() {
        return type;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setType(String type) {
        this.type = type;
    }
}
