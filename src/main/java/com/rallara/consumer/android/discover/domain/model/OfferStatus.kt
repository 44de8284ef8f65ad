package com.rallara.consumer.android.discover.domain.model

/**
 * Status of an offer.
 */
enum class OfferStatus {
   /**
    * Callers should map unrecognized statuses to UNKNOWN rather than failing, keeping this set
    * closed.
    */
   CREATED,

   ACCEPTED,

   /**
    * Offer status unknown.
    */
   UNKNOWN,
}
