/*
 * Reports whether a location is open or closing soon, along with a label; both flags are boxed
 * Booleans that are null when missing, so unboxing them directly can throw.
 */
package com.rallara.mobile_ui_client.discovery2.model;

import com.google.gson.annotations.SerializedName;

public class LocationAvailability {
    @SerializedName("is_open")
    private Boolean isOpen = null;

    @SerializedName("label")
    private String label = null;

    @SerializedName("is_closing_soon")
    private Boolean isClosingSoon = null;

    public final Boolean getIsClosingSoon() {
        return isClosingSoon;
    }

    public final Boolean getIsOpen() {
        return isOpen;
    }

    public final String getLabel() {
        return label;
    }
}
