package com.rallara.mobile.common.util.presentation.modifiers

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import com.rallara.mobile.common.design.theme.Spacing

/** A bottom bar's padding: above the system navigation bar, inset from the screen's edges. */
fun Modifier.bottomBarPadding(): Modifier = navigationBarsPadding().padding(horizontal = Spacing.medium, vertical = Spacing.small)
