package com.rallara.mobile_ui_client.discovery2.model;

import io.JsonProperty;

import java.math.BigDecimal;
import java.util.List;

public class OfferSearchSummaryStatisticsVisibleOffers
{

    @JsonProperty("total_offer_count")
    private BigDecimal totalOfferCount = null;


    /**
     * Untyped entries, so each element's structure is left as generic objects.
     */
    @JsonProperty("offer_categories")
    private List<Object> offerCategories = null;

}
