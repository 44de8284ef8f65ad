package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Value of a game level.
 */
public class GameLevelConfigValue {
}
