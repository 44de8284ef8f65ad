package com.rallara.mobile_ui_client.discovery2.model;

import io.JsonProperty;

import java.util.List;

/**
 * Transact flow with purchase bounds; nothing here checks that min does not exceed max.
 */
public class PwgcTransactFlow extends TransactFlow
{

    @JsonProperty("max_purchase_amount")
    private MonetaryAmount maxPurchaseAmount = null;


    @JsonProperty("min_purchase_amount")
    private MonetaryAmount minPurchaseAmount = null;


    @JsonProperty("show_explainers")
    private List<String> showExplainers = null;

    public final MonetaryAmount getMaxPurchaseAmount()
    {
        return maxPurchaseAmount;
    }

    public final MonetaryAmount getMinPurchaseAmount()
    {
        return minPurchaseAmount;
    }

    public final List<String> getShowExplainers()
    {
        return showExplainers;
    }
}
