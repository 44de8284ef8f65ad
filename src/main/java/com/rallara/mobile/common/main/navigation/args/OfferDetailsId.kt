/*
 * Serializable identifier with two kinds, each passing its one string field up as id.
 */
package com.rallara.mobile.common.main.navigation.args

import kotlinx.serialization.Serializable

@Serializable
sealed class OfferDetailsId(val id: String) {
    @Serializable
    data class OfferUuid(val offerUuid: String) : OfferDetailsId(offerUuid)

    @Serializable
    data class SiteUuid(val siteUuid: String) : OfferDetailsId(siteUuid)
}
