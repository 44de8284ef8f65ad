/*
 * Lists the failure reasons reported for the PatP flow, each paired with a readable message. The
 * groups cover offer and site loading, transaction status polling, the receipt, and pump
 * reservation.
 */
package com.rallara.consumer.android.pay.pump.analytics

enum class PatpAnalyticsErrorReason(val message: String) {

  FAILED_ACCEPT_PATP_OFFER("Failed to accept PatP offer"),
  FAILED_GET_SITE_DETAILS("Failed to get site details"),
  FAILED_PARSE_SITE_DETAILS("Failed to parse site details"),
  FAILED_UNCLAIMED("Failed to decline PatP offer"),

  FAILED_GET_TRANSACTION_STATUS("Failed to get offerStatus"),
  /**
   * The 30 minute figure exists only in this message text. Nothing here enforces it.
   */
  FAILED_GET_TRANSACTION_STATUS_30_MINUTES("Stopped polling after 30 minutes"),
  FAILED_PARSE_TRANSACTION_STATUS("Failed to parse offersStatus"),

  // RECEIPT
  FAILED_GET_PATP_RECEIPT("Failed to get receipt"),
  FAILED_PARSE_PATP_RECEIPT("Failed to parse receipt"),
  FAILED_PARSE_PATP_RECEIPT_HISTORY("Failed to parse receipt from history"),

  /**
   * Unlike the other FAILED_ entries, this describes a canceled status.
   */
  CANCELLED("status = CANCELED on reserve pump"),
  FAILED_RESERVE_PUMP("Failed to reserve pump")
}
