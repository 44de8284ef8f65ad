/*
 * Builds the not-at-site UI model from offer details, copying the offer id, site location and map
 * model, and taking the name and address from the nested site model.
 */
package com.rallara.consumer.android.discover.presentation.mappers

import com.rallara.consumer.android.discover.presentation.model.DiscoverNotAtSiteUiModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsUIModel

fun DiscoverOfferDetailsUIModel.toNotAtSiteUIModel(): DiscoverNotAtSiteUiModel =
    DiscoverNotAtSiteUiModel(
        offerUuid = offerUuid,
        siteName = siteUIModel.name,
        siteLocation = siteLocation,
        mapUIModel = mapUIModel,
        siteAddress = siteUIModel.address,
    )
