package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to an offer purchase check.
 */
public class VerifyOfferPurchaseResponse {
}
