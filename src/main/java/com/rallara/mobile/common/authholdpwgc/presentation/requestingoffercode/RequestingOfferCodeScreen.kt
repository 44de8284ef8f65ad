/*
 * Draws the requesting offer code screen from the view model's state and forwards its one kind of
 * event. On entry it asks the view model for the code once. While the state says a request is
 * running it shows a spinner; otherwise it shows a message with retry and close buttons. Retry
 * sends the same intent as entry, so the view model restarts the whole request and poll. The gift
 * card id from the view model's event and the close action go to the caller's callbacks.
 */
package com.rallara.mobile.common.authholdpwgc.presentation.requestingoffercode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.arkivanov.decompose.ComponentContext
import com.rallara.consumer.android.R
import com.rallara.mobile.common.authholdpwgc.presentation.requestingoffercode.viewmodel.RequestingOfferCodeArgs
import com.rallara.mobile.common.authholdpwgc.presentation.requestingoffercode.viewmodel.RequestingOfferCodeIntent
import com.rallara.mobile.common.authholdpwgc.presentation.requestingoffercode.viewmodel.RequestingOfferCodeLabel
import com.rallara.mobile.common.authholdpwgc.presentation.requestingoffercode.viewmodel.RequestingOfferCodeViewModel
import com.rallara.mobile.common.design.components.buttons.PrimaryButton
import com.rallara.mobile.common.design.components.buttons.SecondaryButton
import com.rallara.mobile.common.design.components.topbar.UpsideTopAppBar
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.UpsideColors
import com.rallara.mobile.common.util.presentation.mvi.EventWatcher
import com.rallara.mobile.common.util.presentation.mvi.injectViewModel

/**
 * The auth hold's offer code being requested: a spinner while it is requested and polled, the
 * error with a retry; close leaves the flow, an issued code hands its gift card on.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RequestingOfferCodeScreen(
    componentContext: ComponentContext,
    args: RequestingOfferCodeArgs,
    onOfferCodeReady: (giftCardId: String) -> Unit,
    onClose: () -> Unit,
    model: RequestingOfferCodeViewModel = injectViewModel<RequestingOfferCodeViewModel, RequestingOfferCodeScope>(componentContext, args),
) {
    // The view model's initial state has isRequesting true, so the spinner shows from the first
    // frame, before the request starts.
    val state by model.stateFlow.collectAsState()
    // Keyed on Unit, this runs once each time the screen enters composition and not on
    // recomposition, so a state change does not resend the request.
    LaunchedEffect(Unit) { model.onIntent(RequestingOfferCodeIntent.RequestOfferCode) }
    // Each OfferCodeReady event hands its giftCardId to the caller; the when has one branch
    // because the label type has one case.
    EventWatcher(model.event) { event ->
        when (event) {
            is RequestingOfferCodeLabel.OfferCodeReady -> onOfferCodeReady(event.giftCardId)
        }
    }
    // The top bar's back arrow calls onClose, just as the close button does.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { UpsideTopAppBar(title = "", onBackClick = onClose) },
        containerColor = UpsideColors.background,
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).padding(Spacing.medium),
            verticalArrangement = Arrangement.spacedBy(Spacing.medium, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Only isRequesting picks the branch; the state's error text is not shown here, and
            // the failure message is a fixed string resource.
            if (state.isRequesting) {
                CircularProgressIndicator()
                Text(text = stringResource(R.string.requesting_offer_code), style = MaterialTheme.typography.bodyLarge)
            } else {
                Text(text = stringResource(R.string.offer_code_unavailable), style = MaterialTheme.typography.bodyLarge)
                // Retry first moves the state back to requesting, which swaps this branch for the
                // spinner until the next success or failure.
                PrimaryButton(
                    text = stringResource(R.string.retry),
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { model.onIntent(RequestingOfferCodeIntent.RequestOfferCode) },
                )
                SecondaryButton(text = stringResource(R.string.close), modifier = Modifier.fillMaxWidth(), onClick = onClose)
            }
        }
    }
}
