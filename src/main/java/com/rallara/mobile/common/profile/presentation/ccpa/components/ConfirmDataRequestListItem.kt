/*
 * Draws one selectable CCPA option row, choosing access or deletion wording from the option's type
 * and showing it as a bold title followed by a description beside a radio button.
 */
package com.rallara.mobile.common.profile.presentation.ccpa.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.rallara.mobile.common.profile.presentation.ccpa.viewmodel.ConfirmDataRequestItem
import com.rallara.mobile.common.design.components.list.List
import com.rallara.mobile.common.design.components.list.LeadingItem
import dev.icerock.moko.resources.compose.stringResource
import com.rallara.mobile.common.design.resources.Strings

@Composable
fun ConfirmDataRequestListItem(
    option: ConfirmDataRequestItem,
    selected: Boolean,
    onClick: () -> Unit
) {
    val trailingTitle: String
    val trailingDescription: String

    // Only ConsentItem gets the access wording; every other ConfirmDataRequestItem falls to the
    // deletion wording.
    if (option is ConfirmDataRequestItem.ConsentItem) {
        trailingTitle = stringResource(Strings.ccpaAccessOptionTitle)
        trailingDescription = stringResource(Strings.ccpaAccessOptionDescription)
    } else {
        trailingTitle = stringResource(Strings.ccpaDeletionOptionTitle)
        trailingDescription = stringResource(Strings.ccpaDeletionOptionDescription)
    }

    val annotatedString = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                fontWeight = FontWeight.Bold,
            )
        ) {
            append(trailingTitle)
        }
        // The description is appended straight after the bold title with no separator, so any
        // spacing must come from the string resources.
        append(trailingDescription)
    }

    // The row's checked state and the radio's selected state both come from the same selected
    // flag, and one onClick serves both the radio and the row tap; the row never changes selection
    // itself, so the caller must pass the new selected value.
    List(
        checked = selected,
        leadingItem = LeadingItem.RadioItem(
            selected = selected,
            onSelect = onClick
        ),
        titleStyle = annotatedString,
        onClick = onClick,
    )
}
