/*
 * Renders a catalog screen that previews five RectangleBadgeStyle values, each under a label
 * naming its size. BadgesCatalogScreen sets up a Scaffold with a collapsing top bar whose back
 * action goes to the navigator, and places RectangleBadgeSection in the body. That section stacks
 * two groups, regular badges and on-card badges, separated by the section gap. Each group is a
 * title above a row of equal-width columns, one per style, with the label and badge centered in
 * the column.
 */
package com.rallara.mobile.common.design.catalog.screens.badges

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll

import com.rallara.mobile.common.design.components.badge.RectangleBadge
import com.rallara.mobile.common.design.components.topbar.UpsideTopAppBar

import com.rallara.mobile.common.design.components.badge.RectangleBadgeStyle

import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.TextFieldStyles
import com.rallara.mobile.common.design.theme.UpsideColors

import com.rallara.mobile.common.design.catalog.navigation.Navigator

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BadgesCatalogScreen(navigator: Navigator) {
    // The same scroll behavior is passed to both the nestedScroll modifier and the top bar, so the
    // bar collapses and expands as the content scrolls; dropping either side leaves the bar fixed.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    // innerPadding from the Scaffold is applied to the content so it starts below the top bar
    // instead of under it.
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            UpsideTopAppBar(
                title = "Badges",
                scrollBehavior = scrollBehavior,
                onBackClick = navigator::navigateBack,
            )
        },
        containerColor = UpsideColors.Background,
    ) { innerPadding ->
        Column(modifier = Modifier.padding(innerPadding)) {
            RectangleBadgeSection()
        }
    }
}

@Composable
fun RectangleBadgeSection() {
    // Only the gap between the two groups uses Spacing.sectionGap; the spacing inside each group
    // uses Spacing.itemGap.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(space = Spacing.sectionGap),
    ) {
        RectangleBadgeRegular()
        RectangleBadgeOnCard()
    }
}

@Composable
fun RectangleBadgeRegular() {
    // Spacing.itemGap separates the title from the badge row here and the size label from the
    // badge inside each column.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(space = Spacing.itemGap),
    ) {
        Text("Rectangle Badge", style = TextFieldStyles.title())
        Row(modifier = Modifier.fillMaxWidth()) {
            // weight(1f) on each of the three columns splits the row width evenly, so a 360dp row
            // gives each column 120dp whatever the badge size.
            Column(
                modifier = Modifier.fillMaxWidth().weight(1f),
                verticalArrangement = Arrangement.spacedBy(space = Spacing.itemGap),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text("Small", style = TextFieldStyles.label())
                // Every badge shows the same "Label" text, so only the style changes from one
                // preview to the next.
                RectangleBadge("Label", RectangleBadgeStyle.Small)
            }
            Column(
                modifier = Modifier.fillMaxWidth().weight(1f),
                verticalArrangement = Arrangement.spacedBy(space = Spacing.itemGap),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text("Large", style = TextFieldStyles.label())
                RectangleBadge("Label", RectangleBadgeStyle.Large)
            }
            Column(
                modifier = Modifier.fillMaxWidth().weight(1f),
                verticalArrangement = Arrangement.spacedBy(space = Spacing.itemGap),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text("Extra Large", style = TextFieldStyles.label())
                RectangleBadge("Label", RectangleBadgeStyle.ExtraLarge)
            }
        }
    }
}

@Composable
fun RectangleBadgeOnCard() {
    // Same layout as RectangleBadgeRegular, but with the on-card styles; there is no extra-large
    // on-card preview.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(space = Spacing.itemGap),
    ) {
        Text("Rectangle Badge: On Card", style = TextFieldStyles.title())
        // With two weighted columns, each takes half the row (180dp of 360dp), so these badges do
        // not line up under the three columns of the regular row.
        Row(modifier = Modifier.fillMaxWidth()) {
            Column(
                modifier = Modifier.fillMaxWidth().weight(1f),
                verticalArrangement = Arrangement.spacedBy(space = Spacing.itemGap),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text("Small", style = TextFieldStyles.label())
                RectangleBadge("Label", RectangleBadgeStyle.SmallOnCard)
            }
            Column(
                modifier = Modifier.fillMaxWidth().weight(1f),
                verticalArrangement = Arrangement.spacedBy(space = Spacing.itemGap),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text("Large", style = TextFieldStyles.label())
                RectangleBadge("Label", RectangleBadgeStyle.LargeOnCard)
            }
        }
    }
}
