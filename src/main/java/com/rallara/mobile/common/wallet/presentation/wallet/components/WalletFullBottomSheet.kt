/*
 * Renders a modal sheet saying the wallet is full, with a title, a body that has the count
 * formatted into it, and a full-width button. The caller owns the sheet state and decides when the
 * sheet opens. The only call here that changes that state is the button's, which hides the sheet
 * from a coroutine tied to this composition.
 */
package com.rallara.mobile.common.wallet.presentation.wallet.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.rallara.mobile.common.design.components.bottomsheet.BottomSheet
import com.rallara.mobile.common.design.components.bottomsheet.UpsideBottomSheetState
import com.rallara.mobile.common.design.components.buttons.PrimaryButton
import com.rallara.mobile.common.design.components.common.NavigationBarSpacer
import com.rallara.mobile.common.util.presentation.modifiers.testId
import kotlinx.coroutines.launch
import com.rallara.mobile.common.design.resources.localized
import androidx.compose.ui.res.stringResource
import dev.icerock.moko.resources.compose.stringResource
import com.rallara.mobile.common.design.resources.Strings
import com.rallara.mobile.common.design.theme.BodyTextStyles
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.TextFieldStyles

/**
 * Shows the wallet-full message for the given count; its button closes it. Otherwise visibility is driven by the caller's
 * bottomSheetState.
 */
@Composable
fun WalletFullBottomSheet(count: Int, bottomSheetState: UpsideBottomSheetState) {

    // The click handler is not a coroutine, so hide() is launched in this scope. The scope is
    // remembered across recompositions and is cancelled when the composable leaves the
    // composition.
    val scope = rememberCoroutineScope()
    // A single value passed to PaddingValues pads all four sides of the sheet equally.
    val sheetPadding = Spacing.sheetEdge
    BottomSheet(
        state = bottomSheetState,
        sheetPadding = PaddingValues(sheetPadding),
        sheetContent = {
            Column(
                modifier = Modifier
                    .padding(vertical = Spacing.contentVertical)
                    .testId("WalletFullBottomSheet.Dialog")
            ) {
                Text(
                    text = stringResource(Strings.wallet_full_sheet_title),
                    modifier = Modifier.padding(bottom = Spacing.titleBottom),
                    style = TextFieldStyles.title()
                )
                // The count is formatted into the body string, so the resource must take one argument.
                Text(
                    text = stringResource(Strings.wallet_full_sheet_body, count),
                    modifier = Modifier.padding(bottom = Spacing.bodyBottom),
                    style = BodyTextStyles.body()
                )

                PrimaryButton(
                    text = stringResource(Strings.wallet_full_sheet_button),
                    modifier = Modifier.fillMaxWidth(1f),
                    onClick = {
                        scope.launch {
                            // The click only hides the sheet, and no callback reaches the caller.
                            bottomSheetState.hide()
                        }
                    }
                )

                // Kept as the last child so any space it adds falls below the button.
                NavigationBarSpacer()
            }
        }
    )
}
