/*
 * A CallToActionMomentsCardAction variant carrying one offer category string, null when its key is
 * absent.
 */
package com.rallara.mobile_ui_client.discovery2.model;

import com.google.gson.annotations.SerializedName;

public class SearchOffersCallToAction extends CallToActionMomentsCardAction
{

    @SerializedName("offer_category")
    private String offerCategory = null;

    public final String getOfferCategory()
    {
        return offerCategory;
    }
}
