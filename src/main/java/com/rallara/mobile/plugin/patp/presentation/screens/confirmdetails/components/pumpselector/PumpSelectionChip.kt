package com.rallara.mobile.plugin.patp.presentation.screens.confirmdetails.components.pumpselector

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** A pump's number, to pick it; the picked one shows selected. */
@Composable
internal fun PumpSelectionChip(pumpNumber: String, isSelected: Boolean, onClick: () -> Unit) {
    FilterChip(selected = isSelected, onClick = onClick, label = { Text(pumpNumber) })
}
