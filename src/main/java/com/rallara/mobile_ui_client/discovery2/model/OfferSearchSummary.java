/*
 * Groups summary statistics with the filter summary; the filter summary leads to the available
 * offer categories through OfferSearchFilterSummary.
 */
package com.rallara.mobile_ui_client.discovery2.model;

import com.google.gson.annotations.SerializedName;

public class OfferSearchSummary
{

    @SerializedName("summary_statistics")
    private OfferSearchSummaryStatistics summaryStatistics = null;


    @SerializedName("filter_summary")
    private OfferSearchFilterSummary filterSummary = null;

    public final OfferSearchFilterSummary getFilterSummary()
    {
        return filterSummary;
    }
}
