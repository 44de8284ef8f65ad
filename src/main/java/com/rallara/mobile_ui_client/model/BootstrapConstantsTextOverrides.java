/*
 * Pairs two override objects, one under "forceUpgrade" and one under "fullOutage", each a separate
 * Gson-mapped type reached through its getter.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Either override can be null on its own; null only means the JSON had no such key or a null
 * value, so callers must check each one before reading its fields.
 */
public class BootstrapConstantsTextOverrides {
    @SerializedName("forceUpgrade")
    private BootstrapConstantsTextOverridesForceUpgrade forceUpgrade = null;
    @SerializedName("fullOutage")
    private BootstrapConstantsTextOverridesFullOutage fullOutage = null;

    
    public BootstrapConstantsTextOverridesForceUpgrade getForceUpgrade() {
        return forceUpgrade;
    }

    
    public BootstrapConstantsTextOverridesFullOutage getFullOutage() {
        return fullOutage;
    }

    
    public void setForceUpgrade(BootstrapConstantsTextOverridesForceUpgrade forceUpgrade) {
        this.forceUpgrade = forceUpgrade;
    }

    
    public void setFullOutage(BootstrapConstantsTextOverridesFullOutage fullOutage) {
        this.fullOutage = fullOutage;
    }
}
