/*
 * Defines a closed, kotlinx-serializable set of profile destinations, most of them parameterless
 * objects and three carrying data, so each can be encoded and restored with its arguments.
 */
package com.rallara.mobile.common.profile.presentation

import com.rallara.mobile.common.profile.presentation.ccpa.CcpaArgs
import kotlinx.serialization.Serializable

@Serializable
sealed class ProfileConfiguration {
    /**
     * ccpaArgs is nullable, so this variant can exist without CCPA arguments.
     */
    @Serializable
    data class ConfirmSubmitDataRequest(val ccpaArgs: CcpaArgs?) : ProfileConfiguration()

    @Serializable
    data object DataAndPrivacy : ProfileConfiguration()

    /**
     * Because refreshProfile defaults to false, Profile() equals Profile(false).
     */
    @Serializable
    data class Profile(val refreshProfile: Boolean = false) : ProfileConfiguration()

    @Serializable
    data object PromoCode : ProfileConfiguration()

    @Serializable
    data object SubmitDataRequest : ProfileConfiguration()

    @Serializable
    data object Notifications: ProfileConfiguration()

    @Serializable
    data object DevSettings: ProfileConfiguration()

    @Serializable
    data class GasType(val preferredFuelGrade: String): ProfileConfiguration()
}
