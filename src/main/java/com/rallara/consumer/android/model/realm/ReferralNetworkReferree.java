/*
 * Describes one person in a referral list: an email, a display name, a lastUsed string and an int
 * count of that person's own referrees. Public accessors forward to realmGet$/realmSet$ methods,
 * the only code touching the fields, so a Realm proxy can override them for stored objects. The
 * class has no primary key, so several rows may share the same email.
 */
package com.rallara.consumer.android.model.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

public class ReferralNetworkReferree extends RealmObject
        {
    private String email;
    private String displayName;
    /**
     * lastUsed is kept as a String, not a Date, so any date parsing or ordering is left to
     * callers.
     */
    private String lastUsed;
    /**
     * Starts at 0 on a new object, and the setter accepts any int, negatives included.
     */
    private int    numReferrees;

    public ReferralNetworkReferree() {
        // Realm proxies need their object context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getEmail() {
        return realmGet$email();
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    public String getDisplayName() {
        return realmGet$displayName();
    }

    public void setDisplayName(String displayName) {
        realmSet$displayName(displayName);
    }

    public String getLastUsed() {
        return realmGet$lastUsed();
    }

    public void setLastUsed(String lastUsed) {
        realmSet$lastUsed(lastUsed);
    }

    public int getNumReferrees() {
        return realmGet$numReferrees();
    }

    public void setNumReferrees(int numReferrees) {
        realmSet$numReferrees(numReferrees);
    }

    public String realmGet$email() {
        return email;
    }

    public void realmSet$email(String email) {
        this.email = email;
    }

    public String realmGet$displayName() {
        return displayName;
    }

    public void realmSet$displayName(String displayName) {
        this.displayName = displayName;
    }

    public String realmGet$lastUsed() {
        return lastUsed;
    }

    public void realmSet$lastUsed(String lastUsed) {
        this.lastUsed = lastUsed;
    }

    public int realmGet$numReferrees() {
        return numReferrees;
    }

    public void realmSet$numReferrees(int numReferrees) {
        this.numReferrees = numReferrees;
    }
}
