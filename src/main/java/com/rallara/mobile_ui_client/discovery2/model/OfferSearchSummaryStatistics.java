package com.rallara.mobile_ui_client.discovery2.model;

import io.JsonProperty;

/**
 * Has no getter, so the visible-offer counts stay internal.
 */
public class OfferSearchSummaryStatistics
{

    @JsonProperty("visible_offers")
    private OfferSearchSummaryStatisticsVisibleOffers visibleOffers = null;

}
