package com.rallara.mobile.common.design.components.tabbar

import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.rallara.mobile.common.util.presentation.modifiers.testId

/** One tab: its title, test id and what a tap does. */
data class TabItem(val title: String, val testTag: String, val onClick: () -> Unit)

/** A row of tabs with [selectedIndex] highlighted. */
@Composable
fun TabBar(tabs: List<TabItem>, selectedIndex: Int, modifier: Modifier = Modifier) {
    TabRow(selectedTabIndex = selectedIndex, modifier = modifier) {
        tabs.forEachIndexed { index, tab ->
            Tab(
                selected = index == selectedIndex,
                onClick = tab.onClick,
                modifier = Modifier.testId(tab.testTag),
                text = { Text(tab.title) },
            )
        }
    }
}
