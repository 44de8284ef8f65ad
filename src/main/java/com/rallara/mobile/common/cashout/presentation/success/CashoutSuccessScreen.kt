/*
 * Draws the cash-out success screen from CashoutSuccessViewModel's state: a header, a share card
 * when a referral code is present, and a rating card when rating state is present. The view model
 * is injected in CashoutSuccessScope with the destination and a CashoutSuccessNavigator whose
 * dismiss calls navigator.leaveCashout. Done goes through the view model as an intent, while
 * system back calls leaveCashout directly. Sharing sends plain text through the system chooser.
 */
package com.rallara.mobile.common.cashout.presentation.success

import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.cashout.presentation.CashoutRootComponentModel
import com.rallara.mobile.common.cashout.presentation.success.components.CashoutSuccessRating
import com.rallara.mobile.common.cashout.presentation.success.components.CashoutSuccessShare
import com.rallara.mobile.common.cashout.presentation.success.components.CashoutSuccessText
import com.rallara.mobile.common.cashout.presentation.success.viewmodel.CashoutSuccessDestination
import com.rallara.mobile.common.cashout.presentation.success.viewmodel.CashoutSuccessIntent
import com.rallara.mobile.common.cashout.presentation.success.viewmodel.CashoutSuccessNavigator
import com.rallara.mobile.common.cashout.presentation.success.viewmodel.CashoutSuccessViewModel
import com.rallara.mobile.common.util.presentation.mvi.injectViewModel
import dev.icerock.moko.resources.compose.localized
import com.rallara.mobile.common.design.components.buttons.PrimaryButton
import com.rallara.mobile.common.design.components.topbar.UpsideTopAppBar
import com.rallara.mobile.common.design.resources.Strings
import com.rallara.mobile.common.design.resources.localizedString
import com.rallara.mobile.common.design.theme.Dimens

/** The cash-out went through: where it went, the referral to share, the rating card, and Done, which leaves the flow. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun CashoutSuccessScreen(
    componentContext: ComponentContext,
    destination: CashoutSuccessDestination,
    navigator: CashoutRootComponentModel,
    viewModel: CashoutSuccessViewModel = injectViewModel<CashoutSuccessViewModel, CashoutSuccessScope>(
        componentContext, destination, CashoutSuccessNavigator(navigator::leaveCashout)
    ),
) {
    // collectAsState recomposes the screen on each new state, so every card below reflects the
    // latest one.
    val state by viewModel.stateFlow.collectAsState()
    // Taken during composition and used later by the share click to start the chooser activity.
    val context = LocalContext.current
    // Back leaves the flow too: the withdrawal is made, so the summary is not shown again.
    BackHandler { navigator.leaveCashout() }
    // Done sits in the bottom bar, so it stays in place while the column above grows with the
    // share and rating cards.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { UpsideTopAppBar(title = localizedString(Strings.cashoutSuccessTitle)) },
        bottomBar = {
            PrimaryButton(
                text = localizedString(Strings.done),
                modifier = Modifier.fillMaxWidth().padding(Dimens.horizontalPadding),
                onClick = { viewModel.onIntent(CashoutSuccessIntent.Done) },
            )
        },
    ) { paddingValues ->
        Column(
            modifier = Modifier.fillMaxSize().padding(paddingValues).padding(Dimens.horizontalPadding),
            verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
        ) {
            // localized() resolves the StringDesc header against the current locale at composition
            // time.
            CashoutSuccessText(state.header.localized())
            // The user's referral code, shared with the referral program's invite.
            val share = state.shareContent
            // Draws the share card only when a referral is present. If shareContent is null, the
            // shared text falls back to the bare code: with shareContent "Join me" and code "ABC"
            // the text is "Join me", and with shareContent null it is "ABC".
            state.referral?.let { referral ->
                CashoutSuccessShare(referral.code, onShareClick = {
                    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, share?.text ?: referral.code)
                    context.startActivity(Intent.createChooser(send, null))
                })
            }
            // The card gets viewModel::onIntent, so whatever intents it builds reach the view
            // model unchanged. When rating is null, nothing is drawn.
            state.rating?.let { CashoutSuccessRating(it.state, viewModel::onIntent) }
        }
    }
}
