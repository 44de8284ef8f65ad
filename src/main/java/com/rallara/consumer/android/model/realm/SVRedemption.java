/*
 * Records a redemption of an offer: the amount redeemed, a state string with a list of
 * DetailStatusCode objects, and the offer, transaction and svTemplateId references. Only offerUuid
 * has a KEY_ constant for queries. With no primary key, Realm lets several redemptions share any
 * value, uuid included.
 */
package com.rallara.consumer.android.model.realm;

import io.realm.RealmList;
import io.realm.RealmObject;

public class SVRedemption extends RealmObject {
    public static final String KEY_OFFER_UUID = "offerUuid";

    private double amountRedeemed;
    /**
     * The underscore is part of the stored field name, so queries on this list or on
     * componentState_state must spell it exactly the same way.
     */
    private RealmList<DetailStatusCode> componentState_detailStatusCodes;
    private String componentState_state;
    private String offerUuid;
    /**
     * A plain long value rather than a Realm link, so Realm loads and checks no object through it.
     */
    private long svTemplateId;
    private String transactionUuid;
    private String uuid;

    public double getAmountRedeemed() {
        return amountRedeemed;
    }

    public RealmList<DetailStatusCode> getComponentState_detailStatusCodes() {
        return componentState_detailStatusCodes;
    }

    public String getComponentState_state() {
        return componentState_state;
    }

    public String getOfferUuid() {
        return offerUuid;
    }

    public long getSvTemplateId() {
        return svTemplateId;
    }

    public String getTransactionUuid() {
        return transactionUuid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setAmountRedeemed(double amountRedeemed) {
        this.amountRedeemed = amountRedeemed;
    }

    public void setComponentState_detailStatusCodes(RealmList<DetailStatusCode> componentState_detailStatusCodes) {
        this.componentState_detailStatusCodes = componentState_detailStatusCodes;
    }

    public void setComponentState_state(String componentState_state) {
        this.componentState_state = componentState_state;
    }

    public void setOfferUuid(String offerUuid) {
        this.offerUuid = offerUuid;
    }

    public void setSvTemplateId(long svTemplateId) {
        this.svTemplateId = svTemplateId;
    }

    public void setTransactionUuid(String transactionUuid) {
        this.transactionUuid = transactionUuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
