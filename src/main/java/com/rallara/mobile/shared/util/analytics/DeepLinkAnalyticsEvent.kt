package com.rallara.mobile.shared.util.analytics

/** Sent when the app opens one of its deep links: the offer, promotion and site it names, and the link. */
class DeepLinkAnalyticsEvent(
    offerCategory: String?,
    offerUuid: String?,
    px: String?,
    promoCode: String?,
    siteUuid: String?,
    affiliateUrl: String,
) : AnalyticsEvent {
    override val name: String = "Deep Link Opened"
    override val properties: Map<String, Any?> = mapOf(
        "offer_category" to offerCategory,
        "offer_uuid" to offerUuid,
        "px" to px,
        "promo_code" to promoCode,
        "site_uuid" to siteUuid,
        "affiliate_url" to affiliateUrl,
    )
}

/** Sent when the user signs out and the analytics user is reset; [count] is the events pending at the reset. */
class ResetAnalytics(count: Int) : AnalyticsEvent {
    override val name: String = "Analytics Reset"
    override val properties: Map<String, Any?> = mapOf("count" to count)
}
