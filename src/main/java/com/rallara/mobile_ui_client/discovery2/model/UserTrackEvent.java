/*
 * One tracked event for Gson to write: a name, a timestamp string and a string-to-string
 * properties map, each set through a setter.
 */
package com.rallara.mobile_ui_client.discovery2.model;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class UserTrackEvent {
    @SerializedName("name")
    private String name = null;

    /**
     * The timestamp is a plain string, and nothing here checks or applies a format, so the caller
     * supplies the exact text that is sent.
     */
    @SerializedName("timestamp")
    private String timestamp = null;

    @SerializedName("properties")
    private Map<String, String> properties = null;

    /**
     * Set name
     *
     * @param name name
     */
    public final void setName(String name) {
        this.name = name;
    }

    /**
     * Set properties
     *
     * @param properties properties
     */
    public final void setProperties(Map<String, String> properties) {
        // Stores the caller's map itself, so changes made to it before serializing show in the
        // event.
        this.properties = properties;
    }

    /**
     * Set timestamp
     *
     * @param timestamp timestamp
     */
    public final void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getName() {
        return name;
    }

    public Map<String, String> getProperties() {
        return properties;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
