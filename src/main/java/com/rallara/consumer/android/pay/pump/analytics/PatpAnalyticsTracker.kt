/*
 * The single call through which PatP analytic events are reported.
 */
package com.rallara.consumer.android.pay.pump.analytics

interface PatpAnalyticsTracker {
  fun track(patpAnalyticEvent: PatpAnalyticEvent)
}
