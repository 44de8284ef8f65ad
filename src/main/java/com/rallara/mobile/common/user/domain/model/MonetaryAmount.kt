/*
 * Serializable pairing of an amount and a currency, with hand-written value equality, hashing and
 * string form, so two instances are equal when amount and currency match.
 */
package com.rallara.mobile.common.user.domain.model

import kotlinx.serialization.Serializable

@Serializable
class MonetaryAmount(val amount: Double, val currency: Currency) {

    @Serializable
    enum class Currency { USD }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MonetaryAmount) return false

        // compareTo instead of == on Double makes NaN equal to NaN and 0.0 differ from -0.0, which
        // keeps equals consistent with Double.hashCode.
        if (amount.compareTo(other.amount) != 0) return false
        if (currency != other.currency) return false

        return true
    }

    override fun hashCode(): Int {
        var result = amount.hashCode()
        result = 31 * result + currency.hashCode()
        return result
    }

    override fun toString(): String {
        return "MonetaryAmount(amount=$amount, currency=$currency)"
    }
}
