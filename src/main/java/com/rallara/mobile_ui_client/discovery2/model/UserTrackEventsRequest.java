package com.rallara.mobile_ui_client.discovery2.model;

import io.JsonKey;

import java.util.ArrayList;
import java.util.List;

/**
 * Batch of tracked events sent as event_batch.
 */
public class UserTrackEventsRequest {
    @JsonKey("event_batch")
    private List<UserTrackEvent> eventBatch = null;

    /**
     * Set eventBatch
     *
     * @param eventBatch eventBatch
     */
    public final void setEventBatch(ArrayList eventBatch) {
        this.eventBatch = eventBatch;
    }

}
