/*
 * Carries the body of a user-authentication call as four independent strings, each bound to the
 * JSON key in its annotation and null until set.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Nothing here requires the email to come with the password, or either to come with the separate
 * unique ID, so which combination is sent is up to the caller.
 */
public class AuthenticateUserRequest {
    @SerializedName("clearTextPassword")
    private String clearTextPassword = null;
    @SerializedName("email")
    private String email = null;
    @SerializedName("emailOrigin")
    private String emailOrigin = null;
    @SerializedName("uniqueAppleId")
    private String uniqueAppleId = null;

    
    public String getClearTextPassword() {
        return clearTextPassword;
    }

    
    public String getEmail() {
        return email;
    }

    
    public String getEmailOrigin() {
        return emailOrigin;
    }

    
    public String getUniqueAppleId() {
        return uniqueAppleId;
    }

    
    public void setClearTextPassword(String clearTextPassword) {
        this.clearTextPassword = clearTextPassword;
    }

    
    public void setEmail(String email) {
        this.email = email;
    }

    
    public void setEmailOrigin(String emailOrigin) {
        this.emailOrigin = emailOrigin;
    }

    
    public void setUniqueAppleId(String uniqueAppleId) {
        this.uniqueAppleId = uniqueAppleId;
    }
  
}
