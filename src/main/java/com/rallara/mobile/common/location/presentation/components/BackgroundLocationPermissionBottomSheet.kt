/*
 * Shows a bottom sheet that asks the user for background location permission, with an
 * illustration, a heading, a description and two full-width buttons whose clicks go straight to
 * the caller's callbacks. Showing the sheet is left to whoever owns bottomSheetState. This
 * composable only hides the sheet, from a disposal effect, when it leaves the composition or the
 * sheet state changes. Test tags on the column and on both buttons let UI tests find the sheet and
 * its two actions.
 */
package com.rallara.mobile.common.location.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch

import com.rallara.mobile.common.design.components.bottomsheet.BottomSheet
import com.rallara.mobile.common.design.components.bottomsheet.UpsideBottomSheetState
import com.rallara.mobile.common.design.components.buttons.PrimaryButton
import com.rallara.mobile.common.design.components.buttons.SecondaryButton
import com.rallara.mobile.common.design.components.buttons.ButtonStyle
import com.rallara.mobile.common.design.components.common.NavigationBarSpacer

import androidx.compose.ui.res.stringResource
import dev.icerock.moko.resources.compose.stringResource

import com.rallara.consumer.android.R

import com.rallara.mobile.common.design.theme.BodyTextStyles
import com.rallara.mobile.common.design.theme.UpsideColors
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.TextFieldStyles

@Suppress("LongMethod")
@Composable
fun BackgroundLocationPermissionBottomSheet(
    bottomSheetState: UpsideBottomSheetState,
    onPositiveButtonClick: () -> Unit,
    onNegativeButtonClick: () -> Unit
) {
    // The caller's state object is passed through unchanged, so its show and hide calls drive this
    // sheet, and the column below is the sheet's only content.
    BottomSheet(
        state = bottomSheetState,
        sheetContent = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("BackgroundLocationPermissionBottomSheet"),
            ) {
                Spacer(Modifier.height(Spacing.XXLARGE))
                // A null contentDescription marks the illustration as decorative, so accessibility
                // services skip it and the title and description carry the meaning.
                Image(
                    painter = painterResource(R.drawable.background_location_permission),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                )
                Spacer(Modifier.height(Spacing.MEDIUM))
                Text(
                    text = stringResource(R.string.background_location_permission_title),
                    style = TextFieldStyles.heading(),
                    color = UpsideColors.TextPrimary,
                )
                Spacer(Modifier.height(Spacing.MEDIUM))
                Text(
                    text = stringResource(R.string.background_location_permission_description),
                    style = BodyTextStyles.body(),
                    color = UpsideColors.TextPrimary,
                )
                Spacer(Modifier.height(Spacing.LARGE))
                // This code adds no hide step on click. Closing the sheet is up to the callback,
                // or to removing this composable, which runs the hide in the disposal effect
                // below.
                PrimaryButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("TestTagPositiveButton"),
                    text = stringResource(R.string.background_location_permission_positive_button),
                    onClick = onPositiveButtonClick,
                )
                Spacer(Modifier.height(Spacing.XXLARGE))
                // The negative action uses the default secondary style. Like the positive button,
                // it only forwards the click and does not close the sheet itself.
                SecondaryButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("TestTagNegativeButton"),
                    buttonStyle = ButtonStyle.DefaultStyle,
                    text = stringResource(R.string.negative_button_label),
                    onClick = onNegativeButtonClick,
                )

                NavigationBarSpacer()
            }
        }
    )

    // Keyed on the sheet's state, so hide() fires when this leaves the composition (or the state
    // is replaced), not when the sheet is shown.
    val scope = rememberCoroutineScope()
    DisposableEffect(bottomSheetState.sheetState) {
        // The scope from rememberCoroutineScope is cancelled once this composable leaves the
        // composition, which is exactly when onDispose runs. Launching with NonCancellable
        // detaches the hide coroutine from that cancelled job, so the hide animation still runs to
        // completion instead of being dropped.
        onDispose { scope.launch(NonCancellable) { bottomSheetState.hide() } }
    }
}
