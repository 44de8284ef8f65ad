package com.rallara.mobile.common.profile.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import cashout.CashoutDependencies
import ccpa.CcpaChoiceState
import com.arkivanov.decompose.extensions.compose.jetbrains.stack.Children
import com.arkivanov.decompose.extensions.compose.jetbrains.stack.animation.fade
import com.arkivanov.decompose.extensions.compose.jetbrains.stack.animation.stackAnimation
import com.rallara.mobile.common.dev.DevRootContent
import com.rallara.mobile.common.profile.domain.model.CcpaInitialChoice
import com.rallara.mobile.common.profile.presentation.ccpa.ConfirmDataRequestScreen
import com.rallara.mobile.common.profile.presentation.ccpa.DataAndPrivacyScreen
import com.rallara.mobile.common.profile.presentation.ccpa.SubmitDataRequestScreen
import com.rallara.mobile.common.profile.presentation.gas.FuelTypeContent
import com.rallara.mobile.common.profile.presentation.notifications.NotificationsContent
import com.rallara.mobile.common.profile.presentation.profile.ProfileContent
import com.rallara.mobile.common.profile.presentation.promocode.PromoCodeContent
import com.rallara.mobile.common.util.deeplink.LocalAppDeepLink
import com.arkivanov.decompose.ComponentContext
import injection.InjectionContext
import org.koin.core.parameter.parametersOf

/**
 * Hosts the profile navigation stack and picks the screen for each child. The component is rebuilt
 * only when the deep link changes, so the other parameters are read once per deep link.
 */
@Composable
fun ProfileRootContent(context: ComponentContext, parentNavigator: CashoutDependencies, initialConfiguration: ProfileConfiguration) {

    val deepLink = LocalAppDeepLink.current
    // One CCPA choice holder shared by the DataAndPrivacy and SubmitDataRequest children. It is
    // remembered with no keys, so a selection made on one screen is still there on the other and
    // survives a deep-link rebuild.
    val choiceState = remember {
        CcpaChoiceState(CcpaInitialChoice.UNSELECTED)
    }
    // The root component comes from the dependency container, built with the navigation inputs
    val component = remember(deepLink) {
        InjectionContext.get().registry.rootScope.resolve<ProfileRootComponent>(
            { parametersOf(context, parentNavigator, initialConfiguration, deepLink) },
            ProfileRootComponent::class,
            null,
        )
    }
    // Keyed the same as the component so that state always belongs to the component currently
    // shown.
    val state = remember(deepLink) { component.state }

    Column {
        // Takes the remaining height through weight(1f) inside the Column, and children swap with
        // a fade.
        Children(
            stack = component.childStack,
            modifier = Modifier.weight(1f),
            animation = stackAnimation(fade()),
        ) {
            // The when is exhaustive over the child types, so adding a Child subtype means adding
            // a branch here or compilation fails.
            when (val instance = it.instance) {
                is ProfileRootComponent.Child.Profile -> ProfileContent(
                    accountInfo = instance.profileInfo,
                    state = state,
                    onButtonClick = instance.onButtonClick,
                )

                is ProfileRootComponent.Child.PromoCode -> {
                    PromoCodeContent(
                        promoCodeInfo = instance.promoCodeInfo,
                        state = state,
                    )
                }

                is ProfileRootComponent.Child.Dev -> {
                    DevRootContent(
                        instance = instance.devComponent,
                        state = state,
                    )
                }

                is ProfileRootComponent.Child.DataAndPrivacy -> DataAndPrivacyScreen(
                    instance.dataAndPrivacyComponent,
                    state = state,
                    initialChoiceState = choiceState
                )

                is ProfileRootComponent.Child.SubmitDataRequest -> SubmitDataRequestScreen(
                    instance.submitDataRequestComponent,
                    state = state,
                    choiceState = choiceState,
                )

                is ProfileRootComponent.Child.ConfirmDataRequest -> ConfirmDataRequestScreen(
                    accountType = instance.accountType,
                    state = state,
                    ccpaRequest = instance.ccpaRequest
                )

                is ProfileRootComponent.Child.FuelType -> {
                    FuelTypeContent(
                        gasInfo = instance.gasInfo,
                        onAddFuelType = instance.onAddFuelType,
                        state = state,
                    )
                }

                is ProfileRootComponent.Child.Notifications -> {
                    NotificationsContent(
                        notificationConfiguration = instance.notificationConfiguration,
                        state = state,
                    )
                }
            }
        }
    }
}
