/*
 * Renders the notification permission prompt inside the shared BottomSheet, driven by the given
 * UpsideBottomSheetState: a title and a description from string resources, then a full-width
 * primary and secondary button. The buttons' labels and click handlers all come from the caller.
 * The composable itself requests no permission and never closes the sheet, so what a click does is
 * left entirely to the callbacks. Its only side effect is giving back the state's sheet lock when
 * it is disposed.
 */
package com.rallara.mobile.common.permissions.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.rallara.consumer.android.R
import com.rallara.mobile.common.design.components.bottomsheet.BottomSheet
import com.rallara.mobile.common.design.components.bottomsheet.UpsideBottomSheetState
import com.rallara.mobile.common.design.components.buttons.PrimaryButton
import com.rallara.mobile.common.design.components.buttons.SecondaryButton
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.bodyTextStyle
import com.rallara.mobile.common.design.theme.titleTextStyle

/** Asks for the notification permission: title, description, then the two buttons the caller labels and handles. */
@Composable
fun NotificationPermissionBottomSheet(
    bottomSheetState: UpsideBottomSheetState,
    onPositiveButtonClick: () -> Unit,
    onNegativeButtonClick: () -> Unit,
    positiveCta: String,
    negativeCta: String,
) {
    // Gives the shared sheet lock back when the sheet leaves the composition, as the location sheet does.
    DisposableEffect(bottomSheetState.sheetState) {
        // The effect is keyed on sheetState, so passing a different sheet state also disposes it
        // and releases the lock, not only leaving the composition.
        onDispose { bottomSheetState.releaseBottomSheetLock() }
    }
    // The content column carries the test tag "NotificationPermissionBottomSheet"; renaming it
    // changes how the sheet is found by tag.
    BottomSheet(state = bottomSheetState, sheetContent = {
        Column(modifier = Modifier.fillMaxWidth().testTag("NotificationPermissionBottomSheet")) {
            Text(stringResource(R.string.notification_permission_sheet_title), style = titleTextStyle())
            Spacer(Modifier.height(Spacing.medium))
            Text(stringResource(R.string.notification_permission_sheet_description), style = bodyTextStyle())
            // The larger spacing separates the text block from the buttons, while the title and
            // description sit closer together.
            Spacer(Modifier.height(Spacing.large))
            // The positive action is the primary-styled button and comes first; both labels are
            // the caller's, so the sheet has no button text of its own.
            PrimaryButton(text = positiveCta, modifier = Modifier.fillMaxWidth(), onClick = onPositiveButtonClick)
            SecondaryButton(text = negativeCta, modifier = Modifier.fillMaxWidth(), onClick = onNegativeButtonClick)
        }
    })
}
