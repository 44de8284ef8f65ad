/*
 * Claim sources with their analytics strings; @Keep protects them from shrinker renaming or
 * removal.
 */
package com.rallara.consumer.android.discover.presentation.model

import androidx.annotation.Keep

@Keep
enum class DiscoverClaimSourceScreen(val analyticsSourceValue: String) {
    ListView("ListView"),
    ListViewOfferDetails("ListViewOfferDetails"),
    Moments("Moments"),
    MomentsOfferDetails("MomentsOfferDetails"),
    MapViewOfferDetails("MapViewOfferDetails"),
    AtSiteModal("AtSiteModal"),
    /**
     * Here the value and the constant name differ in case.
     */
    Deeplink("DeepLink"),
    Other("Other")
}
