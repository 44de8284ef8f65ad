package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Pay-at-pump gas information of a site.
 */
public class GupayGasInfo {
}
