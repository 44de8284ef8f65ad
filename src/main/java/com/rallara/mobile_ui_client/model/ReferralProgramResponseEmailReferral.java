package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Email referral text.
 */
public class ReferralProgramResponseEmailReferral {
}
