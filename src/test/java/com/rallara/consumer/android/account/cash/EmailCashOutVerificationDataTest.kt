/*
 * Exercises the email list of the cash-out verification screen: update loads saved destinations,
 * then select and selectCustomEmail move the choice. The tests read selectedKey, selectedEmail,
 * isItemSelected and each item's flag to see which entry is chosen.
 */
package com.rallara.consumer.android.account.cash

import com.rallara.consumer.android.account.cash.out.verification.email.EmailCashOutVerificationDataImpl
import com.rallara.consumer.android.data.source.cash.out.CashOutDestination
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationCategory
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationConfiguration
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationVendor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The email list of the cash-out verification screen: saved emails first, the typed address last. */
class EmailCashOutVerificationDataTest {

    /**
     * Builds a PayPal transfer destination that differs only by its key and email, with the user
     * id fixed.
     */
    private fun destination(uuid: String, email: String) = CashOutDestination(
        uuid = uuid,
        userUuid = "user",
        category = CashOutDestinationCategory.TRANSFER,
        vendor = CashOutDestinationVendor.PAYPAL,
        configuration = CashOutDestinationConfiguration(email = email),
    )

    @Test
    fun savedEmailAndTypedAddressAreChosenByTheirRules() {
        val data = EmailCashOutVerificationDataImpl()
        data.update(linkedMapOf("d1" to destination("d1", "ann@gmail.com"), "d2" to destination("d2", "bob@gmail.com")))
        // Two saved emails plus the one typed-address row make three.
        assertEquals(3, data.size())

        data.select("d2")
        assertEquals("d2", data.selectedKey)
        assertEquals("bob@gmail.com", data.selectedEmail)
        assertTrue(data.isItemSelected())

        data.select(null)
        data.selectCustomEmail(" ANN@gmail.com ")
        assertNull(data.selectedKey)
        assertTrue(data.isItemSelected())
        assertTrue(data.isCustomEmailAlreadyUsed())

        // Text that is not an address leaves no item counted as selected.
        data.selectCustomEmail("not an email")
        assertFalse(data.isItemSelected())
    }

    /** A saved email added while the typed address is chosen leaves that choice, and choosing the new email moves the selection to it. */
    @Test
    fun anEmailAddedWhileTheTypedAddressIsChosenCanBeChosen() {
        val data = EmailCashOutVerificationDataImpl()
        data.update(linkedMapOf("d1" to destination("d1", "ann@gmail.com")))
        data.select(null)
        data.addWithoutNotifyingDataSetChanged("d2", destination("d2", "bob@gmail.com"))
        assertNull(data.selectedKey)

        data.select("d2")
        assertEquals("d2", data.selectedKey)
        // The rows run d1, d2, then the typed address, and only d2 is flagged after the move.
        assertEquals(listOf(false, true, false), data.items.map { it.isSelected })
    }
}
