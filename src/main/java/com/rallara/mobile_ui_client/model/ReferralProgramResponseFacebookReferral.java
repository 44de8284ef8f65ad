package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Facebook referral text.
 */
public class ReferralProgramResponseFacebookReferral {
}
