/*
 * Describes the views of a Pwgc history details screen as an interface, so code can fill in dates,
 * amounts, payment method, card number, PIN, bar code and fine print without depending on one
 * concrete layout. Members typed as nullable may be absent in an implementation and must be
 * null-checked before use. Being a lifecycle observer, an implementation can be attached to a
 * lifecycle to react to its events. Closing is exposed as a callback registration rather than as a
 * view.
 */
package com.rallara.consumer.android.history.details

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.DefaultLifecycleObserver

import com.rallara.consumer.android.view.ExpandingChevronView

/**
 * Extending DefaultLifecycleObserver lets an implementation be added to a Lifecycle and override
 * only the callbacks it needs.
 */
interface HistoryDetailsPwgcBinding : DefaultLifecycleObserver {

    val root: View
    /**
     * Nullable, unlike most views here, so code using it must handle an implementation without it.
     */
    val historyDetailsPwgcCircle: View?
    val historyDetailsPwgcCoins: View
    val historyDetailsPwgcBusinessSiteLogo: ImageView

    val historyDetailsPwgcDateValue: TextView
    val historyDetailsPwgcBusinessTypeLabel: TextView
    val historyDetailsPwgcBusinessTypeValue: TextView
    val historyDetailsPwgcAddressValue: TextView
    val helpBtn: ImageButton
    val historyDetailsGiftcardContentGroup: View
    val historyDetailsPwgcStatusValue: TextView
    val historyDetailsPwgcMoreDetailsGroup: View?
    val historyDetailsPwgcOfferAmountLabel: View
    val historyDetailsPwgcOfferAmountValue: TextView
    val historyDetailsPwgcCashBackLabel: TextView
    val historyDetailsPwgcCashBackValue: TextView
    val historyDetailsPwgcPaymentMethodLabel: TextView
    val historyDetailsPwgcPaymentMethodValue: TextView
    val historyDetailsPwgcPaymentMethodLogo: ImageView
    val historyDetailsPwgcCardNumberLabel: View
    val historyDetailsPwgcCardNumberValue: TextView
    /**
     * Both this and historyDetailsPwgcMoreDetailsCv are nullable chevron views; either may be
     * missing.
     */
    val expandingChevronView: ExpandingChevronView?

    val historyDetailsPwgcPinLabel: View
    val historyDetailsPwgcPinValue: TextView
    val historyDetailsPwgcBarCode: ImageView
    val finePrintTv: TextView
    val historyDetailsPwgcTotalPurchaseLabel: View
    val historyDetailsPwgcTotalPurchaseValue: TextView
    val historyDetailsPwgcCashBackPill: View?
    val historyDetailsPwgcCashBackTitleValue: TextView
    val historyDetailsPwgcCashBackAdded: TextView
    val historyDetailsPwgcMoreDetailsCv: ExpandingChevronView?

    fun setFinePrint(finePrint: String)

    /**
     * Takes a plain callback instead of exposing the close button, so callers never touch that
     * view directly.
     */
    fun closeBtnClickListener(listener: () -> Unit)
}
