package com.rallara.mobile.common.main.presentation.main.warning

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import com.rallara.mobile.common.design.components.bottomsheet.UpsideBottomSheetState
import com.rallara.mobile.common.design.components.bottomsheet.rememberUpsideBottomSheetState
import com.rallara.mobile.common.discovery.presentation.uimodel.ClaimWarningDialogUiModel
import com.rallara.mobile.common.main.presentation.main.MainRootComponent
import com.rallara.mobile.common.main.presentation.main.store.MainStore
import kotlinx.coroutines.launch
import sheet.UpsideBottomSheet
import text.resolveText

/**
 * Shows the claim warning sheet while the latest store label is ShowClaimWarningBottomSheet; any
 * other label or null renders nothing.
 */
@Composable
fun ClaimWarningBottomSheetContent(
    component: MainRootComponent
) {
    // Starts as null until the first label arrives, so nothing shows on first composition.
    val label by component.labels().collectAsState(null)
    val scope = rememberCoroutineScope()

    if (label is MainStore.Label.ShowClaimWarningBottomSheet) {
        // The cast repeats the check because label is a delegated property and cannot be
        // smart-cast.
        val claimOfferWarning = (label as MainStore.Label.ShowClaimWarningBottomSheet).claimOfferWarning
        val warningDialogUiModel = claimOfferWarning.dialog

        // Starts hidden so the show call in the effect below animates it in.
        val state = rememberUpsideBottomSheetState(UpsideBottomSheetState.SheetValue.Hidden, true)
        // Exhaustive over DialogType; a new dialog type needs a matching analytics modal type.
        val analyticModalType = when (claimOfferWarning.dialog.type) {
            ClaimWarningDialogUiModel.DialogType.ClaimedRecently -> MainStore.AnalyticEvent.ModalType.ClaimedRecently
            ClaimWarningDialogUiModel.DialogType.BusinessClosed -> MainStore.AnalyticEvent.ModalType.BusinessClosed
        }

        // Keyed on sheetValue, so the dispose hook runs on each sheet value change and when this
        // leaves composition.
        DisposableEffect(state.sheetValue) {
            SheetHideOnDispose(state)
        }

        // Resolved once per composition so the button and its analytics event carry the same text.
        val primaryCtaText = resolveText(warningDialogUiModel.primaryCta)
        val secondaryCtaText = resolveText(warningDialogUiModel.secondaryCta)
        val offerTitle = resolveText(claimOfferWarning.offer.title)
        UpsideBottomSheet(
            state = state,
            titleText = resolveText(warningDialogUiModel.title),
            descriptionText = resolveText(warningDialogUiModel.description),
            infoText = warningDialogUiModel.info?.let { resolveText(it) },
            primaryCtaText = primaryCtaText,
            secondaryCtaText = secondaryCtaText,
            onCtaPrimaryClick = {
                component.onAnalyticEvent(
                    MainStore.AnalyticEvent.ModalButtonClicked(
                        analyticModalType,
                        claimOfferWarning.offer,
                        primaryCtaText,
                        offerTitle
                    )
                )
                scope.launch { state.hide() }
            },
            onCtaSecondaryClick = {
                component.onAnalyticEvent(
                    MainStore.AnalyticEvent.ModalButtonClicked(
                        analyticModalType,
                        claimOfferWarning.offer,
                        secondaryCtaText,
                        offerTitle
                    )
                )
                scope.launch { state.hide() }
            },
        )

        // Report the modal as viewed, then bring the sheet up
        LaunchedEffect(label) {
            // Logs the view once per distinct label, not on every recomposition.
            component.onAnalyticEvent(
                MainStore.AnalyticEvent.ModalViewed(
                    analyticModalType,
                    claimOfferWarning.offer
                )
            )
            // Suspends until the show animation ends; it is cancelled if the label changes first.
            state.show()
        }
    }
}
