/*
 * Models the outcome of a pump cancellation request as an enum.
 */
package com.rallara.consumer.android.patp.domain.model

enum class PumpCancelStatus {
    CANCELLATION_REQUEST_FAILED,
    CANCELLATION_REQUEST_SUCCESS,
    UNKNOWN,
    ;

    companion object {
        fun fromName(name: String): PumpCancelStatus = try {
            // Matching ignores case, and a name that matches no entry yields UNKNOWN instead of
            // throwing.
            entries.firstOrNull { entry -> entry.name.equals(name, ignoreCase = true) } ?: UNKNOWN
        } catch (e: Exception) {
            UNKNOWN
        }
    }
}
