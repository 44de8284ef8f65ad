/*
 * Renders the profile screen from a ProfileComponent resolved through Koin. The component's state
 * drives what is drawn, and its labels drive a snackbar. Navigation links go to the
 * ProfileNavigator, while terms, privacy, copying and sign out go to the component. Two effects
 * keyed on the component run once for it: one logs the screen view and may refresh, and the other
 * collects labels.
 */
package com.rallara.mobile.common.profile.presentation.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.extensions.compose.jetbrains.subscribeAsState
import com.rallara.consumer.android.R
import com.rallara.mobile.common.design.components.buttons.PrimaryButton
import com.rallara.mobile.common.design.components.snackbar.UpsideSnackbarHost
import com.rallara.mobile.common.design.components.topbar.UpsideTopAppBar
import com.rallara.mobile.common.design.resources.Strings
import com.rallara.mobile.common.design.resources.localizedString
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.UpsideColors
import com.rallara.mobile.common.design.theme.UpsideTypography
import com.rallara.mobile.common.profile.presentation.navigation.ProfileNavigator
import com.rallara.mobile.common.profile.presentation.profile.store.AnalyticEvent
import com.rallara.mobile.common.profile.presentation.profile.store.ProfileStore
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * The profile screen: who is signed in, their invite code (a tap copies it), the fuel type, promo
 * code and data and privacy screens, the terms and privacy links, the app version and sign out.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileContent(componentContext: ComponentContext, navigator: ProfileNavigator, refreshProfile: Boolean) {
    // remember has no key, so the component is fetched from Koin once with this componentContext
    // and then kept across recompositions; a different componentContext passed later is not used.
    val component = remember { GlobalContext.get().get<ProfileComponent> { parametersOf(componentContext) } }
    // subscribeAsState turns the component's Decompose value into Compose state, so each new State
    // redraws the screen.
    val state by component.state.subscribeAsState()
    // Keyed on the component, this runs when the screen enters composition, not on recomposition,
    // so refreshProfile is read only then; a later change to it does not refresh.
    LaunchedEffect(component) {
        component.onEvent(AnalyticEvent.ScreenShown)
        if (refreshProfile) component.refresh()
    }
    // A copied invite code is told in a snackbar (the store's label).
    val snackbarHostState = remember { SnackbarHostState() }
    // Read here because stringResource is composable and cannot be called inside the collecting
    // coroutine below.
    val copied = stringResource(R.string.copied_to_clipboard)
    LaunchedEffect(component) {
        // Each snackbar is launched on its own because showSnackbar suspends until dismissed;
        // calling it inline would stop label collection meanwhile.
        component.labels.collect { if (it is ProfileStore.Label.InviteCodeCopied) launch { snackbarHostState.showSnackbar(copied) } }
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { UpsideTopAppBar(title = localizedString(Strings.profile), onBackClick = navigator::onBackPress) },
        snackbarHost = { UpsideSnackbarHost(snackbarHostState) },
        containerColor = UpsideColors.background,
    ) { innerPadding ->
        Column(
            modifier = Modifier.padding(innerPadding).padding(horizontal = Spacing.edge),
            verticalArrangement = Arrangement.spacedBy(Spacing.contentSpacing),
        ) {
            // The spinner is shown above the data, not in its place, so a refresh keeps the old
            // account visible.
            if (state.isLoading) CircularProgressIndicator(Modifier.testTag("Profile.Loading"))
            // Null names are dropped before joining, so firstName "Ana" with a null lastName shows
            // "Ana" with no trailing space.
            state.data?.let { user ->
                Text(
                    text = listOfNotNull(user.firstName, user.lastName).joinToString(" "),
                    style = UpsideTypography.sectionHeader,
                    modifier = Modifier.testTag("Profile.Name"),
                )
                // A null email shows an empty line, not the text "null".
                Text(text = user.email.orEmpty(), modifier = Modifier.testTag("Profile.Email"))
            }
            // The row appears only once the state has an invite code. Tapping it asks the
            // component to copy, and the resulting label triggers the snackbar above.
            state.inviteCode?.let { code ->
                Text(
                    text = stringResource(R.string.profile_invite_code, code),
                    modifier = Modifier.testTag("Profile.InviteCode").clickable { component.copyInviteCode(code) },
                )
            }
            ProfileLink(stringResource(R.string.profile_fuel_type), "Profile.FuelType") {
                // With no loaded account, or no saved gas type, an empty string is passed as the
                // preferred grade.
                navigator.openFuelGrade(state.data?.userGasType.orEmpty())
            }
            ProfileLink(localizedString(Strings.promoCode), "Profile.PromoCode", navigator::openPromoCode)
            ProfileLink(stringResource(R.string.data_and_privacy_title), "Profile.DataAndPrivacy", navigator::openDataAndPrivacy)
            ProfileLink(stringResource(R.string.termsOfUse), "Profile.Terms", component::openTerms)
            ProfileLink(stringResource(R.string.privacyPolicy), "Profile.Privacy", component::openPrivacy)
            // The label is read from the component on each recomposition rather than from the
            // state.
            Text(text = component.getVersionLabel(), style = UpsideTypography.labelSmall)
            PrimaryButton(
                text = stringResource(R.string.profile_sign_out),
                modifier = Modifier.fillMaxWidth().testTag("Profile.SignOut"),
                onClick = component::logout,
            )
        }
    }
}

@Composable
private fun ProfileLink(text: String, tag: String, onClick: () -> Unit) {
    // The padding comes after clickable in the chain, so the tap target includes the vertical
    // padding and the full row width.
    Text(
        text = text,
        style = UpsideTypography.bodyCopy01,
        modifier = Modifier.fillMaxWidth().testTag(tag).clickable(onClick = onClick).padding(vertical = Spacing.contentSpacing),
    )
}
