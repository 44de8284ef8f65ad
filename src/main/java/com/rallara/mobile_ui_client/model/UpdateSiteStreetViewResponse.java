package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to a street view update.
 */
public class UpdateSiteStreetViewResponse {
}
