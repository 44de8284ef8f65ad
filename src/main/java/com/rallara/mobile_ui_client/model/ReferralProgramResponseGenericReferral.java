package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Generic referral text.
 */
public class ReferralProgramResponseGenericReferral {
}
