/*
 * Lays out a full-width bottom bar holding one primary button, with the label and click action
 * both supplied by the caller.
 */
package com.rallara.mobile.common.onboarding.cognito.email.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

import com.rallara.mobile.common.design.components.buttons.PrimaryButton
import com.rallara.mobile.common.util.presentation.modifiers.testId

import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.UpsideColors

@Composable
fun EmailAuthScreenBottomBar(
    cta: String,
    onClick: () -> Unit
) {
    // Modifier order matters here. The fixed padding and the keyboard inset come before
    // background, so only the area inside them is painted. When the keyboard opens, imePadding
    // adds its height as bottom space, which lifts the button above it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.horizontal, vertical = Spacing.vertical)
            .imePadding()
            .background(UpsideColors.background, RectangleShape),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        PrimaryButton(cta, Modifier.fillMaxWidth().testId("main_cta"), onClick = onClick)
    }
}
