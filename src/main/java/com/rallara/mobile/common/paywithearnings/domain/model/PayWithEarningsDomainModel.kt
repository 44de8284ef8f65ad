package com.rallara.mobile.common.paywithearnings.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Sealed class defining the domain models for the "Pay With Earnings" flow.
 */
sealed class PayWithEarningsDomainModel {

    /**
     * Each constant's serial name matches its value string, so the JSON form and value always
     * agree.
     */
    @Serializable
    enum class Status(val value: String) {
        @SerialName("AVAILABLE")
        AVAILABLE("AVAILABLE"),

        @SerialName("PROCESSING")
        PROCESSING("PROCESSING");
    }
}
