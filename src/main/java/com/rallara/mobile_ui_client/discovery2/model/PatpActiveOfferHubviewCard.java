/*
 * An active offer hub view card variant that also carries a transaction uuid.
 */
package com.rallara.mobile_ui_client.discovery2.model;

import com.google.gson.annotations.SerializedName;

public class PatpActiveOfferHubviewCard extends ActiveOfferHubviewCard
{

    @SerializedName("transaction_uuid")
    private String transactionUuid = null;

}
