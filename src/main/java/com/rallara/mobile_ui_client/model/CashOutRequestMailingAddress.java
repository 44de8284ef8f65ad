package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

/**
 * The address a cash out check is mailed to.
 */
public class CashOutRequestMailingAddress {
}
