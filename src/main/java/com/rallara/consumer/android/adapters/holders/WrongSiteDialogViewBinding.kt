/*
 * Lists the views of a dialog: a title area, an offer card with three discount or cash-back lines,
 * a map with a directions button, and a button row. Implementations supply each view, and nullable
 * members may be absent, so callers must check them before use.
 */
package com.rallara.consumer.android.adapters.holders

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

interface WrongSiteDialogViewBinding {
    val root: ViewGroup

    val tvTitle: TextView
    /**
     * Nullable, like offerAddress, the cash-back text views and vBottomDivider, so it may be
     * missing.
     */
    val tvSubTitle: TextView?
    val ivClose: View

    val llOfferCardContainer: View
    val ivOfferCardTitleIcon: ImageView
    val tvOfferCardTitle: TextView
    val tvOfferCardYouHere: TextView
    val tvOfferCardDiscountCashBackFirst: TextView
    /**
     * The three lines are separate views, each filled on its own.
     */
    val tvOfferCardDiscountCashBackSecond: TextView
    val tvOfferCardDiscountCashBackThird: TextView

    val ivMapImage: ImageView
    val offerAddress: TextView?
    val vGetDirectionsContainer: View
    val offerCashBackAmountTv: TextView?
    val offerCashBackTv: TextView?
    val tvDailyMaximumReached: TextView
    val buttonDirections: Button

    val vBottomDivider: View?
    val buttonGotIt: View
    val tvButtonPositive: TextView
    val tvButtonSkip: TextView
    val tvButtonOkay: TextView
}
