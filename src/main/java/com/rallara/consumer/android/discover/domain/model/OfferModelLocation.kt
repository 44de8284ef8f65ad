/*
 * Declares an offer location's identity and branding fields, each of which may be null.
 */
package com.rallara.consumer.android.discover.domain.model

interface OfferModelLocation {
    val locationUuid : String?
    val name: String?
    val brandImage: String?
}
