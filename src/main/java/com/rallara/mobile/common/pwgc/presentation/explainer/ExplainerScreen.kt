/*
 * Shows an explainer for one offer: a top bar with back and help actions, a centred description,
 * and a bottom bar with a continue button. Each user action first logs an ExplainerEvent through
 * the view model, carrying offerUuid and the Default variant, then calls the matching navigation
 * callback. The view model comes from the Koin global container unless the caller passes one. If
 * it is null, no events are logged, but the callbacks still run, so navigation does not depend on
 * analytics.
 */
package com.rallara.mobile.common.pwgc.presentation.explainer

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.rallara.mobile.common.design.components.buttons.BottomButtonBar
import com.rallara.mobile.common.design.theme.Palette
import com.rallara.mobile.common.design.components.topbar.UpsideTopAppBar
import com.rallara.mobile.shared.util.analytics.Variant
import com.rallara.mobile.common.util.presentation.modifiers.bottomBarPadding
import org.koin.core.context.GlobalContext
import com.rallara.consumer.android.R
import androidx.compose.material3.Text
import com.rallara.mobile.common.design.theme.BodyTypography
import com.rallara.mobile.common.pwgc.presentation.explainer.viewmodel.ExplainerEvent
import com.rallara.mobile.common.pwgc.presentation.explainer.viewmodel.ExplainerViewModel

/**
 * Every event from this screen carries this variant, which sets it apart from the
 * self-checkout-unavailable screen that logs Variant.SelfCheckoutUnavailable.
 */
private val defaultVariant = Variant.Default

@Suppress("LongParameterList")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExplainerScreen(
    onBackPress: () -> Unit,
    onHelpClick: () -> Unit,
    onContinuePress: () -> Unit,
    offerUuid: String,
    viewModel: ExplainerViewModel? = GlobalContext.get().get(),
) {
    // The title is resolved once and used in three places: the visit event, the continue event and
    // the button label. The logged title therefore always matches the text the user saw.
    val buttonTitle = stringResource(R.string.explainer_button_title)

    // Logs the screen visit once when the screen enters the composition
    LaunchedEffect(Unit){
        viewModel?.logEvent(ExplainerEvent.ExplainerScreenVisited(offerUuid, buttonTitle, defaultVariant))
    }

    Scaffold(modifier = Modifier.fillMaxSize(), topBar = {
        UpsideTopAppBar(
            title = "",
            onBackClick = {
                    viewModel?.logEvent(ExplainerEvent.BackPressed(offerUuid, defaultVariant))
                    onBackPress()
            },
            navigationIcon = painterResource(id = R.drawable.back_arrow),
            actions = {
                IconButton(onClick = {
                    viewModel?.logEvent(ExplainerEvent.HelpClicked(offerUuid, defaultVariant))
                    onHelpClick()
                }) {
                    // With a null contentDescription, the help icon gives accessibility services
                    // no label of its own.
                    Icon(painterResource(id = R.drawable.help), contentDescription = null)
                }
            }
        )

    }, bottomBar = {
        BottomButtonBar(
            buttonTitle, modifier = Modifier.fillMaxWidth().bottomBarPadding(), enabled = true, onRightButtonPress = {
                viewModel?.logEvent(ExplainerEvent.ContinuePressed(offerUuid, buttonTitle, defaultVariant))
                onContinuePress()
            }
        )
    }, containerColor = Palette.background) { innerPadding ->
        // The Scaffold inner padding is applied, so the content sits below the top bar and only
        // fills width, centred.
        explainerBox(Modifier.padding(innerPadding))
    }
}

@Composable
private fun explainerBox(modifier: Modifier = Modifier) {
    // The Box takes the full width but only the height of its text. Centre alignment therefore
    // centres the description horizontally within the padded content area.
    Box(
        modifier = modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {

        Text(stringResource(R.string.explainer_description), style = BodyTypography.regular, color = Palette.Text.primary)
    }
}
