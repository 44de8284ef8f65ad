/*
 * Location for an active-offer card: the shared OfferModelLocation fields, all nullable, plus a
 * required address.
 */
package com.rallara.consumer.android.discover.domain.model

data class ActiveOfferHubviewCardLocationModel(
    override val brandImage: String?,
    override val name: String?,
    override val locationUuid: String?,
    val address: String
) : OfferModelLocation
