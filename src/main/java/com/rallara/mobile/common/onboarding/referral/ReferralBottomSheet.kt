package com.rallara.mobile.common.onboarding.referral

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import com.rallara.mobile.common.design.components.bottomsheet.BottomSheet
import com.rallara.mobile.common.design.components.bottomsheet.UpsideBottomSheetState
import com.rallara.mobile.common.design.components.buttons.ButtonStyle
import com.rallara.mobile.common.design.components.buttons.PrimaryButton
import com.rallara.mobile.common.design.components.buttons.SecondaryButton
import com.rallara.mobile.common.design.components.common.NavigationBarSpacer

import androidx.compose.ui.res.painterResource
import dev.icerock.moko.resources.compose.painterResource

import com.rallara.mobile.common.design.resources.IconResources
import com.rallara.mobile.common.design.resources.StringResources

import androidx.compose.ui.res.stringResource
import dev.icerock.moko.resources.compose.stringResource

import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.TextColors
import com.rallara.mobile.common.design.theme.bodyTextStyle
import com.rallara.mobile.common.design.theme.titleTextStyle

/**
 * Referral Bottom Sheet
 *
 * A bottom sheet that displays a referral promotion with an image, a title, a discount message
 * and a positive and a negative action button. The buttons do not dismiss the sheet - the caller
 * is responsible for dismissing it.
 *
 * @param bottomSheetState State holder for the bottom sheet
 * @param discount Discount inserted into the referral message
 * @param onPositiveButtonClick Callback invoked when the positive button is clicked (does not auto-dismiss)
 * @param onNegativeButtonClick Callback invoked when the negative button is clicked
 * @param positiveCtaText Label for the positive button
 * @param negativeCtaText Label for the negative button
 */
@Composable
internal fun ReferralBottomSheet(
    bottomSheetState: UpsideBottomSheetState,
    discount: String,
    onPositiveButtonClick: () -> Unit,
    onNegativeButtonClick: () -> Unit,
    positiveCtaText: String,
    negativeCtaText: String,
) {
    // One tag serves as the column's test tag and content description and as the prefix of both
    // button tags, so renaming it changes all four identifiers tests match on.
    val referralTag = "ReferralBottomSheet"
    // The effect is keyed on the sheet's current value, so each value change disposes the previous
    // effect and releases the shared bottom sheet lock, as does leaving composition. A sheet left
    // open when this composable goes away gives up the lock here rather than through the buttons.
    DisposableEffect(bottomSheetState.getSheetValue()) {
        onDispose {
            bottomSheetState.releaseBottomSheetLock()
        }
    }

    BottomSheet(
        state = bottomSheetState,
        sheetContent = {
            val buttonModifier = Modifier
                .fillMaxWidth()
                .semantics { contentDescription = referralTag }
                .testTag(referralTag)
            Column(
                modifier = buttonModifier
            ) {
                // The image is decorative; the column's content description already labels the
                // sheet for accessibility.
                Image(
                    painter = painterResource(IconResources.referralIcon),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                )

                Spacer(modifier = Modifier.height(Spacing.medium))

                Text(
                    text = stringResource(StringResources.referralTitle),
                    style = titleTextStyle(),
                    color = TextColors.primary
                )

                Spacer(modifier = Modifier.height(Spacing.medium))

                // The discount string is passed as a format argument, so the referral body text
                // must contain a placeholder for it.
                Text(
                    text = stringResource(StringResources.referralBody, discount),
                    style = bodyTextStyle(),
                    color = TextColors.primary
                )

                Spacer(modifier = Modifier.height(Spacing.large))

                // The callback is passed straight through, so clicking never closes the sheet; the
                // caller must dismiss it.
                PrimaryButton(
                    text = positiveCtaText,
                    onClick = onPositiveButtonClick,
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("${referralTag}PositiveButton")
                )

                Spacer(modifier = Modifier.height(Spacing.small))

                // Uses the tertiary style so the negative action reads as less prominent than the
                // primary button.
                SecondaryButton(
                    text = negativeCtaText,
                    onClick = onNegativeButtonClick,
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("${referralTag}NegativeButton"),
                    buttonStyle = ButtonStyle.DefaultStyle
                )

                // Keeps the last button clear of the system navigation bar.
                NavigationBarSpacer()
            }
        },
    )
}
