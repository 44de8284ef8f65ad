package com.rallara.consumer.android.pay

import com.rallara.consumer.android.pay.giftcard.enteramount.PwGCDetailsModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Pay with a gift card: the offer fields that the enter-amount screen reports. */
class PayDetailsModelTest {

    @Test
    fun commonOfferParamsCarryTheOfferFields() {
        val model = PwGCDetailsModel(
            offerUuid = "offer-1", siteUuid = "site-1", type = "PERCENT", locationName = "Cafe",
            offerStatus = "CLAIMED", rankInList = 3, distanceToUser = 120.0, offerPercentage = 0.1,
            shouldShowFtux = false, maxAmount = 100.0, minAmount = 5.0
        )
        val params = model.toCommonOfferParams()
        assertEquals("offer-1", params.offerUuid)
        assertEquals("site-1", params.siteUuid)
        assertEquals("PERCENT", params.offerType)
        assertEquals(3L, params.rankInList)
        assertEquals("CLAIMED", params.offerStatus)
        assertEquals("PWGC", model.analyticsName)
        // Without gift card properties only the card fields set later are reported.
        model.lastFour = "4242"
        val txn = model.toTransactionParams()
        assertEquals("4242", txn.paymentCard)
        assertNull(txn.txnId)
    }
}
