/*
 * Module-internal serializable enum of the statuses an offer may have.
 */
package com.rallara.mobile.common.transact.domain.model

import kotlinx.serialization.Serializable

@Serializable
internal enum class OfferStatus {
    CREATED,
    ACCEPTED,
    CHECKED_IN,
    DECLINED,
    RECEIPT_UPLOADED,
}
