/*
 * Models the rows of the rebranded history list as one sealed type, so a `when` over a row can
 * cover every case exhaustively. The row types are an empty state, a lifetime-earnings header, a
 * streaks cell, a per-month subheader with its cashback total, and one entry per offer. Each offer
 * entry carries the offer's local state, its formatted date parts and up to two optional badges.
 */
package com.rallara.consumer.android.history.rebrand.presentation

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.rallara.consumer.android.R
import com.rallara.consumer.android.data.source.offer.history.OfferHistoryListEarningsIcon
import com.rallara.consumer.android.history.rebrand.presentation.components.UserStreaksCellView
import com.rallara.consumer.android.history.userstreaks.domain.UserStreaksInfo
import com.rallara.consumer.android.model.OfferLocalState
import com.rallara.consumer.android.model.realm.Offer
import java.util.Date

sealed interface HistoryRebrandData {
    data object Empty : HistoryRebrandData

    data class Header(
        val lifeTimeEarnings: Double
    ) : HistoryRebrandData

    data class UserStreaksCell(val vo: UserStreaksCellView.UserStreaksCellVO, val userStreaksInfo: UserStreaksInfo) :
        HistoryRebrandData

    data class SubHeader(
        val month: String,
        val cashback: Double
    ) : HistoryRebrandData

    data class Item(
        val offer: Offer,
        val state: OfferLocalState,
        val cashback: Double,
        val date: String,
        val month: String,
        val year: String,
        val time: Date,
        val isClickable: Boolean,
        val badge: ItemBadge?,
        val earningBadge: ItemBadge?,
    ) : HistoryRebrandData

    /**
     * By default a badge is visible, has no text and uses the disabled dark background. Its text
     * can come from a string resource or a literal. It is also a subtype of the sealed type.
     */
    data class ItemBadge(
        val isVisible: Boolean = true,
        @StringRes val textRes: Int? = null,
        val text: String? = null,
        @ColorRes val backgroundColor: Int = R.color.background_disabled_dark,
        val earningIcon: OfferHistoryListEarningsIcon? = null,
    ) : HistoryRebrandData
}
