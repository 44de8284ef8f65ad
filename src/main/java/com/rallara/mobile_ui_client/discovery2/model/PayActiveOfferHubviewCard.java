package com.rallara.mobile_ui_client.discovery2.model;

import io.JsonProperty;

/**
 * Active-offer card for paying, adding a transaction UUID and a barcode color.
 */
public class PayActiveOfferHubviewCard extends ActiveOfferHubviewCard
{

    @JsonProperty("transaction_uuid")
    private String transactionUuid = null;


    @JsonProperty("barcode_color")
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
