/*
 * Renders a scrolling catalog screen that shows sample text in each typography style of the design
 * theme, grouped into sub header, heading, body and overline sections. The screen function builds
 * a Scaffold with a collapsing top bar and a lazy list, and each section function supplies one
 * list item: a full-width column of Text samples whose label names the style it uses. The list's
 * scroll deltas reach the top bar through a shared scroll behavior, and the back action is passed
 * on to the navigator.
 */
package com.rallara.mobile.common.design.catalog.screens.typography

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag

import com.rallara.mobile.common.design.components.topbar.UpsideTopAppBar

import com.rallara.mobile.common.design.catalog.navigation.Navigator

import com.rallara.mobile.common.design.theme.BodyTypography
import com.rallara.mobile.common.design.theme.HeadingTypography
import com.rallara.mobile.common.design.theme.OverlineTypography
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.SubHeaderTypography
import com.rallara.mobile.common.design.theme.UpsideColors

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun TypographyCatalogScreen(navigator: Navigator) {
    // Remembered so the scroll position survives recomposition rather than resetting to the top.
    val state = rememberLazyListState()
    // With the Material3 exit-until-collapsed behavior, the bar collapses as the list scrolls up
    // and expands again only once the list is back at its top.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    // The nestedScroll modifier sends the LazyColumn's scroll deltas to the scroll behavior's
    // connection, which is what drives the collapse; without it the bar would stay fixed.
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            UpsideTopAppBar(title = "Typography", scrollBehavior = scrollBehavior, onBackClick = {
                navigator.navigateBack()
            })
        },
        containerColor = UpsideColors.background
    ) { contentPadding ->
        LazyColumn(
            modifier = Modifier.fillMaxSize().testTag("LazyColumn"),
            state = state,
            contentPadding = PaddingValues(
                start = Spacing.horizontalPadding,
                end = Spacing.horizontalPadding,
                top = contentPadding.calculateTopPadding() + Spacing.topPadding,
                bottom = Spacing.bottomPadding
            ),
            verticalArrangement = Arrangement.spacedBy(Spacing.sectionSpacing),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Each section is one lazy item, so a whole section is composed or disposed together.
            // Sections appear in this order, separated by Spacing.sectionSpacing.
            item {
                SubHeader()
            }
            item {
                Heading()
            }
            item {
                Body()
            }
            item {
                OverLine()
            }
        }
    }
}

/**
 * Shows six sub header samples from jumbo down to sm, spaced by Spacing.columnSpacing. The label
 * text only describes the style; the style itself comes from the typography call.
 */
@Composable
internal fun SubHeader() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Spacing.columnSpacing)
    ) {
        // Each style is read through a function call on the typography object, so the call is made
        // on every recomposition of this column.
        Text(
            text = "Sub Header Jumbo",
            style = SubHeaderTypography.jumbo()
        )
        Text(
            text = "Sub Header XXl",
            style = SubHeaderTypography.xxl()
        )
        Text(
            text = "Sub Header Xl",
            style = SubHeaderTypography.xl()
        )
        Text(
            text = "Sub Header Lg",
            style = SubHeaderTypography.lg()
        )
        Text(
            text = "Sub Header Md",
            style = SubHeaderTypography.md()
        )
        Text(
            text = "Sub Header Sm",
            style = SubHeaderTypography.sm()
        )
    }
}

/**
 * Shows seven heading samples from jumbo down to xs. The xs sample is the one this section has
 * beyond the sub header's six.
 */
@Composable
internal fun Heading() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Spacing.columnSpacing)
    ) {
        Text(
            text = "Heading Jumbo",
            style = HeadingTypography.jumbo()
        )
        Text(
            text = "Heading XXl",
            style = HeadingTypography.xxl()
        )
        Text(
            text = "Heading Xl",
            style = HeadingTypography.xl()
        )
        Text(
            text = "Heading Lg",
            style = HeadingTypography.lg()
        )
        Text(
            text = "Heading Md",
            style = HeadingTypography.md()
        )
        Text(
            text = "Heading Sm",
            style = HeadingTypography.sm()
        )
        Text(
            text = "Heading Xs",
            style = HeadingTypography.xs()
        )
    }
}

/**
 * Shows three body samples: default, sm and xs.
 */
@Composable
internal fun Body() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Spacing.columnSpacing)
    ) {
        Text(
            text = "Body Default",
            style = BodyTypography.default()
        )
        Text(
            text = "Body Sm",
            style = BodyTypography.sm()
        )
        Text(
            text = "Body Xs",
            style = BodyTypography.xs()
        )
    }
}

/**
 * Shows three overline samples: lg, md and sm.
 */
@Composable
internal fun OverLine() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Spacing.columnSpacing)
    ) {
        Text(
            text = "Overline Lg",
            style = OverlineTypography.lg()
        )
        Text(
            text = "Overline Md",
            style = OverlineTypography.md()
        )
        Text(
            text = "Overline Sm",
            style = OverlineTypography.sm()
        )
    }
}
