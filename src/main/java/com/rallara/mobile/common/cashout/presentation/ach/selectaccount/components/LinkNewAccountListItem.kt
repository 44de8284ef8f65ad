package com.rallara.mobile.common.cashout.presentation.ach.selectaccount.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.buildAnnotatedString

import com.rallara.mobile.common.design.components.list.LeadingItem
import com.rallara.mobile.common.design.components.list.List
import com.rallara.mobile.common.design.components.radio.RadioButtonPlacement

import androidx.compose.ui.res.stringResource
import dev.icerock.moko.resources.compose.stringResource

import com.rallara.mobile.common.design.resources.Strings

@Composable
fun LinkNewAccountListItem(
    selected: Boolean,
    onClick: () -> Unit,
) {
    List(
        leadingItem = LeadingItem.RadioItem(
            selected = selected,
            buttonLeading = RadioButtonPlacement.Leading(onClick = onClick),
        ),
        title = buildAnnotatedString { append(stringResource(Strings.linkNewAccount)) },
        onClick = onClick,
        selected = selected
    )
}
