package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to a password reset.
 */
public class ResetPasswordResponse {
}
