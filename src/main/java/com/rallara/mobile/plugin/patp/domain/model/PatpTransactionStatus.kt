/*
 * Serializable states a transaction can report, from authorization and pump reservation through
 * fueling to receipt availability, plus failure and cancellation outcomes.
 */
package com.rallara.mobile.plugin.patp.domain.model

import kotlinx.serialization.Serializable

@Serializable
public enum class PatpTransactionStatus {
  AUTHORIZATION_FAILED,
  RESERVING_PUMP,
  PUMP_RESERVED,
  AWAITING_FUELING,
  PUMP_RESERVATION_FAILED,
  PUMP_TIMED_OUT,
  SITE_OFFLINE,
  CANCELED,
  FUELING,
  FUEL_DELIVERED,
  FINALIZING_TRANSACTION,
  RECEIPT_DETAILS_AVAILABLE,
  UNKNOWN_ERROR,
}
