/*
 * Resolves an offer deep link from its offerUuid parameter. The offer is looked up in the default
 * Realm instance, its local state picks the destination, and the navigator opens the root screen
 * with a start direction for that screen. Open offers (CREATED or ACCEPTED) go to offer details,
 * in the map-v2 or the legacy form depending on a config flag. Reconciled, in-processing and
 * abandoned offers go to history details. A missing parameter, a missing offer or any other state
 * leaves the link unhandled.
 */
package com.rallara.consumer.android.deep.link.offer

import android.text.TextUtils
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.deep.link.AppConfig
import com.rallara.consumer.android.deep.link.DeepLink
import com.rallara.consumer.android.deep.link.DeepLinkHandler
import com.rallara.consumer.android.discover.presentation.model.OfferDescriptorType
import com.rallara.consumer.android.map.NavigatorMapData
import com.rallara.consumer.android.map.NavigatorMapDataDirection
import com.rallara.consumer.android.model.OfferLocalState
import com.rallara.consumer.android.model.realm.Offer
import com.rallara.consumer.android.navigation.LegacyOfferDetailsParams
import com.rallara.consumer.android.utils.Navigator
import timber.log.Timber

/**
 * Deep link handler for opening offer screen.
 */
class OfferDeepLinkHandler(private val navigator: Navigator,
                           private val configProvider: ConfigProvider) : DeepLinkHandler {

    override fun handle(deepLink: DeepLink, appConfig: AppConfig): Boolean {
        // A missing key yields null through the nullable cast.
        val offerUuid: String? = deepLink.params["offerUuid"] as String?
        Timber.d("Handling deep link with parameter offerUuid = %s", offerUuid)
        // Null and empty ids are rejected before any database work is done.
        if (offerUuid == null || TextUtils.isEmpty(offerUuid)) {
            return false
        }

        val realm = App.getInstance().getRealmHelper().getDefaultInstance()
        // use closes the Realm instance on every exit, including the return from inside this
        // block.
        realm.use { realm ->
            var handled = false
            // Finds the first stored Offer whose uuid field equals the link's id, using the
            // instance opened above.
            val offer = App.getInstance().getRealmHelper().findFirstWithEqualTo(realm, Offer::class.java, "uuid", offerUuid)
            // Realm reports isValid false for an object that was deleted or whose instance is
            // closed, so such an offer is treated like a missing one.
            if (offer != null
                    && offer.isValid()) {

                val offerLocalState = OfferLocalState.from(offer.state?.status)

                if (offerLocalState == OfferLocalState.CREATED || offerLocalState == OfferLocalState.ACCEPTED) {
                    // For example, an ACCEPTED offer opens DiscoverOfferDetails when the map-v2
                    // flag is on. With the flag off, the same id goes into
                    // LegacyOfferDetailsParams.
                    if (configProvider.isMapV2UserExperienceEnabled) showDiscoverOfferDetails(offerUuid) else showLegacyOfferDetails(offerUuid)
                    handled = true
                } else if (offerLocalState == OfferLocalState.RECONCILED
                        || offerLocalState == OfferLocalState.IN_PROCESSING
                        || offerLocalState == OfferLocalState.ABANDONED) {
                    showHistoryDetails(offerUuid)
                    handled = true
                }
            }
            // An offer that exists but is in any state other than the five checked above still
            // returns false.
            return handled
        }
    }

    /**
     * Passes the uuid as the offer descriptor with OFFER_UUID as its descriptor type. Both detail
     * paths tag the source as OFFER_DETAILS_DEEP_LINK.
     */
    private fun showDiscoverOfferDetails(offerUuid: String) {
        navigator.showRootFragment(
                navigatorMapData = NavigatorMapData(directionOnStart = NavigatorMapDataDirection.DiscoverOfferDetails(
                        offerDescriptor = offerUuid,
                        descriptorType = OfferDescriptorType.OFFER_UUID,
                        sourceCameFrom = "OFFER_DETAILS_DEEP_LINK"))
        )
    }

    private fun showHistoryDetails(offerUuid: String) {
        navigator.showRootFragment(NavigatorMapData(
                directionOnStart = NavigatorMapDataDirection.HistoryDetails(offerUuid, true)
        ))
    }

    private fun showLegacyOfferDetails(offerUuid: String) {
        navigator.showRootFragment(
                navigatorMapData = NavigatorMapData(
                        directionOnStart = NavigatorMapDataDirection.LegacyOfferDetails(
                                params = LegacyOfferDetailsParams(
                                        offerUuid = offerUuid,
                                        sourceCameFrom = "OFFER_DETAILS_DEEP_LINK")
                        )
                )
        )
    }
}
