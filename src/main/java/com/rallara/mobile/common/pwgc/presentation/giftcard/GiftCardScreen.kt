/*
 * Shows one gift card. Its state comes from GiftCardViewModel's stateFlow; its actions go back as
 * intents. An effect run on entry logs the view, then asks for the card and marks the page loaded.
 * While loading, or before any result, only the skeleton is drawn. After that, the scaffold shows
 * either the card with Done, or a retry button when the load failed.
 */
package com.rallara.mobile.common.pwgc.presentation.giftcard

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.arkivanov.decompose.ComponentContext
import com.rallara.consumer.android.R
import com.rallara.mobile.common.design.components.buttons.PrimaryButton
import com.rallara.mobile.common.design.components.topbar.UpsideTopAppBar
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.UpsideColors
import com.rallara.mobile.common.main.navigation.args.GiftCardArgs
import com.rallara.mobile.common.pwgc.presentation.PayWithAppScreenLabel
import com.rallara.mobile.common.pwgc.presentation.giftcard.components.InstructionText
import com.rallara.mobile.common.pwgc.presentation.giftcard.components.VirtualGiftCard
import com.rallara.mobile.common.pwgc.presentation.giftcard.viewmodel.GiftCardAnalyticEvent
import com.rallara.mobile.common.pwgc.presentation.giftcard.viewmodel.GiftCardIntent
import com.rallara.mobile.common.pwgc.presentation.giftcard.viewmodel.GiftCardViewModel
import com.rallara.mobile.common.util.presentation.mvi.injectViewModel

/**
 * The bought gift card: the skeleton while it is issued, then the card with its number and PIN,
 * the instructions and Done (which closes the flow); a failure offers to load it again.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GiftCardScreen(
    componentContext: ComponentContext,
    args: GiftCardArgs,
    onClose: () -> Unit,
    model: GiftCardViewModel = injectViewModel<GiftCardViewModel, GiftCardScope>(componentContext, args),
) {
    // collectAsState redraws the screen on each state the view model emits.
    val state by model.stateFlow.collectAsState()
    // The card is loaded (it is polled until issued) once the screen is shown.
    LaunchedEffect(Unit) {
        // The second argument is always null at this call.
        model.trackAnalyticEvent(GiftCardAnalyticEvent.ScreenViewed(args.offerUuid, null, args.transactFlow))
        model.onIntent(GiftCardIntent.LoadGiftCardAction)
        // Sent after the load intent, in this order.
        model.onIntent(GiftCardIntent.PageLoadedAction)
    }
    val uiModel = state.uiModel
    // Covers the first frames too: before any load, uiModel is null and there is no error, so the
    // skeleton shows rather than an empty scaffold.
    if (state.isLoading || (uiModel == null && !state.isError)) {
        // Back on the skeleton closes the flow, as Done does.
        GiftCardScreenSkeleton(onBackPress = onClose)
        return
    }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { UpsideTopAppBar(title = "", onBackClick = onClose, actions = { PayWithAppScreenLabel() }) },
        containerColor = UpsideColors.background,
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .padding(horizontal = Spacing.medium)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(Spacing.XXLARGE),
        ) {
            // Reaching here with a null uiModel means isError is set and loading has finished, so
            // the else branch is the failure case.
            if (uiModel != null) {
                VirtualGiftCard(uiModel)
                InstructionText()
                // Done and the top bar's back both call onClose.
                PrimaryButton(text = stringResource(R.string.done), modifier = Modifier.fillMaxWidth(), onClick = onClose)
            } else {
                // Retry sends the same load intent as the first load, without the analytics or
                // page loaded intents.
                PrimaryButton(
                    text = stringResource(R.string.error_state),
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { model.onIntent(GiftCardIntent.LoadGiftCardAction) },
                )
            }
        }
    }
}
