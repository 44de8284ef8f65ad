/*
 * Exception reporting, by offer uuid, that the status within offerState is null.
 */
package com.rallara.consumer.android.aws

class NullOfferStateStatusException(uuid: String) : Exception("Offer with uuid: $uuid" + " has null offerState status")
