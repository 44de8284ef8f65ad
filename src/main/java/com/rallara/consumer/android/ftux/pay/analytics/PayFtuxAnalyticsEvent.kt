/*
 * Defines a closed set of analytics events for the pay first-time-user tutorial, each carrying a
 * fixed event name and a property map. Screen-view events pass the PayFtuxParams analytics map
 * through unchanged. Tutorial-flow events put a "screen" entry, plus "message_text" on completion,
 * in front of that params map. Consumers read name and properties the same way from the base type,
 * whichever subtype they hold.
 */
package com.rallara.consumer.android.ftux.pay.analytics

/**
 * The constructor is private, so only the subtypes declared in this body can build events;
 * properties defaults to an empty map, and its nullable values let params entries carry nulls.
 */
sealed class PayFtuxAnalyticsEvent private constructor(val name: String, val properties: Map<String, Any?> = mapOf()) {

    // region Screen: Offer Card Tutorial

    data class ViewedExplainerWithTutorial(val params: PayFtuxParams) :
        PayFtuxAnalyticsEvent(
            name = "viewed: Explainer with Tutorial",
            properties = params.toAnalyticsMap()
        )

    /**
     * As a data class, two instances built from equal params are equal and share the same property
     * map contents.
     */
    data class ViewedTutorialOfferCard(val params: PayFtuxParams) :
        PayFtuxAnalyticsEvent(
            name = "viewed: Tutorial - Offer Card",
            properties = params.toAnalyticsMap()
        )

    data class ViewedTutorialGiftCardNumber(val params: PayFtuxParams) :
        PayFtuxAnalyticsEvent(
            name = "viewed: Tutorial - Gift Card Number",
            properties = params.toAnalyticsMap()
        )

    data class ViewedTutorialBarcode(val params: PayFtuxParams) :
        PayFtuxAnalyticsEvent(
            name = "viewed: Tutorial - Barcode",
            properties = params.toAnalyticsMap()
        )

    data class ViewedTutorialExpire(val params: PayFtuxParams) :
        PayFtuxAnalyticsEvent(
            name = "viewed: Tutorial - Expire",
            properties = params.toAnalyticsMap()
        )

    data class ViewedTutorialMoments(val params: PayFtuxParams) :
        PayFtuxAnalyticsEvent(
            name = "viewed: Tutorial - Moments",
            properties = params.toAnalyticsMap()
        )

    data class ViewedTutorialVerifyTotal(val params: PayFtuxParams) :
        PayFtuxAnalyticsEvent(
            name = "viewed: Tutorial - Verify Total",
            properties = params.toAnalyticsMap()
        )

    data class ViewedTutorialSelectPayment(val params: PayFtuxParams) :
        PayFtuxAnalyticsEvent(
            name = "viewed: Tutorial - Select Payment",
            properties = params.toAnalyticsMap()
        )

    /**
     * Marks the final tutorial page as viewed, which is separate from the PayTutorialCompleted
     * flow event below.
     */
    data class ViewedTutorialTourComplete(val params: PayFtuxParams) :
        PayFtuxAnalyticsEvent(
            name = "viewed: Tutorial - Tour Complete",
            properties = params.toAnalyticsMap()
        )

    // endregion

    // region Tutorial Flow

    data class PayTutorialStarted(val screen: String, val params: PayFtuxParams) :
        PayFtuxAnalyticsEvent(
            name = "pay_tutorial: started",
            properties = mapOf(
                "screen" to screen,
            ) + params.toAnalyticsMap()
        )

    /**
     * Map plus lets the right-hand map win on duplicate keys, so a "screen" key inside
     * params.toAnalyticsMap() would replace the screen argument here.
     */
    data class PayTutorialContinued(val screen: String, val params: PayFtuxParams) :
        PayFtuxAnalyticsEvent(
            name = "pay_tutorial: continued",
            properties = mapOf(
                "screen" to screen,
            ) + params.toAnalyticsMap()
        )

    data class PayTutorialBacktracked(val screen: String, val params: PayFtuxParams) :
        PayFtuxAnalyticsEvent(
            name = "pay_tutorial: backtracked",
            properties = mapOf(
                "screen" to screen,
            ) + params.toAnalyticsMap()
        )

    /**
     * Both "screen" and "message_text" come before the params map, so either would be replaced if
     * params reports the same key.
     */
    data class PayTutorialCompleted(
        val screen: String,
        val messageText: String,
        val params: PayFtuxParams
    ) :
        PayFtuxAnalyticsEvent(
            name = "pay_tutorial: completed",
            properties = mapOf(
                "screen" to screen,
                "message_text" to messageText,
            ) + params.toAnalyticsMap()
        )

    data class PayTutorialCanceled(val screen: String, val params: PayFtuxParams) :
        PayFtuxAnalyticsEvent(
            name = "pay_tutorial: canceled",
            properties = mapOf(
                "screen" to screen,
            ) + params.toAnalyticsMap()
        )

    data class PayTutorialSkipped(val screen: String, val params: PayFtuxParams) :
        PayFtuxAnalyticsEvent(
            name = "pay_tutorial: skipped",
            properties = mapOf(
                "screen" to screen,
            ) + params.toAnalyticsMap()
        )

    /**
     * Like each flow event, this one carries only the screen name beyond params; which action it
     * records depends on the caller choosing exited over canceled or skipped.
     */
    data class PayTutorialExited(val screen: String, val params: PayFtuxParams) :
        PayFtuxAnalyticsEvent(
            name = "pay_tutorial: exited",
            properties = mapOf(
                "screen" to screen,
            ) + params.toAnalyticsMap()
        )

    // endregion
}
