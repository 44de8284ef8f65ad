package com.rallara.mobile.common.design.components.loading

import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.e_2
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.material3.ProgressIndicatorKt
import androidx.compose.runtime.a_2
import androidx.compose.ui.c_2
import androidx.compose.ui.node.ComposeUiNode
import e1.InteractionTracker
import g2.LayoutAlignment
import im.ComposableWrapper
import im.ComposerUpdate
import io.realm.a2_2
import mz.ColorTokens
import v1.ChangedFlags
import v1.ComposableLambdaHolder
import v1.ComposeApplier
import v1.ComposeNodeGuard
import v1.ComposerSetter
import vd0.ComposerGroupEnd

/**
 * Loading spinner centered in a box that fills the available space and swallows clicks,
 * so the content underneath cannot be used while loading.
 */
fun LoadingSpinner(modifier: c_2?, color: Long, composer: a_2, changed: Int, defaults: Int) {
    val restartComposer = composer.h(-822389636)
    // Bit 1 of defaults means the caller left the modifier out; bit 2 means the same for the
    // color.
    val modifierDefault = defaults and 1
    var dirty: Int
    var currentModifier: c_2? = modifier
    if (modifierDefault != 0) {
        // A defaulted parameter counts as static (6), so it never forces recomposition.
        dirty = changed or 6
    } else if (changed and 0xe == 0) {
        // 4 marks the modifier as changed since the last composition, 2 as unchanged; the color
        // below uses 32 and 16 in the same way.
        dirty = changed or (if (restartComposer.J(modifier)) 4 else 2)
    } else {
        dirty = changed
    }
    val colorDefault = defaults and 2
    var currentColor = color
    if (colorDefault != 0) {
        dirty = dirty or 0x30
    } else if (changed and 0x70 == 0) {
        dirty = dirty or (if (restartComposer.e(color)) 32 else 16)
    }
    // Skips only when both parameters are known unchanged and the composer allows skipping.
    if (dirty and 0x5b == 18 && restartComposer.i()) {
        restartComposer.E()
    } else {
        val emptyModifier = c_2.a_2.b
        if (modifierDefault != 0) {
            currentModifier = emptyModifier
        }
        if (colorDefault != 0) {
            currentColor = ColorTokens.Defaults.spinnerDefault
        }
        // The box fills all available space so that its click handler covers the content
        // underneath.
        val filledModifier = currentModifier!!.o(Modifier.fillMaxSize())
        restartComposer.v(-1700949178)
        val remembered = restartComposer.w()
        // The interaction source is remembered, so one instance survives recompositions.
        val interactionSource =
            (if (remembered == a_2.a_3.a) a2_2.b(restartComposer) else remembered) as InteractionTracker
        restartComposer.V(false)
        // Clicks are consumed by a handler that only logs, so taps never reach the views behind
        // the spinner.
        val clickableModifier = androidx.compose.foundation.b_2.b(
            filledModifier,
            interactionSource,
            null,
            true,
            null,
            LoadingSpinnerBlockUserInteraction,
            24
        )
        restartComposer.v(733328855)
        val measurePolicy = BoxKt.c(LayoutAlignment.Defaults.topStart, false, restartComposer)
        restartComposer.v(-1323940314)
        val currentCompositeKeyHash = restartComposer.P
        val providers = restartComposer.Q()
        val factory = ComposeUiNode.Companion.b
        val materializedModifier = androidx.compose.ui.layout.c_2.b(clickableModifier)
        // Emitting a node needs a ComposeApplier; any other applier aborts with an exception.
        if (restartComposer.a !is ComposeApplier) {
            ComposeNodeGuard.reportInvalidApplier()
            throw NullPointerException()
        }
        restartComposer.C()
        if (restartComposer.O) {
            restartComposer.D(factory)
        } else {
            restartComposer.o()
        }
        ComposerSetter.set(restartComposer, measurePolicy, ComposeUiNode.Companion.f)
        ComposerSetter.set(restartComposer, providers, ComposeUiNode.Companion.e)
        val block = ComposeUiNode.Companion.i
        if (restartComposer.O || restartComposer.w() != currentCompositeKeyHash) {
            ComposableWrapper.applyKeyHash(currentCompositeKeyHash, restartComposer, currentCompositeKeyHash, block)
        }
        ComposerUpdate.startContent(
            0,
            materializedModifier,
            ComposableLambdaHolder(restartComposer),
            restartComposer,
            2058660585
        )
        // Only the color bits of dirty are passed on, so the indicator skips when its color is
        // unchanged.
        ProgressIndicatorKt.b(
            e_2.a.d(emptyModifier, LayoutAlignment.Defaults.center),
            currentColor,
            0.0f,
            0L,
            0,
            restartComposer,
            dirty and 0x70,
            28
        )
        ComposerGroupEnd.end(restartComposer, false, true, false, false)
    }
    // The restart block reuses the resolved modifier and color, and re-marks changed so
    // recomposition starts this call again.
    val scope = restartComposer.Z()
    if (scope != null) {
        val restartModifier = currentModifier
        val restartColor = currentColor
        scope.restartBlock = { nestedComposer: a_2, _: Int ->
            LoadingSpinner(restartModifier, restartColor, nestedComposer, ChangedFlags.update(changed or 1), defaults)
        }
    }
}
