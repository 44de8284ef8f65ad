/*
 * Checks the amount formatting, safe parsing, date parsing and discount helpers, each on small
 * fixed inputs.
 */
package com.rallara.consumer.android.ext

import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class AmountAndDateExtTest {

    @Test
    fun amountsDropZeroCentsAndShowCentsBelowADollar() {
        assertEquals("$12", 12.0.formatUsdAmount())
        assertEquals("$12.50", 12.5.formatUsdAmount())
        // Below a dollar the value is shown in cents with a cent sign, cut to 99 rather than
        // rounded up to a dollar.
        assertEquals("99\u00A2", 0.999.formatUsdAmount())
        assertEquals("5", 5.0.formatAmountDouble(isDecimalPlaceOptional = true))
        assertEquals("5.50", 5.5.formatAmountDouble(isDecimalPlaceOptional = true))
    }

    @Test
    fun parsingFallsBackInsteadOfThrowing() {
        // A comma is accepted as the decimal separator.
        assertEquals(3.5, "3,50".toDoubleSafe(), 0.0)
        // Unparsable text gives 0.0 instead of throwing.
        assertEquals(0.0, "abc".toDoubleSafe(), 0.0)
        assertEquals(1_704_164_645_123L, "2024-01-02 03:04:05.123456Z".parseUniversalSortableStringToDate()!!.toEpochMilli())
        // A date without time and zone does not match the format, so the result is null.
        assertNull("2024-01-02".parseUniversalSortableStringToDate())
    }

    @Test
    fun centsBelowADollarAreNotCutByFloatingPointError() {
        // 0.29 has no exact binary form, so cutting its cents by plain truncation could give 28.
        assertEquals("29\u00A2", 0.29.formatUsdAmount())
    }

    @Test
    fun priceWithoutDiscountStaysThePrice() {
        // A null discount returns the price unchanged.
        assertEquals(BigDecimal("3.49"), BigDecimal("3.49").calculateDiscountPrice(null))
    }
}
