package com.rallara.mobile.common.pwgc.presentation.giftcard.components

import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.material3.TextKt
import androidx.compose.runtime.a_2
import androidx.compose.runtime.b_2
import androidx.compose.ui.c_2

import f1.Spacers

import localization.StringResolver

import com.rallara.mobile.common.design.theme.BodyTextStyles
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.TextFieldStyles

import com.rallara.mobile.common.design.resources.Strings

import s3.TextAlignment

import v1.ChangedFlags
import androidx.compose.runtime.RecomposeScope

/**
 * Composable that shows the instruction title, a spacer, then the body text. Bit 0 of default
 * means no modifier was passed.
 */
fun InstructionText(modifier: c_2?, composer: a_2, changed: Int, default: Int) {
    var dirty = changed
    val restartComposer: b_2 = composer.h(-562714872)
    val modifierDefaulted = default and 1
    var currentModifier: c_2?
    // Marks whether the modifier differs from the previous composition.
    if (modifierDefaulted != 0) {
        // A defaulted modifier is marked static (6), so it never forces recomposition.
        dirty = changed or 6
        currentModifier = modifier
    } else if ((changed and 0xe) == 0) {
        currentModifier = modifier
        // Only when the caller left the modifier state unknown: 4 if it changed since last time, 2
        // if it is the same.
        dirty = (if (restartComposer.J(modifier)) 4 else 2) or changed
    } else {
        currentModifier = modifier
    }
    // Skips all drawing only when nothing changed and the composer allows skipping.
    if ((dirty and 0xb) == 2 && restartComposer.i()) {
        restartComposer.E()
    } else {
        // Applies the default modifier here, after the skip check, so skipped runs keep the old
        // value.
        currentModifier = if (modifierDefaulted != 0) c_2.a_2.b else currentModifier
        val title = StringResolver.resolve(Strings.instructionTitle, restartComposer)
        val titleStyle = TextFieldStyles.title(restartComposer)
        TextKt.b(
            title,
            null, 0L, 0L, null, null, null, 0L, null,
            TextAlignment(3),
            0L, 0, false, 0, 0, null,
            titleStyle, restartComposer,
            0, 0, 65022
        )
        // The gap spacer is the only element that takes the caller's modifier.
        Spacers.spacer(
            currentModifier.height(Spacing.gap),
            restartComposer
        )
        val body = StringResolver.resolve(Strings.instructionBody, restartComposer)
        val bodyStyle = BodyTextStyles.body(restartComposer)
        TextKt.b(
            body,
            null, 0L, 0L, null, null, null, 0L, null,
            TextAlignment(3),
            0L, 0, false, 0, 0, null,
            bodyStyle, restartComposer,
            0, 0, 65022
        )
    }
    // The scope is null when nothing read during composition can trigger a restart.
    val scope: RecomposeScope? = restartComposer.Z()
    if (scope != null) {
        val finalModifier = currentModifier
        // Runs this function again when the scope is recomposed.
        scope.block = { nextComposer: a_2, _: Int ->
            InstructionText(finalModifier, nextComposer, ChangedFlags.update(changed or 1), default)
        }
    }
}
