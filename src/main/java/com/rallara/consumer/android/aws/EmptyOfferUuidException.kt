/*
 * Takes no uuid, so its fixed message only says the offer uuid is null.
 */
package com.rallara.consumer.android.aws

class EmptyOfferUuidException() : Exception("Offer uuid is null")
