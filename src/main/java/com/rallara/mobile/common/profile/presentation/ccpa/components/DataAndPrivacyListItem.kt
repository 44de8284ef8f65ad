/*
 * Shows one Data and Privacy option as a list row. The title is the option's localized text, the
 * row is never checked, and a small arrow image sits at the end. Tapping the row calls onClick.
 */
package com.rallara.mobile.common.profile.presentation.ccpa.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import com.rallara.mobile.common.design.components.list.List
import com.rallara.mobile.common.design.components.list.TrailingItem
import com.rallara.mobile.common.util.presentation.modifiers.testId
import com.rallara.mobile.common.profile.presentation.ccpa.viewmodel.DataAndPrivacyOption
import com.rallara.mobile.common.design.resources.IconResources

/**
 * The size is kept as a Float and turned into dp where it is used, so 18f becomes 18.dp for the
 * trailing arrow.
 */
private val IconSize = 18f

/**
 * checked is fixed at false because these rows only lead somewhere else. Every row gets the same
 * test id.
 */
@Composable
fun DataAndPrivacyListItem(
    option: DataAndPrivacyOption,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) = List(
    modifier = modifier.testId("CCPA.DataAndPrivacyListItem"),
    titleStyle = buildAnnotatedString { append(stringResource(option.text)) },
    checked = false,
    trailingItem = TrailingItem.ImageItem(IconResources.arrowRight, IconSize.dp),
    onClick = onClick,
)
