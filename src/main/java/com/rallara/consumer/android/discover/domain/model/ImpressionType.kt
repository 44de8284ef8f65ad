/*
 * Five impression contexts; the semicolon after the last entry just closes the entry list.
 */
package com.rallara.consumer.android.discover.domain.model

enum class ImpressionType {
    MAP,
    CAROUSEL,
    OFFERS_LIST,
    OFFER_DETAILS,
    LIST_VIEW_CAROUSEL
    ;
}
