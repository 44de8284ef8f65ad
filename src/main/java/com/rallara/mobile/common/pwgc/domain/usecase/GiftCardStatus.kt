package com.rallara.mobile.common.pwgc.domain.usecase

/** Contains possible statuses of a gift card. */
internal enum class GiftCardStatus(val value: String) {

    /** The status of an in-progress gift card. */
    PENDING("PENDING"),

    /** The status of a complete gift card. */
    COMPLETED("COMPLETE"),

    /** The status of a failed gift card. */
    FAILED("FAILED");

    /**
     * Empty companion object, kept so extensions can be declared on the type.
     */
    companion object
}
