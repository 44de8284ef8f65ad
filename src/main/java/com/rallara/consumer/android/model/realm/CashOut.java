/*
 * Stores one cash-out for a user in Realm: amount, currency, type, extra info and time. It
 * implements IHistoryItemDateComparable by giving its time in milliseconds and a type key built
 * from its type.
 */
package com.rallara.consumer.android.model.realm;

import com.rallara.consumer.android.utils.IHistoryItemDateComparable;

import io.realm.RealmObject;

import java.util.Date;

public class CashOut extends RealmObject implements IHistoryItemDateComparable {

    public static final String KEY_USER_UUID = "userUuid";

    private String additionalInfo;
    private double amount;
    private String amountCurrency;
    private Date datetime;
    private String type;
    private String userUuid;

    public CashOut() {
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getAmountCurrency() {
        return amountCurrency;
    }

    public void setAmountCurrency(String amountCurrency) {
        this.amountCurrency = amountCurrency;
    }

    public Date getDatetime() {
        return datetime;
    }

    public void setDatetime(Date datetime) {
        this.datetime = datetime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    @Override
    public long getDateLongValue() {
        // Needs datetime to be set, because a null date throws NullPointerException here.
        return datetime.getTime();
    }

    @Override
    public String getComparableType() {
        // For type CHECK the result is CASH_OUT$CHECK, and a null type gives CASH_OUT$null because
        // string concatenation writes null as text.
        return "CASH_OUT$"+getType();
    }
}
