/*
 * Holds three RealmLists of ReferralNetworkReferree, split into active, inactive and installed.
 * The typed public getters and setters forward to raw-typed realmGet$/realmSet$ methods, the only
 * code touching the fields, so a Realm proxy can override them to supply stored lists.
 */
package com.rallara.consumer.android.model.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmList;
import io.realm.RealmObject;

public class ReferralNetworkReferrees extends RealmObject
        {
    /**
     * The constructor does not create these lists, so on an object made with new each getter
     * returns null until its setter is called. Callers should check for null before adding
     * elements.
     */
    private RealmList<ReferralNetworkReferree> active;
    private RealmList<ReferralNetworkReferree> inactive;
    private RealmList<ReferralNetworkReferree> installed;

    public ReferralNetworkReferrees() {
        // Realm proxies need their object context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The unchecked conversion from the raw list happens here, so an element of the wrong type
     * would surface as a ClassCastException only when an element is read.
     */
    public RealmList<ReferralNetworkReferree> getActive() {
        return realmGet$active();
    }

    public void setActive(RealmList<ReferralNetworkReferree> active) {
        realmSet$active(active);
    }

    public RealmList<ReferralNetworkReferree> getInactive() {
        return realmGet$inactive();
    }

    public void setInactive(RealmList<ReferralNetworkReferree> inactive) {
        realmSet$inactive(inactive);
    }

    public RealmList<ReferralNetworkReferree> getInstalled() {
        return realmGet$installed();
    }

    public void setInstalled(RealmList<ReferralNetworkReferree> installed) {
        realmSet$installed(installed);
    }

    /**
     * The realm accessors use the raw RealmList type, so type checking of the element type is lost at
     * this level.
     */
    public RealmList realmGet$active() {
        return active;
    }

    public void realmSet$active(RealmList active) {
        this.active = active;
    }

    public RealmList realmGet$inactive() {
        return inactive;
    }

    public void realmSet$inactive(RealmList inactive) {
        this.inactive = inactive;
    }

    public RealmList realmGet$installed() {
        return installed;
    }

    public void realmSet$installed(RealmList installed) {
        this.installed = installed;
    }
}
