/*
 * Builds a catalog screen with three groups of selectable chips under a collapsing top bar, and
 * each group has a switch that turns its chips on or off. Each group keeps its chip states in its
 * own snapshot state list, made once from one of the sample lists. Tapping a chip swaps in a copy
 * of that item with the new checked value, and the group recomposes. The switch flags are separate
 * state holders that feed only the enabled argument, so turning a group off keeps its selections.
 */
package com.rallara.mobile.common.design.catalog.screens.selectors

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import com.rallara.mobile.common.design.common.CatalogSwitch
import com.rallara.mobile.common.design.components.selectors.SuggestionChipSize as ChipStyle
import com.rallara.mobile.common.design.components.selectors.UpsideSuggestionChip
import com.rallara.mobile.common.design.components.topbar.UpsideTopAppBar
import com.rallara.mobile.common.design.catalog.navigation.Navigator
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.ThemeColors

/**
 * Starting data for the Default and Small groups, with every entry unchecked; the screen only
 * reads this list and copies it into state lists rather than changing it.
 */
val sampleUsers: List<SelectorItem> = listOf(
    SelectorItem(name = "Jordan Pike", checked = false),
    SelectorItem(name = "Casey Lund", checked = false),
    SelectorItem(name = "Riley Moss", checked = false),
    SelectorItem(name = "Avery Hale", checked = false),
    SelectorItem(name = "Quinn Ford", checked = false),
)

/**
 * Starting data for the Filter group, also all unchecked; its five entries are shown in one
 * horizontally scrolling row.
 */
val sampleCategories: List<SelectorItem> = listOf(
    SelectorItem(name = "Gas", checked = false),
    SelectorItem(name = "Restaurant", checked = false),
    SelectorItem(name = "Groceries", checked = false),
    SelectorItem(name = "Convenience", checked = false),
    SelectorItem(name = "More", checked = false),
)

