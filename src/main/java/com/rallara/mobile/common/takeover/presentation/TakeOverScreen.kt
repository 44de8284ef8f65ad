/*
 * Renders a full-screen take-over page from a view model's state, sends user intents back to it,
 * and forwards its one-off events to a navigator. TakeOverScreen collects the state, sends Init
 * once, and passes the state and intent callback to TakeOverScaffold. The scaffold cross-fades
 * between a centered content column and a progress spinner, depending on isLoading. The column
 * shows TakeOverBody, which has an action button, in ForceUpgrade mode and TakeOverIntro in every
 * other mode. Both fall back to bundled strings when the state's title or subtitle is null.
 */
package com.rallara.mobile.common.takeover.presentation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.rallara.mobile.common.design.components.buttons.PrimaryButton
import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.takeover.presentation.viewmodel.TakeOverIntent
import com.rallara.mobile.common.takeover.presentation.viewmodel.TakeOverMode
import com.rallara.mobile.common.takeover.presentation.viewmodel.TakeOverViewModel
import com.rallara.mobile.common.util.presentation.mvi.EventWatcher
import com.rallara.mobile.common.util.presentation.mvi.injectViewModel
import dev.icerock.moko.resources.compose.painterResource
import dev.icerock.moko.resources.compose.stringResource
import com.rallara.mobile.common.takeover.presentation.navigation.Navigator
import org.koin.core.context.GlobalContext
import com.rallara.mobile.shared.MR
import com.rallara.mobile.common.takeover.presentation.viewmodel.TakeOverState
import com.rallara.mobile.common.design.theme.Dimens
import com.rallara.mobile.common.design.theme.UpsideColors
import com.rallara.mobile.common.design.theme.bodyTextStyle
import com.rallara.mobile.common.design.theme.titleTextStyle

/**
 * By default the view model is injected for this componentContext and mode, and the navigator is
 * fetched from the global Koin container, so callers only need to pass those two arguments.
 */
@Composable
fun TakeOverScreen(
    componentContext: ComponentContext,
    mode: TakeOverMode,
    model: TakeOverViewModel = injectViewModel<TakeOverViewModel, TakeOverScope>(componentContext, mode),
    navigator: Navigator = GlobalContext.get().get()
) {
    val state by model.stateFlow.collectAsState()

    // Keyed on Unit, so Init is sent once when the screen enters composition, not on every
    // recomposition; it is sent again only if the screen leaves and re-enters composition.
    LaunchedEffect(Unit) {
        model.onIntent(TakeOverIntent.Init)
    }

    // The scaffold gets plain state and a callback, not the view model, so it can be drawn from
    // any TakeOverState.
    TakeOverScaffold(state, model::onIntent)

    // Each event from model.event is handed straight to navigator.navigate; this composable does
    // not inspect events.
    EventWatcher(model.event) { event -> navigator.navigate(event) }
}

@Composable
fun TakeOverScaffold(
    state: TakeOverState,
    onIntent: (TakeOverIntent) -> Unit
) {
    // This block and the spinner below read the same isLoading flag with opposite values, so while
    // a fade runs both can be briefly on screen together.
    Scaffold(
        modifier = Modifier.fillMaxSize().navigationBarsPadding(),
        containerColor = UpsideColors.background
    ) { paddingValues ->
        AnimatedVisibility(
            visible = !state.isLoading,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Column(
                modifier = Modifier.fillMaxSize().padding(paddingValues),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                // Only ForceUpgrade shows a button; the intro has none, so in other modes this
                // screen sends no ActionClicked intent.
                if (state.mode == TakeOverMode.ForceUpgrade) {
                    TakeOverBody(state, onIntent)
                } else {
                    TakeOverIntro(state)
                }
            }
        }
    }
    // Drawn over the scaffold while its content is hidden
    AnimatedVisibility(
        visible = state.isLoading,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // The spinner box sits outside the Scaffold, so it ignores paddingValues and centers in
        // the full available area.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}

@Composable
fun TakeOverIntro(state: TakeOverState) {
    // Padding comes after size, so each image keeps its fixed box size and its drawing shrinks by
    // spacingSmall on each side.
    Image(
        painter = painterResource(MR.images.bottles),
        contentDescription = null,
        modifier = Modifier
            .size(illustrationSizeLarge)
            .padding(horizontal = Dimens.spacingSmall)
    )
    Spacer(Modifier.height(Dimens.spacingLarge))
    Image(
        painter = painterResource(MR.images.ic_image_paper_money),
        contentDescription = null,
        modifier = Modifier
            .size(illustrationSizeSmall)
            .padding(horizontal = Dimens.spacingSmall)
    )
    Spacer(Modifier.height(Dimens.spacingMedium))
    // A null title falls back to the default title resource; any non-null value from state is
    // shown as it is.
    Text(
        text = state.title ?: stringResource(MR.strings.take_over_default_title),
        style = titleTextStyle,
        textAlign = TextAlign.Center
    )
    Spacer(Modifier.height(Dimens.spacingSmall))
    Text(
        modifier = Modifier.padding(horizontal = Dimens.spacingSmall),
        text = state.subtitle ?: stringResource(MR.strings.take_over_default_body),
        style = bodyTextStyle,
        textAlign = TextAlign.Center
    )
}

@Composable
fun TakeOverBody(
    state: TakeOverState,
    onIntent: (TakeOverIntent) -> Unit
) {
    Image(
        painter = painterResource(MR.images.pay_envelope),
        contentDescription = null,
        modifier = Modifier
            .size(illustrationSizeLarge)
            .padding(horizontal = Dimens.spacingSmall)
    )
    Spacer(Modifier.height(Dimens.spacingMedium))
    // The fallbacks here are different string resources from the intro's, so the two modes have
    // separate default copy.
    Text(
        text = state.title ?: stringResource(MR.strings.take_over_title_copy),
        style = titleTextStyle,
        textAlign = TextAlign.Center
    )
    Spacer(Modifier.height(Dimens.spacingSmall))
    Text(
        text = state.subtitle ?: stringResource(MR.strings.take_over_body_copy),
        style = bodyTextStyle,
        textAlign = TextAlign.Center
    )
    Spacer(Modifier.height(Dimens.spacingSmall))
    // The label always comes from resources, not state; a click only sends ActionClicked, and the
    // view model decides what follows.
    PrimaryButton(
        text = stringResource(MR.strings.take_over_body_link),
        onClick = { onIntent(TakeOverIntent.ActionClicked) }
    )
}

/**
 * The small size is used only for the intro's second image; the other illustrations use the large
 * size, which is 10.dp bigger.
 */
val illustrationSizeSmall = 180.dp

val illustrationSizeLarge = 190.dp
