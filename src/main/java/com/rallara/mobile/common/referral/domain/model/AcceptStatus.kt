/*
 * Defines the five status constants for referral acceptance.
 */
package com.rallara.mobile.common.referral.domain.model

enum class AcceptStatus {
    ACCEPTED,
    ALREADY_USER,
    PENDING,
    SUCCESS,
    EXPIRED
}
