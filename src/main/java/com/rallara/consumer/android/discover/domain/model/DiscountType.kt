/*
 * Names the two discount kinds as constants: FUEL and PERCENT.
 */
package com.rallara.consumer.android.discover.domain.model

enum class DiscountType {
    FUEL,
    PERCENT
}
