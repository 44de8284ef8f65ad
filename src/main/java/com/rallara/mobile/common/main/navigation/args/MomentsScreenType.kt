/*
 * Serializable sealed set of four variants: two carry a Double, two carry no data.
 */
package com.rallara.mobile.common.main.navigation.args

import kotlinx.serialization.Serializable

@Serializable
sealed class MomentsScreenType {
    @Serializable
    data class Pwgc(val cashbackAmount: Double): MomentsScreenType()

    @Serializable
    data class AuthHoldPwgc(val offerPercentage: Double): MomentsScreenType()

    /**
     * Data objects compare equal by type, so a deserialized copy still matches the singleton.
     */
    @Serializable
    data object Receiptless: MomentsScreenType()

    @Serializable
    data object Receipt: MomentsScreenType()
}
