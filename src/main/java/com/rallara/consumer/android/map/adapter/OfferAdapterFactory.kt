/*
 * Builds the offer list adapter that matches a requested list type. The factory holds the
 * dependencies shared by every adapter, bundles them into one OfferListAdapterData on each
 * createAdapter call, and picks the concrete adapter from the type. The per-call flags for hiding
 * the call to action, a banned user and flat promo codes pass through unchanged to whichever
 * adapter is chosen.
 */
package com.rallara.consumer.android.map.adapter

import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.data.source.offer.category.OfferCategoryDataSource
import com.rallara.consumer.android.data.template.text.local.TextTemplateLocalMapper
import com.rallara.consumer.android.fragments.base.BaseFragment
import com.rallara.consumer.android.map.offers.OffersDataInterface
import com.rallara.consumer.android.model.UserLocation
import com.rallara.consumer.android.utils.OfferHandler

import io.realm.RealmConfiguration

/**
 * The analytics tracker is required here, although OfferListAdapterData allows it to be null. Both
 * listeners may be null.
 */
class OfferAdapterFactory(
    private val mBaseFragment: BaseFragment,
    private val mOfferHandler: OfferHandler,
    private val mUserLocation: UserLocation,
    private val offersDataInterface: OffersDataInterface,
    private val offerCategoryDataSource: OfferCategoryDataSource,
    private val realmConfiguration: RealmConfiguration,
    private val textTemplateLocalMapper: TextTemplateLocalMapper,
    private val onOfferListClickListener: OnOfferListClickListener?,
    private val analyticTracker: GlobalAnalyticTracker,
    private val requestMoreOffersListener: OfferListAdapter.RequestMoreOffersListener?
) {

    fun createAdapter(
        type: OfferListType,
        hideOfferCTA: Boolean,
        isUserBanned: Boolean,
        isFlatPromoCodeUserExperienceEnabled: Boolean,
    ): OfferListAdapter {
        // A new data object is built on each call, so adapters from the same factory get separate
        // but equal instances.
        val offerListAdapterData = OfferListAdapterData(
            mBaseFragment,
            mOfferHandler,
            mUserLocation,
            offersDataInterface,
            offerCategoryDataSource,
            realmConfiguration,
            textTemplateLocalMapper,
            onOfferListClickListener,
            analyticTracker,
            requestMoreOffersListener
        )

        // Only HUB_VIEW gets the hub adapter. Every other OfferListType value falls through to the
        // sliding list adapter.
        return when (type) {
            OfferListType.HUB_VIEW -> HubViewOfferListAdapter(
                offerListAdapterData,
                hideOfferCTA,
                isUserBanned,
                isFlatPromoCodeUserExperienceEnabled
            )

            else -> OfferSlidingListAdapter(
                offerListAdapterData,
                hideOfferCTA,
                isUserBanned,
                isFlatPromoCodeUserExperienceEnabled
            )
        }
    }
}
