/*
 * Shows the checkbox component in three states on one screen: an interactive checkbox backed by
 * remembered state, then two fixed ones passed enabled = false, one unchecked and one checked. A
 * Scaffold hosts a collapsing top app bar whose back action calls the navigator. The body is a
 * centered column of label and checkbox pairs. One scroll behavior is shared between the bar and
 * the Scaffold's nestedScroll modifier, so scrolling the content drives the bar's collapse.
 */
package com.rallara.mobile.common.design.catalog.screens.checkbox

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import com.rallara.mobile.common.design.components.checkbox.UpsideCheckbox
import com.rallara.mobile.common.design.components.topbar.UpsideTopAppBar
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.TextFieldStyles
import com.rallara.mobile.common.design.theme.UpsideColors
import com.rallara.mobile.common.design.catalog.navigation.Navigator

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CheckboxCatalogScreen(navigator: Navigator) {
    // The same instance must reach both nestedScroll and the top bar, or scroll events would not
    // reach the bar and it would not collapse.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            UpsideTopAppBar(
                title = "Checkbox Catalog",
                scrollBehavior = scrollBehavior,
                onBackClick = { navigator.navigateBack() }
            )
        },
        containerColor = UpsideColors.background
    ) { contentPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding),
            verticalArrangement = Arrangement.spacedBy(Spacing.small),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text("Enabled Checkbox (Click me!)", style = TextFieldStyles.labelStyle())
            // remember keeps the value across recompositions, starting at false; the callback
            // writes the new value back, which recomposes this checkbox with it.
            var enabled by remember { mutableStateOf<Boolean>(false) }
            // Arguments: checked, enabled, onCheckedChange
            UpsideCheckbox(
                enabled,
                true,
                { newState: Boolean -> enabled = newState }
            )
            Text("Disabled Radio - unselected", style = TextFieldStyles.labelStyle())
            // The checked value is the constant false and the callback does nothing, so this one
            // stays unchecked.
            UpsideCheckbox(
                false,
                false,
                {}
            )

            Text("Disabled Radio - selected", style = TextFieldStyles.labelStyle())
            // Same as above but with checked fixed at true.
            UpsideCheckbox(
                true,
                false,
                {}
            )
        }
    }
}
