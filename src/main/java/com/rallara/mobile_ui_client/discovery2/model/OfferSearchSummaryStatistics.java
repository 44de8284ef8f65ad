/*
 * Wraps the visible offers statistics object read from visible_offers.
 */
package com.rallara.mobile_ui_client.discovery2.model;

import com.google.gson.annotations.SerializedName;

public class OfferSearchSummaryStatistics
{

    @SerializedName("visible_offers")
    private OfferSearchSummaryStatisticsVisibleOffers visibleOffers = null;

}
