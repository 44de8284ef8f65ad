/*
 * Carries the email address the password reset is for, serialized by Gson under the key email.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Asks for a password reset email.
 */
public class ResetPasswordRequest {
    @SerializedName("email")
    private String email = null;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
