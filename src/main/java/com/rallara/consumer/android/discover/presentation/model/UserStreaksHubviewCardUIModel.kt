/*
 * Holds streak card data: a header, expiry text with a string color, integer progress and max, and
 * a type.
 */
package com.rallara.consumer.android.discover.presentation.model

/**
 * Implements DiscoverCardUIModel, whose offer id defaults to null here.
 */
data class UserStreaksHubviewCardUIModel(
    override val offerUuid: String? = null,
    val header: String,
    val expiresText: String,
    val expiresTextColor: String,
    val progress: Int,
    val max: Int,
    val type: String
): DiscoverCardUIModel
