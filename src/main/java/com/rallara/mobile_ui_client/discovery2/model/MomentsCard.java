/*
 * Base type for moments cards, holding the card type string and shared Metadata;
 * PromotionMomentsCard extends it with layout fields.
 */
package com.rallara.mobile_ui_client.discovery2.model;

import com.google.gson.annotations.SerializedName;

public class MomentsCard
{

    @SerializedName("moments_card_type")
    private String momentsCardType = null;


    @SerializedName("metadata")
    private Metadata metadata = null;

    public final Metadata getMetadata()
    {
        return metadata;
    }
}
