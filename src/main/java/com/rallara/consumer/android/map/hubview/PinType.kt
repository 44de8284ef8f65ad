/*
 * Size variants that a map pin can take.
 */
package com.rallara.consumer.android.map.hubview

enum class PinType {
    BIG,
    SMALL,
}
