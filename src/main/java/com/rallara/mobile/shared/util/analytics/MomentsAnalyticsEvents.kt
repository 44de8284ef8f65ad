/*
 * Each moments event is an AnalyticsEvent with a fixed name and a property map that is built once,
 * at construction. Most of them carry the card id and two carry a count. The viewed-cards event
 * packs all its calls to action into a single string.
 */
package com.rallara.mobile.shared.util.analytics

/** The moments screen's events: what the user saw and did with its cards. */
class CardsViewedEvent(contentId: String, cardOwnedBy: String?, ctas: List<CardCta>) : AnalyticsEvent {
    override val name: String = "Moments Cards Viewed"
    /**
     * Each call to action becomes type:action:content id, and these are joined by commas. For two
     * ctas on content c1 and c2 the result is CALL_TO_ACTION:x:c1,CALL_TO_ACTION:y:c2, where x and
     * y are their action values. An empty list gives an empty string.
     */
    override val properties: Map<String, Any?> = mapOf(
        "content_id" to contentId,
        "card_owned_by" to cardOwnedBy,
        "ctas" to ctas.joinToString(",") { "${it.cardType.value}:${it.action.value}:${it.contentId}" },
    )
}

/** A card's call to action, as a viewed-cards event lists it. */
data class CardCta(val action: Action, val contentId: String, val cardType: CardType)

/**
 * The ctas string holds this value, not the entry name.
 */
enum class CardType(val value: String) {
    CallToAction("CALL_TO_ACTION"),
}

class CardClickedEvent(cardId: String) : AnalyticsEvent {
    override val name: String = "Moments Card Clicked"
    override val properties: Map<String, Any?> = mapOf("card_id" to cardId)
}

class CardDismissedEvent : AnalyticsEvent {
    override val name: String = "Moments Card Dismissed"
}

class CardSharedEvent(cardId: String) : AnalyticsEvent {
    override val name: String = "Moments Card Shared"
    override val properties: Map<String, Any?> = mapOf("card_id" to cardId)
}

class CardExpandedEvent(cardId: String) : AnalyticsEvent {
    override val name: String = "Moments Card Expanded"
    override val properties: Map<String, Any?> = mapOf("card_id" to cardId)
}

class ImageClickedEvent(cardId: String) : AnalyticsEvent {
    override val name: String = "Moments Image Clicked"
    override val properties: Map<String, Any?> = mapOf("card_id" to cardId)
}

class LinkClickedEvent(cardId: String) : AnalyticsEvent {
    override val name: String = "Moments Link Clicked"
    override val properties: Map<String, Any?> = mapOf("card_id" to cardId)
}

/**
 * The offer may be null, and the map keeps it as a null property.
 */
class OfferClickedEvent(cardId: String, offer: String?) : AnalyticsEvent {
    override val name: String = "Moments Offer Clicked"
    override val properties: Map<String, Any?> = mapOf("card_id" to cardId, "offer" to offer)
}

class CloseClickedEvent(count: Int) : AnalyticsEvent {
    override val name: String = "Moments Close Clicked"
    override val properties: Map<String, Any?> = mapOf("count" to count)
}

class ScreenViewedEvent(count: Int) : AnalyticsEvent {
    override val name: String = "Moments Screen Viewed"
    override val properties: Map<String, Any?> = mapOf("count" to count)
}
