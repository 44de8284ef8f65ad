/*
 * Renders one saved bank account as a list row, with a radio button on the left and a delete icon
 * on the right.
 */
package com.rallara.mobile.common.cashout.presentation.ach.selectaccount.components

import androidx.compose.runtime.Composable

import com.rallara.mobile.common.design.components.list.LeadingItem
import com.rallara.mobile.common.design.components.list.List
import com.rallara.mobile.common.design.components.list.TrailingItem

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
    // The radio button and the row body share onClick, so tapping either one selects the account.
    // isSelected feeds both the radio and the row's checked flag, so the two always agree.
    val leadingItem = LeadingItem.RadioItem(
        selected = isSelected,
        onSelect = onClick
    )

    List(
        title = accountName,
        // A null subtitle leaves the row without a subtitle line.
        subtitle = subtitle,
        checked = isSelected,
        leadingItem = leadingItem,
        trailingItem = TrailingItem.IconItem(
            icon = IconResources.delete,
            onClick = onDeleteClick,
            size = Sizes.listTrailingIcon
        ),
        onClick = onClick
    )
}
