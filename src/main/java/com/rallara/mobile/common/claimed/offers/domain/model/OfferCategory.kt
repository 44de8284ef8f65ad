/*
 * Serializable offer categories, each holding a string value equal to its own constant name.
 */
package com.rallara.mobile.common.claimed.offers.domain.model

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization encodes these constants by name, which here matches value.
 */
@Serializable
public enum class OfferCategory(public val `value`: String) {
  GAS(`value` = "GAS"),
  CONVENIENCE_STORE(`value` = "CONVENIENCE_STORE"),
  GROCERY(`value` = "GROCERY"),
  RESTAURANT(`value` = "RESTAURANT"),
  MORE(`value` = "MORE"),
  RETAIL(`value` = "RETAIL"),
}
