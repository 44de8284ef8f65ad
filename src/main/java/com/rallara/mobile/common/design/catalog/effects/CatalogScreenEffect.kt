package com.rallara.mobile.common.design.catalog.effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager

/** Clears the focus when the catalog screen leaves, so a keyboard that its fields opened closes. */
@Composable
fun CatalogScreenEffect(modifier: Modifier) {
    val focusManager = LocalFocusManager.current
    DisposableEffect(Unit) {
        onDispose { focusManager.clearFocus() }
    }
}
