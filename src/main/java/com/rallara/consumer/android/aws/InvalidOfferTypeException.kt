/*
 * Exception reporting, by offer uuid, that the offer's offerType is invalid.
 */
package com.rallara.consumer.android.aws

class InvalidOfferTypeException(uuid: String) : Exception("Offer with uuid: $uuid" + " has invalid offerType")
