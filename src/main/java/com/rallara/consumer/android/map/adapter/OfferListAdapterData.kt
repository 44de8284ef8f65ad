/*
 * Groups the dependencies every offer list adapter needs, so the factory can hand them over as one
 * value. Being a data class, it compares by content and supports copy.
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

data class OfferListAdapterData(
    val baseFragment: BaseFragment,
    val offerHandler: OfferHandler,
    val userLocation: UserLocation,
    val offersDataInterface: OffersDataInterface,
    val offerCategoryDataSource: OfferCategoryDataSource,
    val realmConfiguration: RealmConfiguration,
    val textTemplateLocalMapper: TextTemplateLocalMapper,
    val onOfferListClickListener: OnOfferListClickListener?,
    val analyticTracker: GlobalAnalyticTracker? = null,
    val requestMoreOffersListener: OfferListAdapter.RequestMoreOffersListener? = null
)
