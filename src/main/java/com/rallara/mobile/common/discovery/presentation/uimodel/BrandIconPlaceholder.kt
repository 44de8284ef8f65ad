package com.rallara.mobile.common.discovery.presentation.uimodel

/** The icon shown in place of a brand's own icon until it loads (or when it has none), by kind of place. */
enum class BrandIconPlaceholder {
    GAS,
    CONVENIENCE_STORE,
    GROCERY,
    RESTAURANT,
    OTHER,
}
