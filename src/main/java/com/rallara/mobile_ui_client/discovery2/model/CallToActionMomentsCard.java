/*
 * Lays out a moments card as a header image, a list of header text pieces, a main image, a list of
 * footer text pieces and an action. Gson fills each field from its key, and the action object is
 * built by the adapter named in @JsonAdapter.
 */
package com.rallara.mobile_ui_client.discovery2.model;

import com.rallara.mobile_ui_client.discovery2.deserializers.CallToActionMomentsCardActionDeserializer;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CallToActionMomentsCard extends MomentsCard {
    @SerializedName("header_image")
    private ComponentUIImage headerImage = null;

    /**
     * Gson keeps the JSON array order in this list.
     */
    @SerializedName("header")
    private List<MomentsCardText> header = null;

    @SerializedName("image")
    private ComponentUIImage image = null;

    @SerializedName("footer")
    private List<MomentsCardText> footer = null;

    @SerializedName("action")
    @JsonAdapter(CallToActionMomentsCardActionDeserializer.class)
    private CallToActionMomentsCardAction action = null;

    public final CallToActionMomentsCardAction getAction() {
        return action;
    }

    public final List<MomentsCardText> getFooter() {
        return footer;
    }

    public final List<MomentsCardText> getHeader() {
        return header;
    }

    public final ComponentUIImage getImage() {
        return image;
    }
}
