/*
 * Stores the Scaffold content for the radio catalog screen as a single lambda value inside nested
 * objects, so the same instance is handed to the Scaffold on every composition. The lambda lays
 * out labeled radios in a centered column, padded by the insets the Scaffold passes in. Only the
 * first radio keeps state.
 */
package com.rallara.mobile.common.design.catalog.screens.radio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.rallara.mobile.common.design.components.radio.Radio
import com.rallara.mobile.common.design.components.radio.RadioState

import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.TextFieldStyles

object ComposableSingletons {
    object RadioCatalogScreenKt {
        // Scaffold content: one clickable radio that toggles its selection, then disabled radios in both states.
        val radioLambda: @Composable (PaddingValues) -> Unit = { paddingValues ->
            Column(
                modifier = Modifier.fillMaxSize().padding(paddingValues),
                verticalArrangement = Arrangement.spacedBy(Spacing.itemSpacing),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text("Enabled Radio (Click me!)", style = TextFieldStyles.sectionLabel())
                // Remembered at this spot in the Scaffold content, so the value survives
                // recomposition but resets to false, shown as unselected, when the screen leaves
                // composition.
                var isSelected by remember { mutableStateOf(false) }
                // Remembered so RadioState.Enabled gets the same callback instance on each
                // recomposition; each click flips the state false to true to false and recomposes
                // the radio.
                val onClick = remember { { isSelected = !isSelected } }
                Radio(isSelected, state = RadioState.Enabled(onClick))

                Text("Disabled Radio - unselected", style = TextFieldStyles.sectionLabel())
                // Fixed literal selection with RadioState.Disabled and no callback, so these two
                // radios never change.
                Radio(false, state = RadioState.Disabled)

                Text("Disabled Radio - selected", style = TextFieldStyles.sectionLabel())
                Radio(true, state = RadioState.Disabled)
            }
        }
    }
}
