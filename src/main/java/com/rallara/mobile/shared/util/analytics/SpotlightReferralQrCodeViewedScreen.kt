/*
 * Holds nine string codes serialized by @SerialName and mirrored in `value`; eight are the same
 * strings as SourceScreen's entries, in the same order.
 */
package com.rallara.mobile.shared.util.analytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class SpotlightReferralQrCodeViewedScreen(val value: String) {

    @SerialName("account")
    Account("account"),

    @SerialName("activity")
    Activity("activity"),

    @SerialName("activity_details")
    ActivityDetails("activity_details"),

    /**
     * This code differs from SourceScreen's dummy code, so it has no same-text counterpart there.
     */
    @SerialName("dummy_screen_enum")
    DummyScreenEnum("dummy_screen_enum"),

    @SerialName("moments")
    Moments("moments"),

    @SerialName("offer_details")
    OfferDetails("offer_details"),

    @SerialName("offer_details_bottom_sheet")
    OfferDetailsBottomSheet("offer_details_bottom_sheet"),

    @SerialName("refer_and_earn")
    ReferAndEarn("refer_and_earn"),

    @SerialName("referral_qr_code")
    ReferralQrCode("referral_qr_code")
}
