/*
 * Builds an active pay offer card with an auth-hold gift card flow. It checks that turning it into
 * pay details keeps the flow's non-self-checkout flag. Amounts, discount and location are filled
 * only as far as the card needs them.
 */
package com.rallara.consumer.android.ext

import com.rallara.consumer.android.discover.domain.model.ActiveOfferHubviewCardLocationModel
import com.rallara.consumer.android.discover.domain.model.MonetaryAmountModel
import com.rallara.consumer.android.discover.domain.model.PayActiveOfferHubviewCardModel
import com.rallara.consumer.android.discover.domain.model.PercentDiscountModel
import com.rallara.consumer.android.discover.domain.model.TransactFlowModel
import org.junit.Assert.assertTrue
import org.junit.Test
import java.math.BigDecimal

/** An active pay offer's card gives the details of its pay flow. */
class PayActiveOfferHubviewCardModelExtTest {

    @Test
    fun anAuthHoldGiftCardKeepsItsNonSelfCheckoutExplainer() {
        // The first two amounts are given in USD; the FTUX flag is off, so only the
        // non-self-checkout flag is under test.
        val flow = TransactFlowModel.PayTransactModel.AuthHoldPwGCTransactFlowModel(
            MonetaryAmountModel(BigDecimal(50), "USD"), MonetaryAmountModel(BigDecimal(100), "USD"), shouldShowFtuxTutorial = false, shouldShowNonSelfCheckout = true
        )
        // A ten percent discount with a zero amount.
        val discount = PercentDiscountModel(BigDecimal("0.10"), null, MonetaryAmountModel(BigDecimal.ZERO, "USD"))
        val card = PayActiveOfferHubviewCardModel("offer-2", flow, "RESTAURANT", discount, ActiveOfferHubviewCardLocationModel(null, "Main Street Diner", "site-2", "1 Main St"), "transaction-1", null)
        // The details are expected to be non-null for this flow, so a null result fails the test
        // here.
        assertTrue(card.toPayDetailsModel()!!.shouldShowNonSelfCheckout)
    }
}
