/*
 * Holds the event names and property values sent to analytics for the pay tutorial flow. EV_
 * constants are event names: pay_tutorial lifecycle steps, and one viewed event per tutorial
 * screen. VAL_ constants are property values for source, experience and screen name. Most tutorial
 * screen-name values repeat the text of the matching viewed event without its "viewed: " prefix,
 * so the two must be kept in step when one is renamed.
 */
package com.rallara.consumer.android.ftux.pay.analytics

object PayFtuxAnalyticsConstants {
    const val EV_PAY_TUTORIAL_STARTED = "pay_tutorial: started"
    const val EV_PAY_TUTORIAL_CONTINUED = "pay_tutorial: continued"
    const val EV_PAY_TUTORIAL_BACKTRACKED = "pay_tutorial: backtracked"
    const val EV_PAY_TUTORIAL_SKIPPED = "pay_tutorial: skipped"
    const val EV_PAY_TUTORIAL_CANCELED = "pay_tutorial: canceled"
    const val EV_PAY_TUTORIAL_EXITED = "pay_tutorial: exited"
    /**
     * Internal constants are visible only inside this module, unlike their public neighbours.
     */
    internal const val EV_PAY_TUTORIAL_COMPLETED = "pay_tutorial: completed"
    const val EV_VIEWED_TUTORIAL_BARCODE = "viewed: Tutorial - Barcode"
    const val EV_VIEWED_TUTORIAL_SELECT_PAYMENT = "viewed: Tutorial - Select Payment"
    const val EV_VIEWED_TUTORIAL_VERIFY_TOTAL = "viewed: Tutorial - Verify Total"
    const val EV_VIEWED_TUTORIAL_EXPIRE = "viewed: Tutorial - Expire"
    const val EV_VIEWED_EXPLAINER_WITH_TUTORIAL = "viewed: Explainer with Tutorial"
    const val EV_VIEWED_TUTORIAL_OFFER_CARD = "viewed: Tutorial - Offer Card"
    const val EV_VIEWED_TUTORIAL_GIFT_CARD_NUMBER = "viewed: Tutorial - Gift Card Number"
    internal const val EV_VIEWED_TUTORIAL_TOUR_COMPLETE = "viewed: Tutorial - Tour Complete"
    internal const val EV_VIEWED_TUTORIAL_MOMENTS = "viewed: Tutorial - Moments"

    /**
     * Values of the kind carried in PayFtuxParams.source and experience, which toAnalyticsMap
     * sends as tutorial_source and tutorial_experience.
     */
    const val VAL_SOURCE_CLAIMED_OFFER = "Claimed Offer"
    const val VAL_SOURCE_HUB_VIEW_BONUS = "Hub View Bonus"
    const val VAL_EXPERIENCE_BONUS_STRUCTURE = "Bonus Structure"
    const val VAL_EXPERIENCE_PERSONALIZED = "Personalized"
    const val VAL_EXPERIENCE_GENERIC = "Generic"
    const val VAL_SCREEN_NAME_EXPLAINER_WITH_TUTORIAL = "Explainer with Tutorial"
    /**
     * VAL_SCREEN_SELECT_PAYMENT has no "Tutorial - " prefix, so it is a different value from the
     * constant below.
     */
    const val VAL_SCREEN_SELECT_PAYMENT = "Select Payment"
    const val VAL_SCREEN_NAME_TUTORIAL_SELECT_PAYMENT = "Tutorial - Select Payment"
    const val VAL_SCREEN_NAME_TUTORIAL_BARCODE = "Tutorial - Barcode"
    const val VAL_SCREEN_NAME_TUTORIAL_VERIFY_TOTAL = "Tutorial - Verify Total"
    const val VAL_SCREEN_NAME_TUTORIAL_EXPIRE = "Tutorial - Expire"
    const val VAL_SCREEN_NAME_TUTORIAL_OFFER_CARD = "Tutorial - Offer Card"
    const val VAL_SCREEN_NAME_TUTORIAL_GIFT_CARD_NUMBER = "Tutorial - Gift Card Number"
    internal const val VAL_SCREEN_NAME_TUTORIAL_MOMENTS = "Tutorial - Moments"
}
