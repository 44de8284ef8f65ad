/*
 * A ClaimStatusDialog subtype that adds one dialog_copy string, null when the JSON lacks it.
 */
package com.rallara.mobile_ui_client.discovery2.model;

import com.google.gson.annotations.SerializedName;

public class BusinessClosedClaimStatusDialog extends ClaimStatusDialog {
    @SerializedName("dialog_copy")
    private String dialogCopy = null;

    public final String getDialogCopy() {
        return dialogCopy;
    }
}
