/*
 * Reasons a ClaimStatusModel can carry, with UNKNOWN as one of them.
 */
package com.rallara.consumer.android.discover.domain.model

enum class ClaimStatusReason {
    CLAIMED_ALREADY, CLAIMED_RECENTLY, CLAIM_LIMIT_REACHED, BUSINESS_CLOSED,
    FREEMIUM_LIMIT_REACHED, EXTERNAL_PROCESSOR_OFFLINE, UNKNOWN
}
