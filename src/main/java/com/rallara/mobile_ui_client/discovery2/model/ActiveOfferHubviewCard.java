/*
 * Models one active-offer card read from JSON by Gson, with each field filled from the key in its
 * @SerializedName and left null when that key is absent. The discount and transact_flow values go
 * through the adapter classes named in @JsonAdapter rather than Gson's default reflection.
 */
package com.rallara.mobile_ui_client.discovery2.model;

import com.rallara.mobile_ui_client.discovery2.deserializers.BaseDiscountDeserializer;
import com.rallara.mobile_ui_client.discovery2.deserializers.TransactFlowDeserializer;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

public class ActiveOfferHubviewCard extends HubviewCard {
    @SerializedName("offer_uuid")
    private String offerUuid = null;

    @SerializedName("offer_category")
    private String offerCategory = null;

    /**
     * Typed as the base class, so reading fields of FuelDiscount or GiftCardPercentDiscount needs
     * an instanceof check and a cast.
     */
    @SerializedName("discount")
    @JsonAdapter(BaseDiscountDeserializer.class)
    private BaseDiscount discount = null;

    @SerializedName("location")
    private ActiveOfferHubviewCardLocation location = null;

    @SerializedName("transact_flow")
    @JsonAdapter(TransactFlowDeserializer.class)
    private TransactFlow transactFlow = null;

    public final BaseDiscount getDiscount() {
        return discount;
    }

    public final ActiveOfferHubviewCardLocation getLocation() {
        return location;
    }

    public final String getOfferCategory() {
        return offerCategory;
    }

    public final String getOfferUuid() {
        return offerUuid;
    }

    public final TransactFlow getTransactFlow() {
        return transactFlow;
    }
}
