package com.rallara.consumer.android.model.realm;

import io.realm.g3_2;
import io.realm.internal.l_2;
import io.realm.r0_2;
import io.realm.x0_2;

/**
 * Realm-backed container for three referee lists: active, inactive and installed.
 */
public class ReferralNetworkReferrees extends x0_2
        implements g3_2 {
    /**
     * All three lists start as null, because the constructor never creates them; callers have to
     * check before iterating.
     */
    private r0_2<ReferralNetworkReferree> active;
    private r0_2<ReferralNetworkReferree> inactive;
    private r0_2<ReferralNetworkReferree> installed;

    public ReferralNetworkReferrees() {
        // Realm proxies need their object context injected
        if (this instanceof l_2) {
            ((l_2) this).b();
        }
    }

    public r0_2<ReferralNetworkReferree> getActive() {
        return realmGet$active();
    }

    /**
     * Stores the list reference itself, so later changes to the passed list show through here.
     */
    public void setActive(r0_2<ReferralNetworkReferree> active) {
        realmSet$active(active);
    }

    public r0_2<ReferralNetworkReferree> getInactive() {
        return realmGet$inactive();
    }

    public void setInactive(r0_2<ReferralNetworkReferree> inactive) {
        realmSet$inactive(inactive);
    }

    public r0_2<ReferralNetworkReferree> getInstalled() {
        return realmGet$installed();
    }

    public void setInstalled(r0_2<ReferralNetworkReferree> installed) {
        realmSet$installed(installed);
    }

    /**
     * The realm accessors use the raw r0_2 type, so type checking of the element type is lost at
     * this level.
     */
    @Override
    public r0_2 realmGet$active() {
        return active;
    }

    @Override
    public void realmSet$active(r0_2 active) {
        this.active = active;
    }

    @Override
    public r0_2 realmGet$inactive() {
        return inactive;
    }

    @Override
    public void realmSet$inactive(r0_2 inactive) {
        this.inactive = inactive;
    }

    @Override
    public r0_2 realmGet$installed() {
        return installed;
    }

    @Override
    public void realmSet$installed(r0_2 installed) {
        this.installed = installed;
    }
}
