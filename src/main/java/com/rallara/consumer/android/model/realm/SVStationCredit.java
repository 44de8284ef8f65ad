/*
 * Stores a credit amount and the credit used for one user at one site. Its KEY_ constants name the
 * uuid, siteUuid and userUuid fields so queries can select by them, and there is no primary key.
 */
package com.rallara.consumer.android.model.realm;

import io.realm.RealmObject;

public class SVStationCredit extends RealmObject {
    public static final String KEY_UUID = "uuid";
    public static final String KEY_SITE_UUID = "siteUuid";
    public static final String KEY_USER_UUID = "userUuid";

    private double amount;
    /**
     * Kept separate from amount; both are stored as given, and nothing here derives one from the
     * other.
     */
    private double creditUsed;
    private String siteUuid;
    private String userUuid;
    private String uuid;

    public double getAmount() {
        return amount;
    }

    public double getCreditUsed() {
        return creditUsed;
    }

    public String getSiteUuid() {
        return siteUuid;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCreditUsed(double creditUsed) {
        this.creditUsed = creditUsed;
    }

    public void setSiteUuid(String siteUuid) {
        this.siteUuid = siteUuid;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
