/*
 * Renders one list row, titled with the localized link-new-account string, led by a radio item
 * whose state follows selected.
 */
package com.rallara.mobile.common.cashout.presentation.ach.selectaccount.components

import androidx.compose.runtime.Composable

import com.rallara.mobile.common.design.components.list.LeadingItem
import com.rallara.mobile.common.design.components.list.List

import dev.icerock.moko.resources.compose.stringResource

import com.rallara.mobile.common.design.resources.Strings

@Composable
fun LinkNewAccountListItem(
    selected: Boolean,
    onClick: () -> Unit,
) {
    // The same onClick is given to both the radio item and the row, so tapping either one fires
    // it. checked also mirrors selected.
    List(
        leadingItem = LeadingItem.RadioItem(
            selected = selected,
            onSelect = onClick,
        ),
        title = stringResource(Strings.linkNewAccount),
        onClick = onClick,
        checked = selected
    )
}
