/*
 * An active offer hub view card variant adding a transaction uuid and a barcode color string, both
 * null when absent from the JSON.
 */
package com.rallara.mobile_ui_client.discovery2.model;

import com.google.gson.annotations.SerializedName;

public class PayActiveOfferHubviewCard extends ActiveOfferHubviewCard
{

    @SerializedName("transaction_uuid")
    private String transactionUuid = null;


    @SerializedName("barcode_color")
    private String barcodeColor = null;

    public final String getBarcodeColor()
    {
        return barcodeColor;
    }

    public final String getTransactionUuid()
    {
        return transactionUuid;
    }
}
