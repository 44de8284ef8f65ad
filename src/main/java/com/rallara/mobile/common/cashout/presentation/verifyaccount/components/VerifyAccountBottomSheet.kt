/*
 * Shows a verify-account bottom sheet over caller-supplied content. VerifyAccountBottomSheet
 * passes the caller-owned UpsideBottomSheetState and content to BottomSheet and supplies
 * BottomSheetContent as the sheet body. BottomSheetContent shows a title, a message with the email
 * in bold, and a primary and a secondary button. The two callbacks are passed unchanged to those
 * buttons, so the caller decides what each one does to the sheet state.
 */
package com.rallara.mobile.common.cashout.presentation.verifyaccount.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.rallara.mobile.common.design.components.bottomsheet.BottomSheet
import com.rallara.mobile.common.design.components.bottomsheet.UpsideBottomSheetState
import com.rallara.mobile.common.design.components.buttons.PrimaryButton
import com.rallara.mobile.common.design.components.buttons.SecondaryButton
import kotlin.Unit
import androidx.compose.ui.res.stringResource
import dev.icerock.moko.resources.compose.stringResource
import com.rallara.mobile.common.design.resources.Strings
import com.rallara.mobile.common.design.theme.BodyTextStyles
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.TitleTextStyles

@Composable
fun VerifyAccountBottomSheet(
    state: UpsideBottomSheetState,
    email: String,
    onPositiveCta: () -> Unit,
    onNegativeCta: () -> Unit,
    content: @Composable () -> Unit
) {
    // The three booleans are passed by position, so their meaning depends on BottomSheet's
    // parameter order after state. Reordering those parameters would silently change behavior
    // here. The caller's content goes in as placeholder.
    BottomSheet(
        state = state,
        false,
        false,
        true,
        sheetContent = {
            BottomSheetContent(
                email = email,
                onPositiveCta = onPositiveCta,
                onNegativeCta = onNegativeCta
            )
        },
        placeholder = content
    )
}

@Composable
private fun BottomSheetContent(
    email: String,
    onPositiveCta: () -> Unit,
    onNegativeCta: () -> Unit
) {
    // Both message halves are resolved before remember because stringResource is composable and
    // cannot be called inside remember's calculation block.
    val enterEmail = stringResource(Strings.verifyAccountMessageStart)
    val openApp = stringResource(Strings.verifyAccountMessageEnd)

    // The cache is keyed only on email. It is rebuilt when the email changes but not when the
    // resolved strings change, such as after a locale switch while the sheet stays composed.
    val annotatedString = remember(email) {
        buildAnnotatedString {
            // The resulting text is the start string, a space, the email in bold, a space, then
            // the end string.
            append(enterEmail)
            append(" ")
            // The email span is set to bold weight to differ from the surrounding body style.
            withStyle(
                style = SpanStyle(
                    fontWeight = FontWeight.Bold
                )
            ) {
                append(email)
            }
            append(" ")
            append(openApp)
        }
    }

    // navigationBarsPadding keeps the buttons clear of the system navigation bar inset.
    Column(
        modifier = Modifier
            .navigationBarsPadding()
    ) {
        Text(
            text = stringResource(Strings.verifyAccountTitle),
            style = TitleTextStyles.medium()
        )
        Spacer(modifier = Modifier.height(Spacing.medium))
        Text(
            text = annotatedString,
            style = BodyTextStyles.regular()
        )
        Spacer(modifier = Modifier.height(Spacing.large))
        // Both buttons span the full width, with the positive action stacked above the negative
        // one and separated by small spacing.
        PrimaryButton(
            text = stringResource(Strings.verifyAccountPositiveCta),
            modifier = Modifier
                .fillMaxWidth(1f),
            onClick = onPositiveCta
        )
        Spacer(modifier = Modifier.height(Spacing.small))
        SecondaryButton(
            text = stringResource(Strings.verifyAccountNegativeCta),
            modifier = Modifier
                .fillMaxWidth(1f),
            onClick = onNegativeCta
        )
    }
}
