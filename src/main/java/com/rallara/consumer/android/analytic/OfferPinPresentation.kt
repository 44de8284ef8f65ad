/*
 * Names four pin kinds, each carrying the label string held in value.
 */
package com.rallara.consumer.android.analytic

enum class OfferPinPresentation(
    val value: String
) {
    LARGE("large pin"),
    MEDIUM("medium pin"),
    SMALL("small pin"),
    UNKNOWN("unknown pin");
}
