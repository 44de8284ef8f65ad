/*
 * Holds nine string codes; kotlinx.serialization reads and writes each entry by its @SerialName,
 * which equals its `value`. Eight match SpotlightReferralQrCodeViewedScreen's codes exactly, while
 * the dummy entry's text differs, so only that entry has no same-text counterpart there.
 */
package com.rallara.mobile.shared.util.analytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class SourceScreen(val value: String) {

    @SerialName("account")
    Account("account"),

    @SerialName("activity")
    Activity("activity"),

    @SerialName("activity_details")
    ActivityDetails("activity_details"),

    @SerialName("dummy_referral_bottom_sheet_enum")
    DummyReferralBottomSheetEnum("dummy_referral_bottom_sheet_enum"),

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
