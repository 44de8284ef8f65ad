/*
 * Abstract base view for the footer shown after an offer is accepted: subclasses fill it from an
 * offer and its category, show a countdown or a redeem state, and send button taps to the listener
 * stored here.
 */
package com.rallara.consumer.android.offer.flow.v2.footer

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.rallara.consumer.android.data.source.offer.category.OfferCategory
import com.rallara.consumer.android.model.realm.Offer
import androidx.core.util.Pair

abstract class OfferDetailsAcceptedFooterCommon @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Must be set through setListener before any footer button is tapped, because reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var offerDetailsAcceptFooterListener: OfferDetailsAcceptFooterListener

    fun setListener(offerDetailsAcceptFooterListener: OfferDetailsAcceptFooterListener) {
        this.offerDetailsAcceptFooterListener = offerDetailsAcceptFooterListener
    }

    abstract fun updateCount(pairTimeLeftHrsMinsStr: Pair<String, String>, timeLeft: Long)

    abstract fun redeemOffer()

    abstract fun initWithOfferDetails(offer: Offer, offerCategoryType: OfferCategory)
}
