/*
 * Distinguishes two identifier kinds: offer UUID and site UUID.
 */
package com.rallara.consumer.android.discover.presentation.model

enum class OfferDescriptorType {
    OFFER_UUID, SITE_UUID
}
