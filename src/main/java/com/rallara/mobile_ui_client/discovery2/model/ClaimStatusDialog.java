/*
 * Base dialog type carrying only the dialog_type string that its subtypes inherit.
 */
package com.rallara.mobile_ui_client.discovery2.model;

import com.google.gson.annotations.SerializedName;

public class ClaimStatusDialog {
    @SerializedName("dialog_type")
    private String dialogType = null;
}
