/*
 * Feeds hand-built realm Offers into HistoryDetailMapperImpl.toUiState and checks the Ready state
 * it returns. One helper builds an earning with optional detail status codes. Another builds a
 * PARKING offer in processing that holds those earnings. The tests then vary the earnings' issues
 * or switch the type to GAS.
 */
package com.rallara.consumer.android.history

import com.rallara.consumer.android.R
import com.rallara.consumer.android.history.details.rebrand.HistoryDetailMapperImpl
import com.rallara.consumer.android.history.details.rebrand.HistoryDetailRebrandData
import com.rallara.consumer.android.history.details.rebrand.HistoryDetailViewModel
import com.rallara.consumer.android.model.realm.DetailStatusCode
import com.rallara.consumer.android.model.realm.Earning
import com.rallara.consumer.android.model.realm.Offer
import com.rallara.consumer.android.model.realm.OfferState
import io.realm.RealmList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The history detail screen: its header (earnings total, the title that issues outrank) and a gas offer's rows. */
class HistoryDetailMapperTest {

    /**
     * Each string in issues becomes a DetailStatusCode on the earning. With no strings the list is
     * empty, which is the no-issue case.
     */
    private fun earning(amount: Double, vararg issues: String) = Earning().apply {
        amountEarned = amount
        componentState_detailStatusCodes = RealmList<DetailStatusCode>().apply {
            issues.forEach { code -> add(DetailStatusCode().apply { value = code }) }
        }
    }

    /**
     * The earnings are added to a new RealmList in the order given.
     */
    private fun offer(vararg earnings: Earning) = Offer().apply {
        // A type of no known category: the screen shows no per-category rows.
        type = "PARKING"
        state = OfferState().apply {
            // With IN_PROCESSING and no issue on any earning, the title is the processing one.
            status = "IN_PROCESSING"
            this.earnings = RealmList<Earning>().apply { earnings.forEach { add(it) } }
        }
    }

    @Test
    fun processingTitleUnlessAnEarningHasAnIssue() {
        val mapper = HistoryDetailMapperImpl()

        // The cast throws if the mapper returns any state other than Ready.
        val clean = mapper.toUiState(offer(earning(1.25), earning(0.5)), null, emptyList()) as HistoryDetailViewModel.UiState.Ready
        assertEquals(R.string.procesing_cash_back, clean.titleRes)
        // The total is the sum of the earnings, 1.25 + 0.5 = 1.75, compared with a tolerance for
        // floating point.
        assertEquals(1.75, clean.cashBackEarnings, 1e-9)
        assertNull(clean.finePrint)
        assertTrue(clean.detailsData.isEmpty())

        // A single code on a zero earning is enough to switch the title from processing to issues
        // found.
        val withIssue = mapper.toUiState(offer(earning(1.25), earning(0.0, "NO_MATCHING_TRANSACTIONS")), null, emptyList())
        assertEquals(R.string.issues_found_rebrand, (withIssue as HistoryDetailViewModel.UiState.Ready).titleRes)
    }

    @Test
    fun aGasOfferWithoutAGradeLabelsItsGallonsWithoutOne() {
        // GAS with an empty discounts list leaves the offer without a grade.
        val gas = offer(earning(1.0)).apply { type = "GAS"; discounts = RealmList() }
        val ready = HistoryDetailMapperImpl().toUiState(gas, null, emptyList()) as HistoryDetailViewModel.UiState.Ready
        val labels = ready.detailsData.filterIsInstance<HistoryDetailRebrandData.LabelValue>().map { it.labelRes }
        // gallons_purchased_upper appears among the label rows, and args_gallons_bought does not.
        assertTrue(R.string.gallons_purchased_upper in labels)
        assertFalse(R.string.args_gallons_bought in labels)
    }
}
