package com.rallara.mobile.common.cashout.presentation.ach.selectaccount.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.buildAnnotatedString

import com.rallara.mobile.common.design.components.list.LeadingItem
import com.rallara.mobile.common.design.components.list.List
import com.rallara.mobile.common.design.components.list.TrailingItem
import com.rallara.mobile.common.design.components.radio.RadioBehavior

import com.rallara.mobile.common.design.resources.IconResources

import com.rallara.mobile.common.design.theme.Sizes

@Composable
fun AchListItem(
    accountName: String,
    subtitle: String?,
    isSelected: Boolean,
    onClick: () -> Unit,
    onDeleteClick: () -> Unit
) {
    // A null subtitle stays null rather than becoming an empty annotated string, so the list can
    // render without a subtitle line.
    val subtitleText = subtitle?.let { buildAnnotatedString { append(it) } }

    // Tapping the radio and tapping the row both call the same onClick, so either one selects the
    // account.
    val radioClickHandler = RadioBehavior.RadioClickHandler(onClick = onClick)
    val leadingItem = LeadingItem.RadioItem(
        isSelected = isSelected,
        onClick = radioClickHandler
    )

    // isSelected drives both the radio and the row, so the two always show the same selection
    // state.
    List(
        title = accountName,
        subtitle = subtitleText,
        isSelected = isSelected,
        leadingItem = leadingItem,
        trailingItem = TrailingItem.IconItem(
            icon = IconResources.delete,
            onIconClick = onDeleteClick,
            iconSize = Sizes.listTrailingIcon
        ),
        onClick = onClick
    )
}
