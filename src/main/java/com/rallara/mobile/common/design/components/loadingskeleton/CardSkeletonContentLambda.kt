package com.rallara.mobile.common.design.components.loadingskeleton

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier
import androidx.compose.runtime.a_2
import androidx.compose.ui.c_2
import androidx.compose.ui.node.ComposeUiNode
import com.rallara.consumer.android.utils.ComposeUtils
import f1.CardContentScope
import g2.LayoutAlignment
import kotlin.jvm.internal.Lambda
import v1.ComposableLambdaHolder
import v1.ComposeApplier
import v1.ComposeNodeGuard
import v1.ComposerSetter
import z0.ComposeNodeUpdater

/**
 * Card skeleton: a row with a square placeholder next to a column of four text-line placeholders.
 */
internal object CardSkeletonContentLambda : Lambda<Unit>(3), Function3<CardContentScope, a_2, Int, Unit> {
    override fun invoke(scope: CardContentScope, composer: a_2, changed: Int) {
        // Skips when the changed flags show nothing new and skipping is allowed.
        if (changed and 0x51 == 16 && composer.i()) {
            composer.E()
        } else {
            val modifier = c_2.a_2.b
            val spacing = 16f
            val smallSpacing = 8f
            // Padding is 16 on start, top and end and 8 at the bottom, and the card takes the full
            // width.
            val cardModifier = PaddingKt.i(modifier, spacing, spacing, spacing, smallSpacing).fillMaxWidth()
            composer.v(-483455358)
            val vertical = androidx.compose.foundation.layout.c_2.c
            val horizontal = LayoutAlignment.Defaults.start
            val columnPolicy = androidx.compose.foundation.layout.f_2.a(vertical, horizontal, composer)
            composer.v(-1323940314)
            val currentCompositeKeyHash = composer.F()
            val providers = composer.n()
            val factory = ComposeUiNode.Companion.b
            val materializedModifier = androidx.compose.ui.layout.c_2.b(cardModifier)
            // Each emitted node needs a ComposeApplier; any other applier aborts with an
            // exception.
            if (composer.j() !is ComposeApplier) {
                ComposeNodeGuard.reportInvalidApplier()
                throw NullPointerException()
            }
            composer.C()
            if (composer.f()) {
                composer.D(factory)
            } else {
                composer.o()
            }
            val setMeasurePolicy = ComposeUiNode.Companion.f
            ComposerSetter.set(composer, columnPolicy, setMeasurePolicy)
            val setProviders = ComposeUiNode.Companion.e
            ComposerSetter.set(composer, providers, setProviders)
            val block = ComposeUiNode.Companion.i
            if (composer.f() || composer.w() != currentCompositeKeyHash) {
                ComposeNodeUpdater.applyKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, block)
            }
            ComposeUtils.startContent(0, materializedModifier, ComposableLambdaHolder(composer), composer, 2058660585)

            // The row holds the square placeholder and the text column; it is the second of three
            // nested layouts.
            composer.v(693286680)
            val rowPolicy = androidx.compose.foundation.layout.j_2.a(
                androidx.compose.foundation.layout.c_2.a,
                LayoutAlignment.Defaults.top,
                composer
            )
            composer.v(-1323940314)
            val rowCurrentCompositeKeyHash = composer.F()
            val rowProviders = composer.n()
            val rowModifier = androidx.compose.ui.layout.c_2.b(modifier)
            // The row repeats the same node setup as the outer column, using its own key hash and
            // providers.
            if (composer.j() !is ComposeApplier) {
                ComposeNodeGuard.reportInvalidApplier()
                throw NullPointerException()
            }
            composer.C()
            if (composer.f()) {
                composer.D(factory)
            } else {
                composer.o()
            }
            ComposerSetter.set(composer, rowPolicy, setMeasurePolicy)
            ComposerSetter.set(composer, rowProviders, setProviders)
            if (composer.f() || composer.w() != rowCurrentCompositeKeyHash) {
                ComposeNodeUpdater.applyKeyHash(rowCurrentCompositeKeyHash, composer, rowCurrentCompositeKeyHash, block)
            }
            ComposeUtils.startContent(0, rowModifier, ComposableLambdaHolder(composer), composer, 2058660585)
            // The square placeholder is 43 in size with a corner radius of 16.
            RectangleShimmerSpacer(modifier.size(43.dp), null, spacing, composer, 390, 2)

            // Horizontal padding of 16 keeps the text lines apart from the square.
            val modifierText = PaddingKt.h(modifier, spacing, 0.0f, 2)
            val columnArrangement = androidx.compose.foundation.layout.c_2.g
            composer.v(-483455358)
            val textColumnPolicy = androidx.compose.foundation.layout.f_2.a(columnArrangement, horizontal, composer)
            composer.v(-1323940314)
            val columnCurrentCompositeKeyHash = composer.F()
            val columnProviders = composer.n()
            val columnModifier = androidx.compose.ui.layout.c_2.b(modifierText)
            if (composer.j() !is ComposeApplier) {
                ComposeNodeGuard.reportInvalidApplier()
                throw NullPointerException()
            }
            composer.C()
            if (composer.f()) {
                composer.D(factory)
            } else {
                composer.o()
            }
            ComposerSetter.set(composer, textColumnPolicy, setMeasurePolicy)
            ComposerSetter.set(composer, columnProviders, setProviders)
            if (composer.f() || composer.w() != columnCurrentCompositeKeyHash) {
                ComposeNodeUpdater.applyKeyHash(
                    columnCurrentCompositeKeyHash,
                    composer,
                    columnCurrentCompositeKeyHash,
                    block
                )
            }
            ComposeUtils.startContent(0, columnModifier, ComposableLambdaHolder(composer), composer, 2058660585)
            // The first line, a 150 by 20 title, is taller than the 15-high lines below it.
            val modifierTextContent1 = modifier.width(150.dp).height(20.dp)
            val noCorner = 0f
            RectangleShimmerSpacer(modifierTextContent1, null, noCorner, composer, 390, 2)
            // The second and third lines each have 8 of vertical padding, which spaces them apart.
            val paddingBottomRectangle1Modifier = PaddingKt.h(modifier, 0.0f, smallSpacing, 1).width(225.dp)
            val lineHeight = 15f
            RectangleShimmerSpacer(paddingBottomRectangle1Modifier.height(lineHeight), null, noCorner, composer, 390, 2)
            RectangleShimmerSpacer(
                (PaddingKt.h(modifier, 0.0f, smallSpacing, 1).width(100.dp)).height(lineHeight),
                null,
                noCorner,
                composer,
                390,
                2
            )
            RectangleShimmerSpacer(
                modifier.width(200.dp).height(lineHeight),
                null,
                noCorner,
                composer,
                390,
                2
            )
            // These calls close the text column, then the row, then the outer column, in reverse
            // order of opening. Each layout needs its matching sequence of end calls, or the
            // composer groups stop lining up.
            composer.I()
            composer.q()
            composer.I()
            composer.I()
            composer.I()
            composer.q()
            composer.I()
            composer.I()
            composer.I()
            composer.q()
            composer.I()
            composer.I()
        }
    }
}
