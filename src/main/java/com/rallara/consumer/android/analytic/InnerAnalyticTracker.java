package com.rallara.consumer.android.analytic;

import java.util.Map;

/**
 * Defines the calls an analytics back end takes: identity changes, user profile data, plain and
 * timed events, and a flush.
 */
public interface InnerAnalyticTracker {

    void addUserData(Map<String, String> userData);

    void alias(String mixpanelDistinctIdForSegment);

    void flush();

    void identify(String mixpanelDistinctId);

    void reset();

    void timeEvent(String eventName);

    void track(String eventName, Map<String, Object> eventProperties);

}
