/*
 * Holds a user's referral network summary in Realm: separate groups for direct and indirect
 * referrals, a showFeature flag and a totalEarned double, keyed by userUuid. All public accessors
 * forward to realmGet$/realmSet$ methods, and only those touch the fields, so a Realm proxy can
 * override them to use stored data. ReferralNetworkReferreeGroup carries its own showFeature flag,
 * so the network-level flag and each group's flag are independent values.
 */
package com.rallara.consumer.android.model.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ReferralNetwork extends RealmObject
        {

    /**
     * Both group links have the same type, and the group has no key of its own. Whether a group
     * counts as direct or indirect is decided only by the field it is stored in.
     */
    private ReferralNetworkReferreeGroup directReferrals;
    private ReferralNetworkReferreeGroup indirectReferrals;
    private boolean showFeature;
    /**
     * totalEarned is a bare double with no currency beside it; the currency strings live in
     * ReferralNetworkConfiguration.
     */
    private double totalEarned;
    /**
     * Primary key, so a Realm holds at most one network row per userUuid.
     */
    @PrimaryKey
    private String userUuid;

    public static final String KEY_USER_UUID = "userUuid";

    public ReferralNetwork() {
        // Realm proxies need their object context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public ReferralNetworkReferreeGroup getDirectReferrals() {
        return realmGet$directReferrals();
    }

    public void setDirectReferrals(ReferralNetworkReferreeGroup directReferrals) {
        realmSet$directReferrals(directReferrals);
    }

    public ReferralNetworkReferreeGroup getIndirectReferrals() {
        return realmGet$indirectReferrals();
    }

    public void setIndirectReferrals(ReferralNetworkReferreeGroup indirectReferrals) {
        realmSet$indirectReferrals(indirectReferrals);
    }

    public boolean isShowFeature() {
        return realmGet$showFeature();
    }

    public void setShowFeature(boolean showFeature) {
        realmSet$showFeature(showFeature);
    }

    public double getTotalEarned() {
        return realmGet$totalEarned();
    }

    public void setTotalEarned(double totalEarned) {
        realmSet$totalEarned(totalEarned);
    }

    public String getUserUuid() {
        return realmGet$userUuid();
    }

    public void setUserUuid(String userUuid) {
        realmSet$userUuid(userUuid);
    }

    public ReferralNetworkReferreeGroup realmGet$directReferrals() {
        return directReferrals;
    }

    public void realmSet$directReferrals(ReferralNetworkReferreeGroup directReferrals) {
        this.directReferrals = directReferrals;
    }

    public ReferralNetworkReferreeGroup realmGet$indirectReferrals() {
        return indirectReferrals;
    }

    public void realmSet$indirectReferrals(ReferralNetworkReferreeGroup indirectReferrals) {
        this.indirectReferrals = indirectReferrals;
    }

    public boolean realmGet$showFeature() {
        return showFeature;
    }

    public void realmSet$showFeature(boolean showFeature) {
        this.showFeature = showFeature;
    }

    public double realmGet$totalEarned() {
        return totalEarned;
    }

    public void realmSet$totalEarned(double totalEarned) {
        this.totalEarned = totalEarned;
    }

    public String realmGet$userUuid() {
        return userUuid;
    }

    public void realmSet$userUuid(String userUuid) {
        this.userUuid = userUuid;
    }
}
