/*
 * Forwards each PatP event to the app-wide analytics tracker, passing the event's name and
 * properties straight through.
 */
package com.rallara.consumer.android.pay.pump.analytics

import com.rallara.consumer.android.analytic.GlobalAnalyticTracker

class PatpAnalyticsTrackerImpl(
  private val globalAnalyticTracker: GlobalAnalyticTracker
) : PatpAnalyticsTracker {

  override fun track(patpAnalyticEvent: PatpAnalyticEvent) {
    globalAnalyticTracker.trackEvent(
      patpAnalyticEvent.name,
      patpAnalyticEvent.properties
    )
  }
}
