/*
 * Shows a location-permission prompt inside a bottom sheet, with an illustration, a title, a
 * description, three bulleted reasons and two full-width buttons. The caller supplies the button
 * labels and click handlers. LocationPermissionBottomSheet builds the sheet's column and hands the
 * bulleted list to Reasons. The caller's UpsideBottomSheetState drives the sheet, and
 * releaseBottomSheetLock is called when the effect tied to its sheetState is disposed. Test tags
 * on the column and on both buttons let UI tests find them.
 */
package com.rallara.mobile.common.permissions.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.rallara.mobile.common.design.components.bottomsheet.BottomSheet
import com.rallara.mobile.common.design.components.bottomsheet.UpsideBottomSheetState
import com.rallara.mobile.common.design.components.buttons.PrimaryButton
import com.rallara.mobile.common.design.components.buttons.SecondaryButton
import com.rallara.mobile.common.design.components.buttons.ButtonStyle
import com.rallara.mobile.common.design.components.common.NavigationBarSpacer

import androidx.compose.ui.res.painterResource
import dev.icerock.moko.resources.compose.painterResource
import com.rallara.mobile.common.design.resources.IconResources
import com.rallara.mobile.common.design.resources.StringResources
import androidx.compose.ui.res.stringResource
import dev.icerock.moko.resources.compose.stringResource
import com.rallara.mobile.common.design.theme.PrimaryTextColor
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.bodyTextStyle
import com.rallara.mobile.common.design.theme.titleTextStyle

/**
 * The button labels come from the caller, so the same layout can show different wording. Clicks
 * only invoke the given lambdas, and nothing here dismisses the sheet, so any hiding is up to the
 * callbacks.
 */
@Composable
fun LocationPermissionBottomSheet(
    bottomSheetState: UpsideBottomSheetState,
    onPositiveButtonClick: () -> Unit,
    onNegativeButtonClick: () -> Unit,
    positiveCta: String,
    negativeCta: String,
) {
    // Releases the sheet state when this composable leaves the composition
    DisposableEffect(bottomSheetState.sheetState) {
        // The effect is keyed on sheetState, so if a different sheetState object arrives, the old
        // effect is disposed and the lock is released before a new effect starts, not only when
        // the composable leaves composition.
        onDispose { bottomSheetState.releaseBottomSheetLock() }
    }
    BottomSheet(
        state = bottomSheetState,
        sheetContent = {
        Column(modifier = Modifier
            .fillMaxWidth()
            .testTag("LocationPermissionBottomSheet")) {
            Spacer(modifier = Modifier.height(Spacing.large))
            // A null contentDescription makes accessibility services skip this image, so the title
            // and description text carry the meaning.
            Image(painterResource(IconResources.locationPermission),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterHorizontally)
                )
            Spacer(modifier = Modifier.height(Spacing.extraLarge))
            Text(text = stringResource(StringResources.locationPermissionTitle),
                color = PrimaryTextColor,
                style = titleTextStyle())
            Spacer(modifier = Modifier.height(Spacing.extraLarge))
            Text(text = stringResource(StringResources.locationPermissionDescription),
                color = PrimaryTextColor,
                style = bodyTextStyle())
            Spacer(modifier = Modifier.height(Spacing.extraLarge))
                // Reasons fills the width and spaces its own rows, so only the outer gaps are set
                // here.
                Reasons()
            Spacer(modifier = Modifier.height(Spacing.extraLarge))
            // UI tests look up the tags "TestTagPositiveButton" and "TestTagNegativeButton", so
            // renaming them breaks those tests.
            PrimaryButton(text = positiveCta,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("TestTagPositiveButton"),
                onClick = onPositiveButtonClick)
            Spacer(modifier = Modifier.height(Spacing.medium))
            SecondaryButton(text = negativeCta,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("TestTagNegativeButton"),
                buttonStyle = ButtonStyle.DefaultStyle,
                onClick = onNegativeButtonClick)
            // This is the last child, so any space it adds sits below both buttons.
            NavigationBarSpacer()
        }

    })
}

/**
 * Shows three fixed rows, each with a bullet icon, a small gap and one string resource.
 * spacedBy(Spacing.small) puts the gap only between rows, not before the first or after the last.
 * Adding a reason means adding another row with its own string resource.
 */
@Composable
fun Reasons() {
    Column(modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Spacing.small)){
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The bullet is decorative, so its contentDescription is null and only the reason text
            // is announced.
            Image(painterResource(IconResources.reasonBullet),
                contentDescription = null
                )
            Spacer(modifier = Modifier.width(Spacing.small))
            Text(text = stringResource(StringResources.locationPermissionFirstReason))
        }
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(painterResource(IconResources.reasonBullet),
                contentDescription = null
            )
            Spacer(modifier = Modifier.width(Spacing.small))
            Text(text = stringResource(StringResources.locationPermissionSecondReason))
        }
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(painterResource(IconResources.reasonBullet),
                contentDescription = null
            )
            Spacer(modifier = Modifier.width(Spacing.small))
            Text(text = stringResource(StringResources.locationPermissionThirdReason))
        }
    }

}
