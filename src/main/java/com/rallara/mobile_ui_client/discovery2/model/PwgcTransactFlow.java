/*
 * A TransactFlow variant giving minimum and maximum purchase amounts and a list of explainer
 * strings.
 */
package com.rallara.mobile_ui_client.discovery2.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PwgcTransactFlow extends TransactFlow
{

    /**
     * Both bounds are MonetaryAmount values; nothing here checks that the minimum is below the
     * maximum or that their currencies match.
     */
    @SerializedName("max_purchase_amount")
    private MonetaryAmount maxPurchaseAmount = null;


    @SerializedName("min_purchase_amount")
    private MonetaryAmount minPurchaseAmount = null;


    @SerializedName("show_explainers")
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
