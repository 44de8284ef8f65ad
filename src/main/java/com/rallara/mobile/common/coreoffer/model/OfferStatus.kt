package com.rallara.mobile.common.coreoffer.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The status of the offer.
 *
 * @param value The value of the offer status
 */
@Serializable
enum class OfferStatus(val value: String) {
    /**
     * The JSON strings come from SerialName, not from the value field, so both must be kept equal
     * by hand.
     */
    @SerialName("CREATED")
    CREATED("CREATED"),

    @SerialName("ACCEPTED")
    ACCEPTED("ACCEPTED"),

    @SerialName("CHECKED_IN")
    CHECKED_IN("CHECKED_IN"),

    @SerialName("DECLINED")
    DECLINED("DECLINED"),

    /**
     * An unlisted status from the server fails decoding of the whole enclosing object.
     */
    @SerialName("RECEIPT_UPLOADED")
    RECEIPT_UPLOADED("RECEIPT_UPLOADED"),
}
