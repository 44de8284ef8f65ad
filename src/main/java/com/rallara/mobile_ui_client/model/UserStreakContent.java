package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Content of a user streak card.
 */
public class UserStreakContent {
}
