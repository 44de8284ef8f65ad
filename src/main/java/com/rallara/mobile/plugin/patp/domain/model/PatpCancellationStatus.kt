/*
 * Serializable outcome of a cancellation request: pending, succeeded or failed.
 */
package com.rallara.mobile.plugin.patp.domain.model

import kotlinx.serialization.Serializable

@Serializable
public enum class PatpCancellationStatus {
  CANCELLATION_REQUEST_PENDING,
  CANCELLATION_REQUEST_SUCCESS,
  CANCELLATION_REQUEST_FAILURE,
}
