package com.rallara.mobile.common.design.components.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A screen's bottom bar with its primary action on the right, filling the bar. */
@Composable
fun BottomButtonBar(
    rightButtonTitle: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onRightButtonPress: () -> Unit,
) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.End) {
        PrimaryButton(text = rightButtonTitle, modifier = Modifier.weight(1f), enabled = enabled, onClick = onRightButtonPress)
    }
}
