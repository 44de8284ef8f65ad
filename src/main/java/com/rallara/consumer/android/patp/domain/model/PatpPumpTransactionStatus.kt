/*
 * Lists the states a pump transaction can report, with UNKNOWN as the fallback for any name that
 * is not recognised.
 */
package com.rallara.consumer.android.patp.domain.model

enum class PatpPumpTransactionStatus {

    PUMP_RESERVED,

    RESERVING_PUMP,

    FUELING,

    FINALIZING_TRANSACTION,

    TRANSACTION_FINALIZED,

    AUTHORIZATION_FAILED,

    PUMP_RESERVATION_FAILED,

    RECEIPT_DETAILS_AVAILABLE,

    CANCELED,

    STOP_POLLING,

    ERROR_POLLING,

    SITE_OFFLINE,

    OFFER_EXPIRED,

    UNKNOWN;

    companion object {
        /**
         * Names match case-insensitively, so "fueling" returns FUELING, while a name that matches
         * no entry returns UNKNOWN instead of throwing.
         */
        fun fromName(name: String): PatpPumpTransactionStatus {
            return try {
                entries.firstOrNull {
                    it.name.equals(name, ignoreCase = true)
                } ?: UNKNOWN
            } catch (e: Exception) {
                UNKNOWN
            }
        }
    }
}
