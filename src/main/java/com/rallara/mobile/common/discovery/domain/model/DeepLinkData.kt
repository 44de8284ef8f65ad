package com.rallara.mobile.common.discovery.domain.model

/** The deep link the app was opened with, as the discovery screen reads it. */
data class DeepLinkData(val link: Link?) {
    /**
     * The link's payload (shown in a dialog) and the offer category it selects; the category is
     * cleared once applied, so it selects only once.
     */
    data class Link(val payload: String?, var offerCategory: String?)
}
