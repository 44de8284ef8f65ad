/*
 * Describes one group of referrees: a showFeature flag, header and description TextTemplate links,
 * and a link to a ReferralNetworkReferrees object that holds the member lists. ReferralNetwork
 * points to two of these, one for each referral direction. Public accessors forward to
 * realmGet$/realmSet$ methods, the only code touching the fields, so a Realm proxy can override
 * them.
 */
package com.rallara.consumer.android.model.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

public class ReferralNetworkReferreeGroup extends RealmObject
        {

    /**
     * Independent of ReferralNetwork.showFeature, and false on a new object.
     */
    private boolean showFeature;
    private TextTemplate header;
    private TextTemplate description;
    /**
     * This link may be null. In that case getReferrees returns null and the group has no lists at
     * all, which is different from having empty lists.
     */
    private ReferralNetworkReferrees referrees;

    public ReferralNetworkReferreeGroup() {
        // Realm proxies need their object context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public boolean isShowFeature() {
        return realmGet$showFeature();
    }

    public void setShowFeature(boolean showFeature) {
        realmSet$showFeature(showFeature);
    }

    public TextTemplate getHeader() {
        return realmGet$header();
    }

    public void setHeader(TextTemplate header) {
        realmSet$header(header);
    }

    public TextTemplate getDescription() {
        return realmGet$description();
    }

    public void setDescription(TextTemplate description) {
        realmSet$description(description);
    }

    public ReferralNetworkReferrees getReferrees() {
        return realmGet$referrees();
    }

    public void setReferrees(ReferralNetworkReferrees referrees) {
        realmSet$referrees(referrees);
    }

    public boolean realmGet$showFeature() {
        return showFeature;
    }

    public void realmSet$showFeature(boolean showFeature) {
        this.showFeature = showFeature;
    }

    public TextTemplate realmGet$header() {
        return header;
    }

    public void realmSet$header(TextTemplate header) {
        this.header = header;
    }

    public TextTemplate realmGet$description() {
        return description;
    }

    public void realmSet$description(TextTemplate description) {
        this.description = description;
    }

    public ReferralNetworkReferrees realmGet$referrees() {
        return referrees;
    }

    public void realmSet$referrees(ReferralNetworkReferrees referrees) {
        this.referrees = referrees;
    }
}
