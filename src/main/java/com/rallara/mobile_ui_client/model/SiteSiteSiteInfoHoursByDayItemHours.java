/*
 * Holds one opening span as start and end strings; nothing here parses the times or checks that
 * end comes after start.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Opening and closing time.
 */
public class SiteSiteSiteInfoHoursByDayItemHours {
    /**
     * Both values are raw text from JSON.
     */
    @SerializedName("start")
    private String start = null;
    @SerializedName("end")
    private String end = null;

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }
}
