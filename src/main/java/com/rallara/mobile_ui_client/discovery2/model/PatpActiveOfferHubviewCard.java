package com.rallara.mobile_ui_client.discovery2.model;

import io.JsonProperty;

/**
 * Has only a transaction UUID, and it has no getter.
 */
public class PatpActiveOfferHubviewCard extends ActiveOfferHubviewCard
{

    @JsonProperty("transaction_uuid")
    private String transactionUuid = null;

}
