/*
 * Exception reporting, by uuid, that a gas offer's gasType is null.
 */
package com.rallara.consumer.android.aws

class NullGasTypeException(uuid: String) : Exception("Gas offer with uuid: $uuid" + " has null gasType")
