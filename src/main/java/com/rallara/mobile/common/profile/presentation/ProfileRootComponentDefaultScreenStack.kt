/*
 * Builds the child component for a profile navigation configuration, giving each child the
 * component context it receives and passing on any arguments the configuration carries.
 */
package com.rallara.mobile.common.profile.presentation

import com.arkivanov.decompose.ComponentContext

// Maps each navigation configuration to the screen child it creates.
internal fun ProfileRootComponentDefault.createChild(
    config: ProfileConfiguration,
    componentContext: ComponentContext,
): ProfileRootComponent.Child {
    // The when is an expression with no else branch, so adding a configuration without a matching
    // branch here fails to compile. Configurations that carry data are matched with is.
    return when (config) {
        is ProfileConfiguration.Profile -> ProfileRootComponent.Child.Profile(
            componentContext = componentContext,
            refreshProfile = config.refreshProfile,
        )
        // Configurations without data are matched by equality and pass only the context.
        ProfileConfiguration.PromoCode -> ProfileRootComponent.Child.PromoCode(
            componentContext = componentContext,
        )
        ProfileConfiguration.DataAndPrivacy -> ProfileRootComponent.Child.DataAndPrivacy(
            componentContext = componentContext,
        )
        ProfileConfiguration.SubmitDataRequest -> ProfileRootComponent.Child.SubmitDataRequest(
            componentContext = componentContext,
        )
        ProfileConfiguration.Notifications -> ProfileRootComponent.Child.Notifications(
            componentContext = componentContext,
        )
        is ProfileConfiguration.ConfirmSubmitDataRequest -> ProfileRootComponent.Child.ConfirmDataRequest(
            componentContext = componentContext,
            ccpaArgs = config.ccpaArgs,
        )
        is ProfileConfiguration.GasType -> ProfileRootComponent.Child.FuelType(
            componentContext = componentContext,
            preferredFuelGrade = config.preferredFuelGrade,
        )
        // DevSettings maps to the Dev child, which gets nothing beyond the context.
        ProfileConfiguration.DevSettings -> ProfileRootComponent.Child.Dev(
            componentContext = componentContext,
        )
    }
}
