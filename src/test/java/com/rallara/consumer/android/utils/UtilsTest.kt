/*
 * Checks Utils' helpers against fixed inputs: template filling, money and currency formatting,
 * backoff and distance maths, time thresholds, bold spans, offer status codes and gas-type
 * discount lookup. Robolectric supplies the Android classes, and each test builds its own Realm
 * model objects in memory, so no state is shared between tests.
 */
package com.rallara.consumer.android.utils

import android.app.Application
import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import com.rallara.consumer.android.model.DetailStatusCodeLocal
import com.rallara.consumer.android.model.realm.DetailStatusCode
import com.rallara.consumer.android.model.realm.Discount
import com.rallara.consumer.android.model.realm.Earning
import com.rallara.consumer.android.model.realm.Offer
import com.rallara.consumer.android.model.realm.OfferState
import io.realm.RealmList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UtilsTest {

    @Test
    fun templateAmountsAndBackoff() {
        assertEquals(
            "Hi Ann, earn 5",
            Utils.formatMustacheTemplate("Hi {{name}}, earn {{bonus}}", mapOf("name" to "Ann", "bonus" to "5"))
        )
        // A double with one decimal comes back with two and no thousands separator: 1234.5 gives
        // $1234.50.
        assertEquals("$1234.50", Utils.formatBalance(1234.5))
        assertEquals("$", Utils.getCurrencySign("USD"))
        // A code with no known sign is returned unchanged.
        assertEquals("XYZ1", Utils.getCurrencySign("XYZ1"))
        // The expected 3000 equals 0.75 × 2² × 1000; the delta of 0.001 absorbs floating-point
        // error.
        assertEquals(3000.0, Utils.getExponentialValueForBackoffRetryMillis(0.75, 2.0, 2), 0.001)
        assertEquals(1.0, Utils.convertMetersToMiles(1609.344), 1e-9)
    }

    @Test
    fun timesDaysAndNulls() {
        // Both checks are measured from one instant; 3_600_000 ms is an hour, so they sit an hour
        // either side of six hours and the exact boundary is not tested.
        val now = System.currentTimeMillis()
        assertTrue(Utils.moreThanSixHoursAgo(now - 7 * 3_600_000L))
        assertFalse(Utils.moreThanSixHoursAgo(now - 5 * 3_600_000L))
        assertFalse(Utils.moreThanADayAgo(now - 3_600_000L))
        assertNull(Utils.getDateFromInteger(null))
        // The integer is read as epoch milliseconds.
        assertEquals(2L, Utils.getDateFromInteger(2)!!.time)
        assertEquals("Monday", Utils.getDayOfWeekStr(0))
        assertEquals("Sunday", Utils.getDayOfWeekStr(6))
        assertTrue(Utils.isEmailValid("a@b.co"))
        assertFalse(Utils.isEmailValid("a@"))
    }

    @Test
    fun boldsEveryOccurrence() {
        val text = Utils.tintTextStyleAllWithBold(null, "pay now, pay later", listOf("pay")) as Spanned
        val spans = text.getSpans(0, text.length, StyleSpan::class.java)
        assertEquals(2, spans.size)
        assertEquals(Typeface.BOLD, spans[0].style)
        // The second "pay" starts after the nine characters of "pay now, ", so both occurrences
        // are bolded, not only the first.
        assertEquals(9, text.getSpanStart(spans[1]))
    }

    @Test
    fun issueCodesOfAnOffer() {
        fun codes(vararg values: String) = RealmList<DetailStatusCode>().apply {
            values.forEach { v -> add(DetailStatusCode().apply { value = v }) }
        }
        // An unknown code is present too; the "only" check below still holds, so the unknown value
        // does not count as another issue.
        val earning = Earning().apply { componentState_detailStatusCodes = codes("NO_MATCHING_TRANSACTIONS", "NOT_A_CODE") }
        val offer = Offer().apply { state = OfferState().apply { earnings = RealmList(earning) } }

        assertTrue(Utils.isOfferHavingIssues(offer))
        assertTrue(Utils.isOfferHavingIssueNoMatchingTransactionsOnly(offer))

        val locals = Utils.getDetailStatusCodeLocals(codes("NO_MATCHING_TRANSACTIONS", "WRONG_SITE"))
        // The list is changed in place: with another issue present the no-matching-transactions
        // code is dropped, while on its own (below) it is kept.
        Utils.removeNoMatchingTransactionsDetailStatusCodeIfConditionMet(locals)
        assertEquals(listOf(DetailStatusCodeLocal.WRONG_SITE), locals)

        val only = Utils.getDetailStatusCodeLocals(codes("NO_MATCHING_TRANSACTIONS"))
        Utils.removeNoMatchingTransactionsDetailStatusCodeIfConditionMet(only)
        assertEquals(listOf(DetailStatusCodeLocal.NO_MATCHING_TRANSACTIONS), only)
    }

    @Test
    fun discountForTheGasTypeElseTheFirst() {
        val regular = Discount().apply { gasType = "REGULAR" }
        val diesel = Discount().apply { gasType = "DIESEL" }
        val offer = Offer().apply { discounts = RealmList(regular, diesel) }

        assertEquals(diesel, Utils.findDiscountForGasType(offer, "DIESEL"))
        // With no match a zero-discount result comes back rather than null; the next helper falls
        // back to the first discount in the list instead.
        assertEquals(0.0, Utils.findDiscountForGasType(offer, "PREMIUM").discountPerGallon, 0.0)
        assertEquals(regular, Utils.findFirstDiscountForGasTypeOrFirstAvailable(offer, "PREMIUM"))
    }
}
