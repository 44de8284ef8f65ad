package com.rallara.mobile.common.design.components.radio

import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Whether a radio reacts to taps: enabled with what a tap does, or disabled. */
sealed interface RadioState {
    data class Enabled(val onClick: () -> Unit) : RadioState

    data object Disabled : RadioState
}

/** A radio button, selected or not; a disabled one ignores taps. */
@Composable
fun Radio(selected: Boolean, modifier: Modifier = Modifier, state: RadioState) {
    RadioButton(
        selected = selected,
        onClick = (state as? RadioState.Enabled)?.onClick,
        modifier = modifier,
        enabled = state is RadioState.Enabled,
    )
}
