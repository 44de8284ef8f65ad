/*
 * Names the screens that open offer details, each with its analytics source string.
 */
package com.rallara.mobile.common.main.navigation.args

enum class OfferDetailsSourceScreen(
    val analyticsSourceValue: String
) {
    ListView("ListView"),
    ListViewOfferDetails("ListViewOfferDetails"),
    Moments("Moments"),
    MomentsOfferDetails("MomentsOfferDetails"),
    MapViewOfferDetails("MapViewOfferDetails"),
    AtSiteModal("AtSiteModal"),
    /**
     * Its analytics value "DeepLink" differs in case from the constant name.
     */
    Deeplink("DeepLink"),
    Other("Other")
}
