package com.rallara.mobile.common.pwgc.presentation.explainer

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import buttons.BottomButtonBar
import com.rallara.mobile.common.design.theme.Palette
import com.rallara.mobile.common.design.components.topbar.UpsideTopAppBar
import com.rallara.mobile.shared.util.analytics.Variant
import modifiers.bottomBarPadding
import org.koin.core.context.GlobalContext
import res.R
import text.StyledText
import text.TextStyleToken
import viewmodel.CameraAction
import viewmodel.ExplainerViewModel

private val defaultVariant = Variant.Default

/**
 * Every interaction is tagged with the same variant so events from this screen can be told apart
 * from the self-checkout-unavailable screen.
 */
@Suppress("LongParameterList")
@Composable
fun ExplainerScreen(
    onBackPress: () -> Unit,
    onHelpClick: () -> Unit,
    onContinuePress: () -> Unit,
    offerUuid: String,
    viewModel: ExplainerViewModel? = GlobalContext.get().get(),
) {
    // Resolved once and reused as both the button label and the analytics payload, so logged
    // titles always match what the user saw.
    val buttonTitle = stringResource(R.string.explainer_button_title)

    // Logs the screen visit once when the screen enters the composition
    LaunchedEffect(Unit){
        // Keyed on Unit, so the visit is logged once per entry into the composition, not on
        // recomposition; a config change that recreates the composition logs it again.
        viewModel?.logEvent(CameraAction.ExplainerScreenVisited(offerUuid, buttonTitle, defaultVariant))
    }

    // Each handler logs before invoking its navigation callback, so the event is recorded even if
    // the callback leaves the screen. A null view model skips logging but navigation still runs.
    Scaffold(modifier = Modifier.fillMaxSize(), topBar = {
        UpsideTopAppBar(
            title = "",
            onNavigationClick = {
                    viewModel?.logEvent(CameraAction.BackPressed(offerUuid, defaultVariant))
                    onBackPress()
            },
            icon = painterResource(id = R.drawable.back_arrow),
            actions = {
                IconButton(onClick = {
                    viewModel?.logEvent(CameraAction.HelpClicked(offerUuid, defaultVariant))
                    onHelpClick()
                }) {
                    // Null description leaves the help icon without its own spoken label.
                    Icon(painterResource(id = R.drawable.help), contentDescription = null)
                }
            }
        )

    }, bottomBar = {
        BottomButtonBar(
            buttonTitle, modifier = Modifier.fillMaxWidth().bottomBarPadding(), enabled = true, onRightButtonPress = {
                viewModel?.logEvent(CameraAction.ContinuePressed(offerUuid, buttonTitle, defaultVariant))
                onContinuePress()
            }
        )
    }, containerColor = Palette.background) {
        // An explicit empty Modifier is passed, so the content gets no Scaffold padding and only
        // fills width, centred.
        explainerBox(Modifier)
    }
}

@Composable
private fun explainerBox(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {

        StyledText(stringResource(R.string.explainer_description), TextStyleToken.Body.regular, color = Palette.Text.primary)
    }
}
