/*
 * Describes one day's hours through a day text, an hours label and the boxed is_24_hours and
 * is_present flags, each of which is null if its key is absent.
 */
package com.rallara.mobile_ui_client.discovery2.model;

import com.google.gson.annotations.SerializedName;

public class LocationHour {
    @SerializedName("is_24_hours")
    private Boolean is24Hours = null;

    @SerializedName("is_present")
    private Boolean isPresent = null;

    @SerializedName("day_text")
    private String dayText = null;

    @SerializedName("hours_label")
    private String hoursLabel = null;

    public final String getDayText() {
        return dayText;
    }

    public final String getHoursLabel() {
        return hoursLabel;
    }

    public final Boolean getIs24Hours() {
        return is24Hours;
    }

    public final Boolean getIsPresent() {
        return isPresent;
    }
}
