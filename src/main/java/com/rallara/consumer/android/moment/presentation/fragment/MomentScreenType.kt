/*
 * Distinguishes the kinds of moment screen, each carrying a name for analytics and the header
 * texts to show. The type is parcelable, so it can be put into a Bundle. Pay screens also hold
 * payment details, and only they get a subtitle.
 */
package com.rallara.consumer.android.moment.presentation.fragment

import android.os.Parcelable

import androidx.annotation.StringRes

import com.rallara.consumer.android.R
import com.rallara.consumer.android.pay.giftcard.enteramount.AuthHoldPwGCDetailsModel
import com.rallara.consumer.android.pay.giftcard.enteramount.PayDetailsModel
import com.rallara.consumer.android.pay.giftcard.enteramount.PwGCDetailsModel

import kotlinx.parcelize.Parcelize

/**
 * Describes [MomentFragment] type.
 */
sealed class MomentScreenType(
    val analyticsName: String
) : Parcelable {

    val isPayFlow: Boolean get() = this is Pay

    @get:StringRes
    val headerTitleRes: Int
        get() = R.string.you_re_done

    /**
     * The when needs no else because it covers the whole sealed hierarchy: the two plain objects
     * return null, and each Pay subclass returns its own string.
     */
    @get:StringRes
    val headerSubTitleRes: Int?
        get() = when (this) {
            is Receiptful -> null
            is OneStep -> null
            is Pay.PwGC -> R.string.cash_back_will_be_added_in_a_few_minutes
            is Pay.AuthHold -> R.string.cash_back_will_be_added_in_an_hour
        }

    @Parcelize
    object Receiptful : MomentScreenType(analyticsName = "receiptful")

    @Parcelize
    object OneStep : MomentScreenType(analyticsName = "oneStep")

    /**
     * The name given here becomes analyticsName, so PwGC reports "PwGC" and AuthHold reports
     * "inflow".
     */
    sealed class Pay(private val payAnalyticsName: String) : MomentScreenType(analyticsName = payAnalyticsName) {
        abstract val payDetails: PayDetailsModel

        @Parcelize
        class PwGC(override val payDetails: PwGCDetailsModel) : Pay("PwGC")

        @Parcelize
        class AuthHold(override val payDetails: AuthHoldPwGCDetailsModel) : Pay("inflow")
    }
}
