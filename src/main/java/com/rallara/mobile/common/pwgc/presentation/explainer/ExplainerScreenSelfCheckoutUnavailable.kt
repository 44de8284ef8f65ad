/*
 * Works like ExplainerScreen: it logs a visit once, then logs back, help and continue events
 * before calling the matching callbacks. Every event is tagged with the SelfCheckoutUnavailable
 * variant. Two parts differ: the bottom bar uses ExplainerBottomButton, and the body is
 * SelfCheckoutUnavailableContent. A null view model turns off logging only, and the navigation
 * callbacks still fire.
 */
package com.rallara.mobile.common.pwgc.presentation.explainer

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.rallara.mobile.common.pwgc.presentation.explainer.bottombutton.ExplainerBottomButton
import com.rallara.mobile.common.design.theme.Palette
import com.rallara.mobile.common.design.components.topbar.UpsideTopAppBar
import com.rallara.mobile.shared.util.analytics.Variant
import org.koin.core.context.GlobalContext
import com.rallara.consumer.android.R
import com.rallara.mobile.common.pwgc.presentation.explainer.viewmodel.ExplainerEvent
import com.rallara.mobile.common.pwgc.presentation.explainer.viewmodel.ExplainerViewModel

/**
 * This variant lets analytics tell these events apart from the same actions on the default
 * explainer.
 */
private val defaultVariant = Variant.SelfCheckoutUnavailable

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExplainerScreenSelfCheckoutUnavailable(
    onBackPress: () -> Unit,
    onHelpClick: () -> Unit,
    onContinuePress: () -> Unit,
    offerUuid: String,
    viewModel: ExplainerViewModel? = GlobalContext.get().get(),
){
    // The same string labels the button and fills both the visit event and the continue event, so
    // logged and shown titles match.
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
                    Icon(painterResource(id = R.drawable.help), contentDescription = null)
                }
            }
        )
    }, bottomBar = {
        ExplainerBottomButton(
            title = buttonTitle,
            onClick = {
                viewModel?.logEvent(ExplainerEvent.ContinuePressed(offerUuid, buttonTitle, defaultVariant))
                onContinuePress()
            }
        )
    }, containerColor = Palette.background) {
        // The body receives no offer id or view model, so all event logging for this screen stays
        // in the bars above.
        SelfCheckoutUnavailableContent()

    }
}
