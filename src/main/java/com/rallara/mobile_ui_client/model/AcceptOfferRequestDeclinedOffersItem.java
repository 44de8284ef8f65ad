package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

/**
 * One declined offer in an accept request.
 */
public class AcceptOfferRequestDeclinedOffersItem {
}
