/*
 * Stores per-user referral amounts for direct and indirect referrals, each as a double amount next
 * to a currency string, keyed by userUuid. Public getters and setters forward to
 * realmGet$/realmSet$ methods, the only code touching the fields, so a Realm proxy can override
 * them to read and write storage. Amount and currency are separate fields, so nothing here ties a
 * currency to its amount. Callers must read both: for example, directReferralsAmount 5.0 is only
 * meaningful together with directReferralsCurrency.
 */
package com.rallara.consumer.android.model.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ReferralNetworkConfiguration extends RealmObject
        {

    /**
     * The constructor sets no values, so on an object made with new both amounts are 0.0 and both
     * currency strings are null.
     */
    private double indirectReferralsAmount;
    private String indirectReferralsCurrency;
    private double directReferralsAmount;
    private String directReferralsCurrency;
    /**
     * Primary key, so Realm holds at most one configuration per user; KEY_USER_UUID names this
     * field for queries.
     */
    @PrimaryKey
    private String userUuid;

    public static final String KEY_USER_UUID = "userUuid";

    public ReferralNetworkConfiguration() {
        // Realm proxies need their object context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public double getIndirectReferralsAmount() {
        return realmGet$indirectReferralsAmount();
    }

    public void setIndirectReferralsAmount(double indirectReferralsAmount) {
        realmSet$indirectReferralsAmount(indirectReferralsAmount);
    }

    public String getIndirectReferralsCurrency() {
        return realmGet$indirectReferralsCurrency();
    }

    public void setIndirectReferralsCurrency(String indirectReferralsCurrency) {
        realmSet$indirectReferralsCurrency(indirectReferralsCurrency);
    }

    public double getDirectReferralsAmount() {
        return realmGet$directReferralsAmount();
    }

    public void setDirectReferralsAmount(double directReferralsAmount) {
        realmSet$directReferralsAmount(directReferralsAmount);
    }

    public String getDirectReferralsCurrency() {
        return realmGet$directReferralsCurrency();
    }

    public void setDirectReferralsCurrency(String directReferralsCurrency) {
        realmSet$directReferralsCurrency(directReferralsCurrency);
    }

    public String getUserUuid() {
        return realmGet$userUuid();
    }

    public void setUserUuid(String userUuid) {
        realmSet$userUuid(userUuid);
    }

    /**
     * Amounts are binary floating-point doubles, so a value such as 0.1 is stored approximately,
     * and the class does no rounding.
     */
    public double realmGet$indirectReferralsAmount() {
        return indirectReferralsAmount;
    }

    public void realmSet$indirectReferralsAmount(double indirectReferralsAmount) {
        this.indirectReferralsAmount = indirectReferralsAmount;
    }

    public String realmGet$indirectReferralsCurrency() {
        return indirectReferralsCurrency;
    }

    public void realmSet$indirectReferralsCurrency(String indirectReferralsCurrency) {
        this.indirectReferralsCurrency = indirectReferralsCurrency;
    }

    public double realmGet$directReferralsAmount() {
        return directReferralsAmount;
    }

    public void realmSet$directReferralsAmount(double directReferralsAmount) {
        this.directReferralsAmount = directReferralsAmount;
    }

    public String realmGet$directReferralsCurrency() {
        return directReferralsCurrency;
    }

    public void realmSet$directReferralsCurrency(String directReferralsCurrency) {
        this.directReferralsCurrency = directReferralsCurrency;
    }

    public String realmGet$userUuid() {
        return userUuid;
    }

    public void realmSet$userUuid(String userUuid) {
        this.userUuid = userUuid;
    }
}
