/*
 * Shows a selectable request item as a list row with a leading checkbox that mirrors
 * option.selected. Tapping the row and toggling the checkbox both call onClick, so the caller owns
 * the selection.
 */
package com.rallara.mobile.common.profile.presentation.ccpa.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import dev.icerock.moko.resources.compose.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import com.rallara.mobile.common.design.components.list.LeadingItem
import com.rallara.mobile.common.design.components.list.List
import com.rallara.mobile.common.util.presentation.modifiers.testId
import com.rallara.mobile.common.profile.presentation.ccpa.viewmodel.CcpaItem

/**
 * The checkbox callback ignores the new checked value and calls onClick. remember(onClick) keeps
 * that callback the same across recompositions until onClick changes. The row shows a new state
 * only after the caller passes an updated option.
 */
@Composable
fun SubmitDataRequestListItem(
    option: CcpaItem,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) = List(
    modifier = modifier.testId("CCPA.SubmitDataRequestListItem"),
    titleStyle = buildAnnotatedString { append(stringResource(option.title)) },
    checked = option.selected,
    leadingItem = LeadingItem.CheckboxItem(option.selected, onCheckedChange = remember(onClick) { { onClick() } }),
    onClick = onClick,
)
