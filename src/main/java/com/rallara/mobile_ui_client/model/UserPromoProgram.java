package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

/**
 * The user's promo program.
 */
public class UserPromoProgram {
}