/**
 * Opts in to the experimental Material 3 top bar scroll behavior and the experimental FlowRow
 * layout used below.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
fun SelectorsScreen(navigator: Navigator) {
    // Hoisted list state keeps the column's scroll position across recompositions.
    val state = rememberLazyListState()
    // Collapses the top bar as the content scrolls up and expands it again only when the list
    // comes back to its top; this works only because the Scaffold below passes nested scroll
    // events to it.
    val topAppBarScrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()

    // The switch flags start on, so every chip is enabled at first; remember keeps them across
    // recompositions but not across a configuration change such as rotation.
    val defaultChipsChecked = remember { mutableStateOf(true) }
    val smallChipsChecked = remember { mutableStateOf(true) }
    val filterChipsChecked = remember { mutableStateOf(true) }

    // Each group gets its own state list, so the Default and Small groups check and uncheck
    // independently even though both start from sampleUsers.
    var defaultChipsRef = remember { sampleUsers.toMutableStateList() }
    var smallChipsRef = remember { sampleUsers.toMutableStateList() }
    var filterChipsRef = remember { sampleCategories.toMutableStateList() }

    // The back action in the top bar is passed straight to the navigator, and the content uses the
    // background theme color.
    Scaffold(
        modifier = Modifier.nestedScroll(topAppBarScrollBehavior.nestedScrollConnection),
        topBar = {
            UpsideTopAppBar(title = "Design system",
                scrollBehavior = topAppBarScrollBehavior,
                onBackClick = { navigator.navigateBack() })
        },
        containerColor = ThemeColors.background,
        content = { innerPadding ->
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = state,
                contentPadding = PaddingValues(
                    horizontal = Spacing.standard,
                    vertical = innerPadding.calculateTopPadding() + Spacing.standard
                ),
                verticalArrangement = Arrangement.spacedBy(Spacing.standard),
                content = {
                    item {
                        // Toggling this switch only flips the flag that the chips below read for
                        // enabled; their checked values stay as they were.
                        CatalogSwitch(
                            text = "Default Chips",
                            checked = defaultChipsChecked.value,
                            onCheckedChange = { defaultChipsChecked.value = it }
                        )

                        // Standard gap between the switch and the chips it controls.
                        Spacer(Modifier.height(Spacing.standard))

                        FlowRow(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(Spacing.standard)
                        ) {
                            // Each chip's callback captures the index from forEachIndexed and
                            // replaces that same slot. For example, tapping Riley Moss at index 2
                            // removes slot 2 and inserts the checked copy back at 2, so the list
                            // keeps five entries in the same order.
                            defaultChipsRef.forEachIndexed { index, item ->
                                UpsideSuggestionChip(
                                    text = item.name,
                                    checked = item.checked,
                                    onCheck = { selected ->
                                        val updated = item.copy(checked = selected)
                                        val chips = defaultChipsRef
                                        // Replace the entry in place so observers of the list see the change
                                        chips.removeAt(index)
                                        chips.add(index, updated)
                                        defaultChipsRef = chips
                                    },
                                    modifier = Modifier.padding(top = Spacing.standard),
                                    enabled = defaultChipsChecked.value
                                )
                            }
                        }
                    }

                    item {
                        // A section gap on top of the column's standard item spacing sets this
                        // group apart from the one above.
                        Spacer(Modifier.height(Spacing.sectionGap))

                        CatalogSwitch(
                            text = "Small Chips",
                            checked = smallChipsChecked.value,
                            onCheckedChange = { smallChipsChecked.value = it }
                        )

                        Spacer(Modifier.height(Spacing.standard))

                        FlowRow(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(Spacing.standard)
                        ) {
                            // Same slot replacement as the Default group, but on this group's own
                            // list, so a selection here never changes the Default chips.
                            smallChipsRef.forEachIndexed { index, item ->
                                UpsideSuggestionChip(
                                    text = item.name,
                                    checked = item.checked,
                                    onCheck = { selected ->
                                        val updated = item.copy(checked = selected)
                                        val chips = smallChipsRef
                                        chips.removeAt(index)
                                        chips.add(index, updated)
                                        smallChipsRef = chips
                                    },
                                    modifier = Modifier.padding(top = Spacing.standard),
                                    enabled = smallChipsChecked.value,
                                    size = ChipStyle.Small
                                )
                            }
                        }
                    }

                    item {
                        // Same section gap as above, placed before the Filter group.
                        Spacer(Modifier.height(Spacing.sectionGap))

                        CatalogSwitch(
                            text = "Filter Chips",
                            checked = filterChipsChecked.value,
                            onCheckedChange = { filterChipsChecked.value = it }
                        )

                        Spacer(Modifier.height(Spacing.standard))

                        // Unlike the two groups above, these chips sit in one horizontally
                        // scrolling row instead of wrapping onto new lines, spaced by the row gap.
                        LazyRow(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(Spacing.rowItemGap),
                            content = {
                                filterChipsRef.forEachIndexed { index, chip ->
                                    item {
                                        // Each chip is its own lazy item with no explicit key, so
                                        // items are tracked by position; replacing an entry at the
                                        // same index updates that chip in place.
                                        UpsideSuggestionChip(
                                            text = chip.name,
                                            checked = chip.checked,
                                            onCheck = { selected ->
                                                val updated = chip.copy(checked = selected)
                                                val chips = filterChipsRef
                                                chips.removeAt(index)
                                                chips.add(index, updated)
                                                filterChipsRef = chips
                                            },
                                            modifier = Modifier.padding(top = Spacing.standard),
                                            enabled = filterChipsChecked.value
                                        )
                                    }
                                }
                            }
                        )
                    }

                    item(content = ComposableSingletons.SelectorsScreenKt.selectorsLambda)

                    item {
                        // Adds a section gap after the last item so the final group does not end
                        // flush with the bottom of the list.
                        Spacer(Modifier.height(Spacing.sectionGap))
                    }
                }
            )
        }
    )
}
