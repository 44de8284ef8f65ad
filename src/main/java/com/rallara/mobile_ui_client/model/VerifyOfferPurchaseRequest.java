package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Asks to verify an offer purchase.
 */
public class VerifyOfferPurchaseRequest {
}
