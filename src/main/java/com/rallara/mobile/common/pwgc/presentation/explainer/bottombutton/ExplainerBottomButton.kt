/*
 * Wraps BottomButtonBar as a single, always enabled button that passes its title and click
 * through.
 */
package com.rallara.mobile.common.pwgc.presentation.explainer.bottombutton

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.rallara.mobile.common.design.components.buttons.BottomButtonBar
import com.rallara.mobile.common.util.presentation.modifiers.bottomBarPadding

/** An explainer's continue button, across the bottom bar. */
@Composable
fun ExplainerBottomButton(title: String, onClick: () -> Unit) {
    // onRightButtonPress receives the click, and bottomBarPadding is applied after the full width
    // is set.
    BottomButtonBar(title, Modifier.fillMaxWidth().bottomBarPadding(), enabled = true, onRightButtonPress = onClick)
}
