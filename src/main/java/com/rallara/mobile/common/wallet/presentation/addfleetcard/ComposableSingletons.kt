package com.rallara.mobile.common.wallet.presentation.addfleetcard

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.rallara.mobile.common.wallet.presentation.addfleetcard.components.AddFleetCardInstruction

/**
 * List item showing the full-width add fleet card instruction.
 */
val addFleetCardScreenLambda: @Composable LazyItemScope.() -> Unit = {
    AddFleetCardInstruction(Modifier.fillMaxWidth())
}
