package com.rallara.mobile.common.discovery.presentation.offerdetails

import com.rallara.mobile.common.discovery.presentation.offerdetails.viewmodel.OfferDetailsEvent
import com.rallara.mobile.common.discovery.presentation.offerdetails.viewmodel.OfferDetailsScreenState
import com.rallara.mobile.common.main.navigation.args.OfferDetailsArgs
import com.rallara.mobile.shared.util.analytics.AnalyticsTracker
import com.rallara.mobile.common.wallet.presentation.paymentselector.Navigator

/** Where the offer details screen leads; its payment selector adds or re-enters a card. */
interface OfferDetailsNavigator : Navigator {
    /** Leaves the screen. */
    fun back(state: OfferDetailsScreenState, supportHandler: AnalyticsTracker?)
    /** Acts on the view model's one-time effects (a claimed offer moves on to its flow). */
    fun onEvent(event: OfferDetailsEvent, args: OfferDetailsArgs, state: OfferDetailsScreenState)
    fun openPhotoGallery(photoUrls: List<String>)
}
