/*
 * Wraps a batch of UserTrackEvent objects, which Gson writes as a list under event_batch.
 */
package com.rallara.mobile_ui_client.discovery2.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class UserTrackEventsRequest {
    @SerializedName("event_batch")
    private List<UserTrackEvent> eventBatch = null;

    /**
     * Set eventBatch
     *
     * @param eventBatch eventBatch
     */
    public final void setEventBatch(List<UserTrackEvent> eventBatch) {
        // Keeps the caller's list, not a copy, so events added to it later are included when it is
        // serialized.
        this.eventBatch = eventBatch;
    }

    public List<UserTrackEvent> getEventBatch() {
        return eventBatch;
    }
}
