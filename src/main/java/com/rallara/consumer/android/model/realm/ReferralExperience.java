/*
 * Gathers a user's referral data into one Realm object: a name, links to a ReferralNetwork,
 * ReferralNetworkConfiguration, ReferralProgram and ReferralProgramConfiguration object, and a
 * lastSyncedAt number. userUuid is the primary key, so Realm keeps at most one experience per
 * user. Public accessors forward to realmGet$/realmSet$ methods, the only code touching the
 * fields, so a Realm proxy can serve the values and links from storage by overriding them.
 * ReferralNetwork and ReferralNetworkConfiguration are also keyed by userUuid, so the same user
 * key can look each of them up directly.
 */
package com.rallara.consumer.android.model.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ReferralExperience extends RealmObject
        {

    private String name;
    /**
     * Object-typed fields like this one are Realm links to rows of another class. Each may be
     * null, and its getter then returns null.
     */
    private ReferralNetwork referralNetwork;
    private ReferralNetworkConfiguration referralNetworkConfiguration;
    private ReferralProgram referralProgram;
    private ReferralProgramConfiguration referralProgramConfiguration;
    /**
     * As primary key, userUuid must be unique among stored experiences; KEY_USER_UUID names this
     * field for queries.
     */
    @PrimaryKey
    private String userUuid;
    /**
     * A plain long that the class neither sets nor checks for unit or range. Since the constructor
     * sets nothing, it is 0 on an object made with new, while name, userUuid and every link are
     * null.
     */
    private long lastSyncedAt;

    public static final String KEY_USER_UUID = "userUuid";

    public ReferralExperience() {
        // Realm proxies need their object context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public ReferralNetwork getReferralNetwork() {
        return realmGet$referralNetwork();
    }

    public void setReferralNetwork(ReferralNetwork referralNetwork) {
        realmSet$referralNetwork(referralNetwork);
    }

    public ReferralNetworkConfiguration getReferralNetworkConfiguration() {
        return realmGet$referralNetworkConfiguration();
    }

    public void setReferralNetworkConfiguration(ReferralNetworkConfiguration referralNetworkConfiguration) {
        realmSet$referralNetworkConfiguration(referralNetworkConfiguration);
    }

    public ReferralProgram getReferralProgram() {
        return realmGet$referralProgram();
    }

    public void setReferralProgram(ReferralProgram referralProgram) {
        realmSet$referralProgram(referralProgram);
    }

    public ReferralProgramConfiguration getReferralProgramConfiguration() {
        return realmGet$referralProgramConfiguration();
    }

    public void setReferralProgramConfiguration(ReferralProgramConfiguration referralProgramConfiguration) {
        realmSet$referralProgramConfiguration(referralProgramConfiguration);
    }

    public String getUserUuid() {
        return realmGet$userUuid();
    }

    public void setUserUuid(String userUuid) {
        realmSet$userUuid(userUuid);
    }

    public long getLastSyncedAt() {
        return realmGet$lastSyncedAt();
    }

    public void setLastSyncedAt(long lastSyncedAt) {
        realmSet$lastSyncedAt(lastSyncedAt);
    }

    public String realmGet$name() {
        return name;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    /**
     * Returns the link as stored and creates no linked object on demand, so callers must handle
     * null.
     */
    public ReferralNetwork realmGet$referralNetwork() {
        return referralNetwork;
    }

    public void realmSet$referralNetwork(ReferralNetwork referralNetwork) {
        this.referralNetwork = referralNetwork;
    }

    public ReferralNetworkConfiguration realmGet$referralNetworkConfiguration() {
        return referralNetworkConfiguration;
    }

    public void realmSet$referralNetworkConfiguration(ReferralNetworkConfiguration referralNetworkConfiguration) {
        this.referralNetworkConfiguration = referralNetworkConfiguration;
    }

    public ReferralProgram realmGet$referralProgram() {
        return referralProgram;
    }

    public void realmSet$referralProgram(ReferralProgram referralProgram) {
        this.referralProgram = referralProgram;
    }

    public ReferralProgramConfiguration realmGet$referralProgramConfiguration() {
        return referralProgramConfiguration;
    }

    public void realmSet$referralProgramConfiguration(ReferralProgramConfiguration referralProgramConfiguration) {
        this.referralProgramConfiguration = referralProgramConfiguration;
    }

    public String realmGet$userUuid() {
        return userUuid;
    }

    public void realmSet$userUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public long realmGet$lastSyncedAt() {
        return lastSyncedAt;
    }

    public void realmSet$lastSyncedAt(long lastSyncedAt) {
        this.lastSyncedAt = lastSyncedAt;
    }
}
