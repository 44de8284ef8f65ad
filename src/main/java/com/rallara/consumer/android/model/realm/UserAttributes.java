/*
 * Realm record of per-user aggregate figures, lifetime earnings and a count of converted active
 * referrees, tagged with the owning user's uuid and reached from User through its attributes link.
 * As in User, the public accessors delegate to realmGet$/realmSet$ methods. On a managed proxy
 * those methods do the database work; on a plain instance they use the fields.
 */
package com.rallara.consumer.android.model.realm;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class UserAttributes extends RealmObject {

    /**
     * Names the userUuid field; unlike User.KEY_UUID it is not a primary key, so nothing in this
     * class stops two rows sharing one userUuid.
     */
    public static final String KEY_UUID = "userUuid";

    private String userUuid;

    private double amountEarningsLifetime;
    private int numReferreesConvertedActive;

    public UserAttributes(){
        // Managed proxies need their Realm context injected on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getUserUuid() {
        return realmGet$userUuid();
    }

    public void setUserUuid(String userUuid) {
        realmSet$userUuid(userUuid);
    }

    public double getAmountEarningsLifetime() {
        return realmGet$amountEarningsLifetime();
    }

    public void setAmountEarningsLifetime(double amountEarningsLifetime) {
        realmSet$amountEarningsLifetime(amountEarningsLifetime);
    }

    public int getNumReferreesConvertedActive() {
        return realmGet$numReferreesConvertedActive();
    }

    public void setNumReferreesConvertedActive(int numReferreesConvertedActive) {
        realmSet$numReferreesConvertedActive(numReferreesConvertedActive);
    }

    /**
     * These bodies run only on unmanaged instances; the numeric fields stay 0 until set.
     */
    public String realmGet$userUuid() { return userUuid; }
    public double realmGet$amountEarningsLifetime() { return amountEarningsLifetime; }
    public int realmGet$numReferreesConvertedActive() { return numReferreesConvertedActive; }

    public void realmSet$userUuid(String userUuid) { this.userUuid = userUuid; }
    public void realmSet$amountEarningsLifetime(double amountEarningsLifetime) { this.amountEarningsLifetime = amountEarningsLifetime; }
    public void realmSet$numReferreesConvertedActive(int numReferreesConvertedActive) { this.numReferreesConvertedActive = numReferreesConvertedActive; }
}
