/*
 * Stores one bonus earned on an offer as a Realm record: gallons bought, per-gallon and flat
 * amounts in cash and in upside credit, the offer's uuid and a component state. Each accessor only
 * reads or writes its stored field, and nothing here multiplies gallonsBought by the per-gallon
 * rates into a total. The public no-argument constructor is the one Realm needs to create
 * instances itself.
 */
package com.rallara.consumer.android.model.realm;

import io.realm.RealmList;
import io.realm.RealmObject;

public class BonusEarning extends RealmObject {

    /**
     * Equals the name of the offerUuid field, so it can name that field in Realm queries without
     * repeating the literal.
     */
    public static final String KEY_OFFER_UUID = "offerUuid";
    private String uuid;
    private double cashBonusPerGallon;
    private double flatCashBonus;
    private double flatUpsideCreditBonus;
    private double gallonsBought;
    private String offerUuid;
    /**
     * This field and componentState_detailStatusCodes share a prefix and together hold the
     * component state: a state string and a list of DetailStatusCode records.
     */
    private String componentState_state;
    /**
     * A RealmList of DetailStatusCode records; the setter replaces the whole list reference rather
     * than adding to it.
     */
    private RealmList<DetailStatusCode> componentState_detailStatusCodes;
    private double upsideCreditBonusPerGallon;

    public BonusEarning() {
    }

    public double getCashBonusPerGallon() {
        return cashBonusPerGallon;
    }

    public void setCashBonusPerGallon(double cashBonusPerGallon) {
        this.cashBonusPerGallon = cashBonusPerGallon;
    }

    public RealmList<DetailStatusCode> getComponentState_detailStatusCodes() {
        return componentState_detailStatusCodes;
    }

    public void setComponentState_detailStatusCodes(RealmList<DetailStatusCode> componentState_detailStatusCodes) {
        this.componentState_detailStatusCodes = componentState_detailStatusCodes;
    }

    public String getComponentState_state() {
        return componentState_state;
    }

    public void setComponentState_state(String componentState_state) {
        this.componentState_state = componentState_state;
    }

    public double getFlatCashBonus() {
        return flatCashBonus;
    }

    public void setFlatCashBonus(double flatCashBonus) {
        this.flatCashBonus = flatCashBonus;
    }

    public double getFlatUpsideCreditBonus() {
        return flatUpsideCreditBonus;
    }

    public void setFlatUpsideCreditBonus(double flatUpsideCreditBonus) {
        this.flatUpsideCreditBonus = flatUpsideCreditBonus;
    }

    public double getGallonsBought() {
        return gallonsBought;
    }

    public void setGallonsBought(double gallonsBought) {
        this.gallonsBought = gallonsBought;
    }

    public String getOfferUuid() {
        return offerUuid;
    }

    public void setOfferUuid(String offerUuid) {
        this.offerUuid = offerUuid;
    }

    public double getUpsideCreditBonusPerGallon() {
        return upsideCreditBonusPerGallon;
    }

    public void setUpsideCreditBonusPerGallon(double upsideCreditBonusPerGallon) {
        this.upsideCreditBonusPerGallon = upsideCreditBonusPerGallon;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
