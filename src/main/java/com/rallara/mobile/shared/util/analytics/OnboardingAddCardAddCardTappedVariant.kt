/*
 * Holds three string codes serialized by @SerialName; the Kotlin name Bonus1_00 maps to
 * "bonus_1_00", so renaming an entry leaves its serialized text unchanged.
 */
package com.rallara.mobile.shared.util.analytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class OnboardingAddCardAddCardTappedVariant(val value: String) {

    @SerialName("bonus_1_00")
    Bonus1_00("bonus_1_00"),

    @SerialName("no_bonus")
    NoBonus("no_bonus"),

    @SerialName("onboarding_add_card_dummy_do_not_use")
    OnboardingAddCardDummyDoNotUse("onboarding_add_card_dummy_do_not_use")
}
