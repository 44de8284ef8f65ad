package com.rallara.mobile.common.main.navigation.args

import kotlinx.serialization.Serializable

/** Opens an offer's details; [fromAtSite] when the at-site sheet opened it. */
@Serializable
data class OfferDetailsArgs(
    val id: OfferDetailsId,
    val fromAtSite: Boolean,
    val sourceScreen: OfferDetailsSourceScreen,
)
