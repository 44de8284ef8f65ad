/*
 * Lists the screens an offer details view can be opened from, and each one carries the string sent
 * to analytics.
 */
package com.rallara.mobile.common.navigation.args.main

enum class CoreOfferDetailsSourceScreen(val analyticsSourceValue: String) {
    ListView("ListView"),
    ListViewOfferDetails("ListViewOfferDetails"),
    Moments("Moments"),
    MomentsOfferDetails("MomentsOfferDetails"),
    MapViewOfferDetails("MapViewOfferDetails"),
    AtSiteModal("AtSiteModal"),
    /**
     * Its analytics value is spelled "DeepLink", so it differs from the constant name.
     */
    Deeplink("DeepLink"),
    SemanticSearch("SemanticSearch"),
    Other("Other"),
}
