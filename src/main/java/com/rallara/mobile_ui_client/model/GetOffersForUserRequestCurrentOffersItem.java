package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

/**
 * One offer the user holds.
 */
public class GetOffersForUserRequestCurrentOffersItem {
}
