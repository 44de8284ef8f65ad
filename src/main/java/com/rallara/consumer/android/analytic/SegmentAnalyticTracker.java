/*
 * Forwards analytics calls to a Segment wrapper. When identifying a user, it attaches the stored
 * rewrite group decision as a trait. Tracking copies the property map into a Segment Properties
 * object, and timing sends a plain event at once.
 */
package com.rallara.consumer.android.analytic;

import com.rallara.consumer.android.analytic.repository.RewriteGroupDecisionStorage;

import java.util.Objects;

import java.util.HashMap;
import java.util.Map;

import com.segment.analytics.Properties;

public class SegmentAnalyticTracker implements InnerAnalyticTracker {
    /**
     * This prefix is joined to the group decision with a double underscore to form the trait key.
     */
    private static final String REWRITE_ANDROID_GROUP = "rewrite_android_group";
    private static final String UNKNOWN_LEGACY = "unknown_legacy";

    private final SegmentAnalyticsWrapper segmentAnalyticsWrapper;
    private final RewriteGroupDecisionStorage rewriteGroupDecisionStorage;

    public SegmentAnalyticTracker(SegmentAnalyticsWrapper segmentAnalyticsWrapper, RewriteGroupDecisionStorage rewriteGroupDecisionStorage) {
        this.segmentAnalyticsWrapper = segmentAnalyticsWrapper;
        this.rewriteGroupDecisionStorage = rewriteGroupDecisionStorage;
    }

    /**
     * This does nothing, so profile data reaches only trackers that implement it.
     */
    @Override
    public void addUserData(Map<String, String> map) {
        // User data is not sent by this tracker.
    }

    @Override
    public void alias(String mixpanelDistinctIdForSegment) {
        // The id is passed on unchanged.
        segmentAnalyticsWrapper.alias(mixpanelDistinctIdForSegment);
    }

    @Override
    public void flush() {
        segmentAnalyticsWrapper.flush();
    }

    @Override
    public void identify(String mixpanelDistinctId) {
        // When storage has no decision, unknown_legacy is used; for example, decision "b" gives
        // the key rewrite_android_group__b with the value "b".
        String groupDecision = Objects.requireNonNullElse(rewriteGroupDecisionStorage.getRewriteGroupDecision(), UNKNOWN_LEGACY);
        Map<String, String> segmentProperties = new HashMap<>();
        segmentProperties.put(REWRITE_ANDROID_GROUP + "__" + groupDecision, groupDecision);
        segmentAnalyticsWrapper.identify(mixpanelDistinctId, segmentProperties);
    }

    @Override
    public void reset() {
        segmentAnalyticsWrapper.reset();
    }

    @Override
    public void timeEvent(String eventName) {
        // No timer is started here; the event is sent immediately with an empty property map.
        track(eventName,new HashMap<>());
    }

    @Override
    public void track(String eventName, Map<String, Object> properties) {
        // Entries are copied one at a time, so keys and values, null values included, reach
        // Segment as given.
        Properties segmentProperties = new Properties();

        // Properties must be non-null, or the loop throws.
        for (Map.Entry<String, Object> entry : properties.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            segmentProperties.putValue(key, value);
        }

        segmentAnalyticsWrapper.track(eventName, segmentProperties);
    }
}
