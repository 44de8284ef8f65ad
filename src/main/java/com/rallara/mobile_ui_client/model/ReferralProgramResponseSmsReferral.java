package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

/**
 * SMS referral text.
 */
public class ReferralProgramResponseSmsReferral {
}
