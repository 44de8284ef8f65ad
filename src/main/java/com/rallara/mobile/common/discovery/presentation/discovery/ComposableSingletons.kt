/*
 * Holds reusable composable lambdas for the discovery screen and its top bar: a button label, a
 * column body shown inside a visibility scope, and a top bar icon. Each lambda is wrapped in a
 * ComposableLambdaImpl with a fixed integer key and stored in a singleton field, so callers share
 * one instance. The column lambda builds its layout node by hand. It opens groups, creates or
 * reuses the node, and writes the measure policy, locals and key hash. It then emits the header
 * and content, and closes everything in reverse order.
 */
package com.rallara.mobile.common.discovery.presentation.discovery

import alignment.Alignments
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.f_2
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

import animation.ComposeNodeUpdater
import animation.VisibilityScope

import com.rallara.consumer.android.utils.ComposeUtils

import layout.ButtonContentScope

import painter.PainterResources

import res.Icons
import com.rallara.mobile.common.design.resources.Strings

import runtime.ComposeApplier
import runtime.ComposeNodeGuard
import runtime.ComposerSetter
import runtime.UpdaterScope

import com.rallara.mobile.common.design.resources.StringResources

import text.TextAppearance

import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.TextFieldStyles
import theme.TextTokens
import com.rallara.mobile.common.design.theme.ThemeColors

object `ComposableSingletons$DiscoveryScreenKt` {
    @JvmField
    val buttonContent: ComposableLambdaImpl = ComposableLambdaImpl(
        -1094310632,
        { _: ButtonContentScope, composer: Composer, changed: Int ->
            if ((changed and 0x51) == 16 && composer.skipping) {
                // The label is skipped only when the masked change bits equal 16 and the composer
                // allows skipping; for example, changed=16 gives 16 and 0x51 = 16.
                composer.skipToGroupEnd()
            } else {
                val label = StringResources.stringResource(Strings.discoveryButtonLabel, composer)
                val labelStyle = TextFieldStyles.labelStyle(composer)
                // Only the label and a style are supplied. The style is TextAppearance copied with
                // the emphasis token and the theme label style; the other arguments are left null,
                // zero or false.
                TextKt.b(
                    label,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    TextAppearance.copy(
                        0, 16777214, TextTokens.Emphasis.value, 0L, 0L, 0L,
                        null, null, labelStyle, null, null, null, null
                    ),
                    composer,
                    0,
                    0,
                    65534
                )
            }
        },
        false
    )

    @JvmField
    val visibleContent: ComposableLambdaImpl = ComposableLambdaImpl(
        1759557602,
        { _: VisibilityScope, composer: Composer, _: Int ->
            val modifier = Modifier
            // The fill modifier sizes the column node, while the plain Modifier only carries the
            // header's padding.
            val fillModifier = Modifier.fillMaxSize()
            // Column layout: measure policy, node creation, then the content
            composer.startReplaceableGroup(-483455358)
            // The measure policy combines c_2.c with the default column alignment, and is written
            // to the node below.
            val measurePolicy = f_2.a(
                androidx.compose.foundation.layout.c_2.c, Alignments.Defaults.columnAlignment, composer
            )
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val constructor = ComposeUiNode.Constructor
            val materializer = androidx.compose.ui.layout.c_2.b(fillModifier)
            // Building a node requires a ComposeApplier, so the guard runs before any node work.
            if (composer.applier !is ComposeApplier<*>) {
                ComposeNodeGuard.invalidApplier()
            }
            composer.startReusableNode()
            // On first insertion a new node is created; on recomposition the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }

            ComposerSetter.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            ComposerSetter.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only while inserting or when the remembered value differs
            // from the current hash, which avoids redundant writes.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                ComposeNodeUpdater.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }

            ComposeUtils.materialize(0, materializer, UpdaterScope(composer), composer, 2058660585)
            // The header is emitted before the content, so it sits above it in the column, padded
            // by Spacing.contentPadding.
            DiscoveryScreenKt.DiscoveryHeader(
                PaddingKt.h(modifier, 0.0F, Spacing.contentPadding, 1),
                composer,
                0,
                0
            )

            DiscoveryScreenKt.DiscoveryContent(composer, 0)
            // These closing calls must balance the starts above, innermost first; otherwise the
            // composer's group structure is left inconsistent.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        },
        false
    )
}

// MARK: Discovery Top Bar
object `ComposableSingletons$DiscoveryTopBarKt` {
    @JvmField
    val iconContent: ComposableLambdaImpl = ComposableLambdaImpl(
        1353644534,
        { composer: Composer, changed: Int ->
            if ((changed and 0xb) == 2 && composer.skipping) {
                // Re-emission is skipped only when the masked bits equal 2 and skipping is
                // allowed; for example, changed=2 gives 2 and 0xb = 2.
                composer.skipToGroupEnd()
            } else {
                // The icon uses the top bar painter and a localized description, tinted with
                // ThemeColors.iconTint, with no modifier passed.
                IconKt.a(
                    PainterResources.painterResource(Icons.topBarIcon, composer),
                    StringResources.stringResource(Strings.topBarIconDescription, composer),
                    null,
                    ThemeColors.iconTint,
                    composer,
                    8,
                    4
                )
            }
        },
        false
    )
}
