/*
 * Enumerates recommended size values, with UNKNOWN alongside the three sizes.
 */
package com.rallara.consumer.android.discover.domain.model

enum class RecommendedSize {
  LARGE,
  MEDIUM,
  SMALL,
  UNKNOWN
}
