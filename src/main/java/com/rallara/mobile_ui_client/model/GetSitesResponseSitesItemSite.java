package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Site of a sites list item.
 */
public class GetSitesResponseSitesItemSite {
}
