package com.rallara.mobile.shared.util.analytics

/** The gift card screen is shown, for a gift card paid with or without an authorization hold. */
class GiftCardScreenViewedEvent(uuid: String, source: String?, transactFlow: PayGiftCardScreenViewedTransactFlow) : AnalyticsEvent {
    override val name: String = "Pay Gift Card Screen Viewed"
    override val properties: Map<String, Any?> = mapOf("uuid" to uuid, "source" to source, "transact_flow" to transactFlow.value)
}
