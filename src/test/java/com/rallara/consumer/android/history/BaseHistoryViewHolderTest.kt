/*
 * Binds a NewHistoryViewHolder to a hand-built row and checks which earnings views it shows. The
 * row contains only views with the ids the holder reads. A fake icon source answers for a single
 * uuid. Each bind builds an OfferHistory from a realm Offer with a processed cash status.
 */
package com.rallara.consumer.android.history

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.rallara.consumer.android.R
import com.rallara.consumer.android.data.source.offer.history.OfferHistoryListEarningsIcon
import com.rallara.consumer.android.data.source.offer.history.OfferHistoryListEarningsIconDataSource
import com.rallara.consumer.android.data.source.offer.history.OfferHistoryListEarningsIconType
import com.rallara.consumer.android.history.models.OfferHistory
import com.rallara.consumer.android.history.models.OfferHistoryStatus
import com.rallara.consumer.android.model.realm.Offer
import com.rallara.consumer.android.offer.history.utils.OfferHistoryListEarningsIconUtils
import com.rallara.consumer.android.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A history row shows a paid offer's cash back with its stored earnings icon; nothing when it earned nothing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseHistoryViewHolderTest {
    /**
     * The Robolectric application supplies the context for the views and for bind.
     */
    private val context = RuntimeEnvironment.getApplication()
    /**
     * A plain FrameLayout replaces an inflated layout and holds one TextView or ImageView for each
     * id the holder uses.
     */
    private val row = FrameLayout(context).apply {
        listOf(R.id.itemHistoryTitle, R.id.itemHistoryDate, R.id.itemHistoryState, R.id.itemHistoryEarningsStateTopValue)
            .forEach { addView(TextView(context).apply { id = it }) }
        listOf(R.id.itemHistoryEarningsStateTopIcon, R.id.itemHistoryIcon).forEach { addView(ImageView(context).apply { id = it }) }
    }
    /**
     * Only the uuid "boosted" has a stored icon, a STATIC one with a placeholder drawable. Every
     * other uuid gets null, which the second test relies on.
     */
    private val icons = object : OfferHistoryListEarningsIconDataSource {
        override fun getOfferHistoryListEarningsIcon(offerUuid: String) =
            if (offerUuid == "boosted") OfferHistoryListEarningsIcon(OfferHistoryListEarningsIconType.STATIC, R.drawable.ic_offer_category_placeholder, null) else null
    }
    /**
     * The icon utils wrap the fake source, so the holder's icon lookup goes through it.
     */
    private val holder = BaseHistoryViewHolder.NewHistoryViewHolder(row, OfferHistoryListEarningsIconUtils(icons))

    /**
     * The title "Coffee" and type RESTAURANT stay fixed while only uuid and cash back change. This
     * isolates the icon lookup and the zero-earnings case.
     */
    private fun bind(uuid: String, cashBack: Double) = holder.bind(context, OfferHistory(
        Offer().apply { this.uuid = uuid; text = "Coffee"; type = "RESTAURANT" }, OfferHistoryStatus.ProcessedCashAmount(), cashBack, brandImageUrl = null))

    @Test
    fun paidOfferShowsCashBackAndItsEarningsIcon() {
        bind("boosted", 2.5)
        assertEquals(View.VISIBLE, holder.itemHistoryEarningsStateTopIcon.visibility)
        // The text is compared with Utils.formatBalance(2.5) rather than a literal, so the check
        // follows whatever format that helper produces.
        assertEquals(Utils.formatBalance(2.5), holder.itemHistoryEarningsStateTopValue.text.toString())
        assertEquals("Coffee", holder.itemHistoryTitle.text.toString())
    }

    @Test
    fun offerWithoutIconOrEarningsHidesThem() {
        // The fake does not know this uuid, so the icon is null and stays hidden even with 1.0
        // earned.
        bind("plain", 1.0)
        assertEquals(View.GONE, holder.itemHistoryEarningsStateTopIcon.visibility)
        // Rebinding the same holder with zero cash back hides the value as well.
        bind("plain", 0.0)
        assertEquals(View.GONE, holder.itemHistoryEarningsStateTopValue.visibility)
    }
}
