/*
 * Shows the redeem bottom sheet held in CoreOfferRedeemState, or nothing when the state has none,
 * by calling RedeemBottomSheet with the state's payment method and three actions. The help action
 * sends RequestHelpNavigation to onEvent, the close action is onDismiss passed through as is, and
 * the sheet action calls expandBottomSheet with the captured scope and sheet state. Both built
 * actions sit in K/E composer groups and are rebuilt only when a composer check on a captured
 * value returns true or w() yields Composer.Empty.
 */
package com.rallara.mobile.common.coreoffer.system.presentation.children.redeem

import androidx.compose.runtime.Composer
import com.rallara.mobile.common.design.components.bottomsheet.UpsideBottomSheetState
import com.rallara.mobile.common.coreoffer.system.presentation.children.redeem.viewmodel.RedeemEvent
import k20.RedeemBottomSheetKt
import q20.CoreOfferRedeemState
import sq0.d0_2

/**
 * Composable lambda for rendering the bottom sheet modal for redemption flows.
 */
class BottomSheetContent(
    private val redeemState: CoreOfferRedeemState,
    private val onEvent: (RedeemEvent) -> Unit,
    private val onDismiss: () -> Unit,
    private val scope: d0_2,
    private val sheetState: UpsideBottomSheetState,
) : Function2<Composer, Int, Unit> {
    /**
     * Renders the appropriate bottom sheet based on current state.
     */
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Only bits 0 and 1 of changed are tested: with changed = 2 the body is skipped if
        // composer.h() is true, while 0, 1 or 3 always renders.
        if ((changed and 3) == 2 && composer.h()) {
            composer.D()
        } else {
            // Extract current bottom sheet state
            val bottomSheet = redeemState.bottomSheet

            // Early return if no sheet to display
            if (bottomSheet == null) return

            val paymentMethod = redeemState.paymentMethod

            composer.K(875099391)
            val helpInvalid = composer.J(onEvent)
            var onHelpClick = composer.w()
            if (helpInvalid || onHelpClick == Composer.Empty) {
                onHelpClick = { onEvent(RedeemEvent.RequestHelpNavigation) }
                composer.p(onHelpClick)
            }
            val helpAction = onHelpClick as Function0<Unit>
            composer.E()

            val onCloseClick = onDismiss

            composer.K(875105566)
            // Kotlin's or on Booleans is eager, so both y calls run on every pass; with || the
            // sheetState check would be left out whenever the scope check returns true.
            val sheetInvalid = composer.y(scope) or composer.y(sheetState)
            var onSheetDismiss = composer.w()
            if (sheetInvalid || onSheetDismiss == Composer.Empty) {
                onSheetDismiss = { expandBottomSheet(scope, sheetState) }
                composer.p(onSheetDismiss)
            }
            val sheetAction = onSheetDismiss as Function0<Unit>
            composer.E()

            // Render the bottom sheet content
            RedeemBottomSheetKt.RedeemBottomSheet(
                bottomSheet,
                paymentMethod,
                helpAction,
                onCloseClick,
                sheetAction,
                null,
                composer,
                0,
                32,
            )
        }
    }

    companion object {
        /**
         * Launches the sheet coroutine in the given scope.
         */
        @JvmStatic
        fun expandBottomSheet(
            coroutineScope: d0_2,
            sheetState: UpsideBottomSheetState,
        ) {
            val coroutine = ExpandSheetCoroutine(sheetState, null)
            kotlinx.coroutines.a_2.c(
                coroutineScope,
                null,
                null,
                coroutine,
                3,
            )
        }
    }
}
