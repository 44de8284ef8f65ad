package com.rallara.mobile_ui_client.discovery2.model;

import io.JsonProperty;

/**
 * Summary of a search; statistics have no getter, only the filter summary does.
 */
public class OfferSearchSummary
{

    @JsonProperty("summary_statistics")
    private OfferSearchSummaryStatistics summaryStatistics = null;


    @JsonProperty("filter_summary")
    private OfferSearchFilterSummary filterSummary = null;

    public final OfferSearchFilterSummary getFilterSummary()
    {
        return filterSummary;
    }
}
