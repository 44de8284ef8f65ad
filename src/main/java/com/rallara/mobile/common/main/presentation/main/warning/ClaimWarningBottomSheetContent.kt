/*
 * Shows the claim warning bottom sheet while the latest store label is
 * ShowClaimWarningBottomSheet, and drops it from composition when any other label follows. The
 * sheet is built from the label's dialog model and starts hidden. A launched effect logs a viewed
 * event and then shows it, and each button logs its tap event and hides it. A disposable effect
 * keyed on the sheet value hands lock release to SheetHideOnDispose.
 */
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
import com.rallara.mobile.common.discovery.presentation.warning.ClaimWarningBottomSheet
import com.rallara.mobile.common.main.presentation.main.MainRootComponent
import com.rallara.mobile.common.main.presentation.main.store.MainStore
import dev.icerock.moko.resources.compose.localized
import kotlinx.coroutines.launch

@Composable
fun ClaimWarningBottomSheetContent(
    component: MainRootComponent
) {
    // The flow starts from null, so nothing renders until the store emits.
    val label by component.labels.collectAsState(null)
    val scope = rememberCoroutineScope()

    if (label is MainStore.Label.ShowClaimWarningBottomSheet) {
        // label is a delegated property, so Kotlin cannot smart-cast it after the is check.
        val claimOfferWarning = (label as MainStore.Label.ShowClaimWarningBottomSheet).claimOfferWarning
        val warningDialogUiModel = claimOfferWarning.dialog

        val state = rememberUpsideBottomSheetState(UpsideBottomSheetState.SheetValue.Hidden, true)
        // The when is exhaustive, so a new DialogType must be mapped here. Its result is shared by
        // the viewed, claim and cancel events.
        val analyticModalType = when (claimOfferWarning.dialog.type) {
            ClaimWarningDialogUiModel.DialogType.ClaimedRecently -> MainStore.AnalyticEvent.ModalType.ClaimedRecently
            ClaimWarningDialogUiModel.DialogType.BusinessClosed -> MainStore.AnalyticEvent.ModalType.BusinessClosed
        }

        // Each change of sheet value disposes the previous effect. Its dispose releases the lock
        // once the sheet is Hidden, and the same check runs when this content leaves composition.
        DisposableEffect(state.getSheetValue()) {
            SheetHideOnDispose(state)
        }

        val primaryCtaText = warningDialogUiModel.positiveCtaText.localized()
        val secondaryCtaText = warningDialogUiModel.negativeCtaText.localized()
        val titleText = warningDialogUiModel.title.localized()
        ClaimWarningBottomSheet(
            title = titleText,
            description = warningDialogUiModel.description.localized(),
            note = warningDialogUiModel.note?.localized(),
            positiveCtaText = primaryCtaText,
            negativeCtaText = secondaryCtaText,
            bottomSheetState = state,
            onPositiveButtonClick = {
                component.logAnalyticEvent(
                    MainStore.AnalyticEvent.OfferClaimTapped(
                        analyticModalType,
                        claimOfferWarning.analyticsProperties,
                        primaryCtaText,
                        titleText
                    )
                )
                scope.launch { state.hide() }
            },
            onNegativeButtonClick = {
                component.logAnalyticEvent(
                    MainStore.AnalyticEvent.ModalCancelTapped(
                        analyticModalType,
                        claimOfferWarning.analyticsProperties,
                        secondaryCtaText,
                    )
                )
                scope.launch { state.hide() }
            },
        )

        // Report the modal as viewed, then bring the sheet up
        LaunchedEffect(label) {
            // Keyed on label, so a new label instance restarts this effect and logs another viewed
            // event.
            component.logAnalyticEvent(
                MainStore.AnalyticEvent.ModalViewed(
                    analyticModalType,
                    claimOfferWarning.analyticsProperties
                )
            )
            state.show()
        }
    }
}
