/*
 * Holds the user offer action type as a string that callers can also set directly.
 */
package com.rallara.mobile_ui_client.discovery2.model;

import com.rallara.mobile_ui_client.discovery2.deserializers.OfferActionDeserializer;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Gson routes reading of this type through OfferActionDeserializer rather than its built-in field
 * reflection.
 */
@JsonAdapter(OfferActionDeserializer.class)
public class OfferAction
{

    @SerializedName("user_offer_action_type")
    private String userOfferActionType = null;


    public final void setUserOfferActionType(String userOfferActionType)
    {
        this.userOfferActionType = userOfferActionType;
    }

    public String getUserOfferActionType() {
        return userOfferActionType;
    }
}
