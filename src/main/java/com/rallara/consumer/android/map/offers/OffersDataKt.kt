/*
 * Constants for lite map marker count and billboard positions.
 */
@file:JvmName("OffersDataKt")

package com.rallara.consumer.android.map.offers

const val markersCountLiteMap = 3
const val billboardPositionWithFeaturedBanner = 3
const val billboardPositionDefault = 2
