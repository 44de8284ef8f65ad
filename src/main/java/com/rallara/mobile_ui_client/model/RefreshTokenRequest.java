package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Asks for fresh tokens.
 */
public class RefreshTokenRequest {
}
