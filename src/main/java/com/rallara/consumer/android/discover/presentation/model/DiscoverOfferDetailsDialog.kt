/*
 * Two dialog kinds, told apart only by their enum constant.
 */
package com.rallara.consumer.android.discover.presentation.model

enum class DiscoverOfferDetailsDialog {
    NOT_AT_SITE,
    PAYMENT_SELECTION_MODAL
}
