/*
 * Holds an exact BigDecimal total count and untyped category elements, which Gson reads as maps,
 * lists, strings or numbers.
 */
package com.rallara.mobile_ui_client.discovery2.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class OfferSearchSummaryStatisticsVisibleOffers
{

    @SerializedName("total_offer_count")
    private BigDecimal totalOfferCount = null;


    @SerializedName("offer_categories")
    private List<Object> offerCategories = null;

}
