/*
 * Holds a single string bound to the JSON key type.
 */
package com.rallara.mobile_ui_client.discovery2.model;

import com.google.gson.annotations.SerializedName;

public class TransactFlow {
    @SerializedName("type")
    private String type = null;

}
