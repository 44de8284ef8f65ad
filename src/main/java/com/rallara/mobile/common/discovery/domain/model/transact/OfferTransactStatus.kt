/*
 * Five offer transaction statuses; declaration order fixes each ordinal value.
 */
package com.rallara.mobile.common.discovery.domain.model.transact

enum class OfferTransactStatus {
    Created,
    Claimed,
    Unclaimed,
    Completed,
    NoOffersLeft
}
