/*
 * Holds the name of the user's cobrand as one string, which Gson reads from the key name.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

/**
 * The user's cobrand.
 */
public class UserCobrand {
    @SerializedName("name")
    private String name = null;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
