/*
 * Defines the tracker contract for pay tutorial events and flattens PayFtuxParams into an
 * analytics property map.
 */
package com.rallara.consumer.android.ftux.pay.analytics

interface PayFtuxAnalyticsTracker {
    fun track(event: PayFtuxAnalyticsEvent)
}

/**
 * Null fields stay in the map as null values, not dropped; offerBasketPercent is nested, so 25.0
 * becomes {"total": 25.0}.
 */
internal fun PayFtuxParams.toAnalyticsMap(): Map<String, Any?> {
    return mapOf(
        "tutorial_source" to source,
        "tutorial_experience" to experience,
        "transact_flow" to transactFlow,
        "offer_basket_percent" to mapOf("total" to offerBasketPercent),
        "offer_category" to offerCategory,
        "offer_site_name" to offerSiteName,
        "offer_uuid" to offerUuid,
        "site_uuid" to siteUuid
    )
}
