package com.rallara.mobile.common.profile.presentation.ccpa.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import com.rallara.mobile.common.design.components.list.LeadingItem
import com.rallara.mobile.common.design.components.list.List
import com.rallara.mobile.common.util.presentation.modifiers.testId
import options.SubmitDataRequestOption

/**
 * Checkbox and row share one onClick, so tapping either toggles the option; the row shows enabled
 * only while the option is checked.
 */
@Composable
fun SubmitDataRequestListItem(
    option: SubmitDataRequestOption,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) = List(
    modifier = modifier.testId("CCPA.SubmitDataRequestListItem"),
    text = buildAnnotatedString { append(stringResource(option.text)) },
    enabled = option.isChecked,
    leading = LeadingItem.CheckboxItem(option.isChecked, onCheckedChange = remember(onClick) { { onClick() } }),
    onClick = onClick,
)
