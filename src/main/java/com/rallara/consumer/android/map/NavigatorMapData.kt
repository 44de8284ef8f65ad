/*
 * Bundles start options: a preselected offer category, an optional route and direction, flags, and
 * where a share view came from.
 */
package com.rallara.consumer.android.map

import com.rallara.consumer.android.analytic.ShareViewCameFrom
import com.rallara.consumer.android.data.source.offer.category.OfferCategory

/**
 * JvmOverloads gives Java callers constructors that omit trailing defaults, and the var fields can
 * still change after construction.
 */
data class NavigatorMapData @JvmOverloads constructor(
    var preselectedVerticalsTab: OfferCategory? = null,
    var stationRequestSuccessfullySubmitted: Boolean = false,
    var initialRoute: Int? = null,
    val openMyReferralsFragment: Boolean = false,
    val shareViewCameFrom: ShareViewCameFrom = ShareViewCameFrom.FreeGasMenuOption,
    var directionOnStart: NavigatorMapDataDirection? = null
)
