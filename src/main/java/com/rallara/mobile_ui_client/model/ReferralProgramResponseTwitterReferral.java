package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Twitter referral text.
 */
public class ReferralProgramResponseTwitterReferral {
}
