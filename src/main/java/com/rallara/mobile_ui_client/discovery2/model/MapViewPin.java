/*
 * Describes one map pin for an offer through its category, uuid, type, remaining count, location,
 * discount, icon and recommended size. Gson fills each field from its snake_case key, and the
 * discount goes through BaseDiscountDeserializer via @JsonAdapter.
 */
package com.rallara.mobile_ui_client.discovery2.model;

import com.rallara.mobile_ui_client.discovery2.deserializers.BaseDiscountDeserializer;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class MapViewPin {
    @SerializedName("offer_category")
    private String offerCategory = null;

    @SerializedName("offer_uuid")
    private String offerUuid = null;

    @SerializedName("offer_type")
    private String offerType = null;

    /**
     * BigDecimal rather than an integer type, so a count may arrive as 3 or 3.0; compareTo treats
     * these as equal, but equals does not.
     */
    @SerializedName("offers_remaining")
    private BigDecimal offersRemaining = null;

    @SerializedName("location")
    private MapViewPinLocation location = null;

    @SerializedName("discount")
    @JsonAdapter(BaseDiscountDeserializer.class)
    private BaseDiscount discount = null;

    @SerializedName("pin_icon")
    private String pinIcon = null;

    @SerializedName("recommended_size")
    private String recommendedSize = null;

    public final BaseDiscount getDiscount() {
        return discount;
    }

    public final MapViewPinLocation getLocation() {
        return location;
    }

    public final String getOfferCategory() {
        return offerCategory;
    }

    public final String getOfferUuid() {
        return offerUuid;
    }

    public final BigDecimal getOffersRemaining() {
        return offersRemaining;
    }

    public final String getPinIcon() {
        return pinIcon;
    }

    public final String getRecommendedSize() {
        return recommendedSize;
    }
}
