/*
 * A Realm model of an offer's brand, keyed by uuid, holding its name and terms and conditions.
 */
package com.rallara.consumer.android.model.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The brand of an offer, stored per offer.
 */
public class Brand extends RealmObject {
    /**
     * As the primary key, uuid can belong to only one stored brand.
     */
    @PrimaryKey
    private String uuid;
    private String name;
    /**
     * Ties the brand to its offer by id, with no Realm link.
     */
    private String offerUuid;
    private String termsAndConditions;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOfferUuid() {
        return offerUuid;
    }

    public void setOfferUuid(String offerUuid) {
        this.offerUuid = offerUuid;
    }

    public String getTermsAndConditions() {
        return termsAndConditions;
    }

    public void setTermsAndConditions(String termsAndConditions) {
        this.termsAndConditions = termsAndConditions;
    }
}
