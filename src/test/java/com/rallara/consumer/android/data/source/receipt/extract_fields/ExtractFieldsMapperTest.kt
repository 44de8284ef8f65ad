/*
 * Tests ExtractFieldsMapper on one server response with only three groups set: the card's last
 * four, a gas volume group holding a unit but no amount, and a total. Each value that was set is
 * carried over. A group's missing amount comes out null, and an absent group leaves both of its
 * fields null.
 */
package com.rallara.consumer.android.data.source.receipt.extract_fields

import com.rallara.mobile_ui_client.model.CashAmount
import com.rallara.mobile_ui_client.model.ExtractFieldsResponse
import com.rallara.mobile_ui_client.model.ExtractFieldsResponseGasVolume
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.math.BigDecimal

class ExtractFieldsMapperTest {
    private val mapper = ExtractFieldsMapper()

    @Test
    fun receiptFieldsReadByTheServerBecomeTheReceiptsValues() {
        val response = ExtractFieldsResponse().apply {
            cardLastFour = "4242"
            gasVolume = ExtractFieldsResponseGasVolume().apply { unit = "GALLON" }
            total = CashAmount().apply { amount = BigDecimal("31.50"); currency = "USD" }
        }

        val fields = mapper.toExtractedFields(response)

        assertEquals("4242", fields.cardLastFour)
        // A gas group without an amount keeps its unit.
        assertNull(fields.gasVolume)
        assertEquals("GALLON", fields.gasUnit)
        // The BigDecimal 31.50 arrives as the Double 31.5 and is compared with zero tolerance.
        assertEquals(31.5, fields.totalAmount!!, 0.0)
        assertEquals("USD", fields.totalCurrency)
        // No cash total group: both values are cleared.
        assertNull(fields.cashTotalAmount)
        assertNull(fields.cashTotalCurrency)
    }
}
