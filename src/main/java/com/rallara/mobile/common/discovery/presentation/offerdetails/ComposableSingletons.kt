/*
 * Holds three composable lambdas as fields of a singleton object, so each is built once and reused
 * by the offer details screen. Each wraps its content in a ComposableLambdaImpl with a fixed
 * integer key and false as the last argument. The two lambdas that read the changed flags may call
 * composer.E() instead of emitting content. The row lambda otherwise builds its row node step by
 * step, emits a spacer and an icon, and then calls RowGroups.end.
 */
package com.rallara.mobile.common.discovery.presentation.offerdetails

import alignment.Alignments.AlignmentCompanion
import androidx.compose.foundation.layout.j_2
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.IconKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.testTag
import androidx.compose.animation.AnimatedVisibilityScope
import animation.ComposeNodeUpdater
import com.rallara.consumer.android.utils.ComposeUtils
import com.rallara.mobile.common.design.components.loading.LoadingSpinner
import composition.RowGroups
import com.rallara.mobile.common.design.theme.AppColors
import design.IconSize
import com.rallara.mobile.common.design.theme.Spacing
import androidx.compose.foundation.layout.RowScope
import foundation.Spacers
import graphics.Colors
import com.rallara.mobile.common.design.resources.IconResources
import resources.PainterResources
import runtime.ComposeApplier
import runtime.ComposeNodeGuard
import runtime.ComposerSetter
import androidx.compose.runtime.SkippableUpdater

/**
 * Composable lambdas of the offer details screen, each created once and shared.
 */
object `ComposableSingletons$OfferDetailsScreenKt` {

    /**
     * Loading spinner shown inside an animated visibility block.
     */
    @JvmField
    public val `loadingSpinnerLambda`: ComposableLambdaImpl = ComposableLambdaImpl(
        -1448145100,
        { _: AnimatedVisibilityScope, composer: Composer, _: Int ->
            LoadingSpinner(Modifier.testTag("OfferDetailsLoading"), 0L, composer, 6, 2)
        },
        false
    )

    /**
     * Row holding a spacer and a trailing icon; the string argument is not used.
     */
    @JvmField
    public val `iconRowLambda`: ComposableLambdaImpl = ComposableLambdaImpl(
        1811634158,
        { _: String, composer: Composer, changed: Int ->
            if ((changed and 0x51) == 16 && composer.i()) {
                // With changed = 16, 16 and 0x51 is 16, so only composer.E() runs when
                // composer.i() is also true; with changed = 17, 17 and 0x51 is 17, so the row is
                // emitted.
                composer.E()
            } else {
                // Inlined row layout: measure policy, node creation and content
                composer.v(693286680)
                val modifier = Modifier
                // The measure policy is computed before the node is created so the setter call
                // below can store it on the node.
                val measurePolicy = j_2.a(
                    androidx.compose.foundation.layout.c_2.a,
                    AlignmentCompanion.top,
                    composer
                )
                composer.v(-1323940314)
                // This key hash is read before node creation and compared with composer.w()
                // further down.
                val keyHash = composer.F()
                val localMap = composer.n()
                val constructor = ComposeUiNode.Companion.b
                val materializer = androidx.compose.ui.layout.c_2.b(modifier)
                // The applier check runs before any node is started.
                if (composer.j() !is ComposeApplier<*>) {
                    ComposeNodeGuard.invalidApplier()
                }
                composer.C()
                // When composer.f() is true the node is built through composer.D with the
                // constructor; otherwise composer.o() runs instead. The same check also forces the
                // key-hash update below.
                if (composer.f()) {
                    composer.D(constructor)
                } else {
                    composer.o()
                }
                // The measure policy and the local map are stored on the node through the
                // companion setters f and e.
                ComposerSetter.set(composer, measurePolicy, ComposeUiNode.Companion.f)
                ComposerSetter.set(composer, localMap, ComposeUiNode.Companion.e)
                val setKeyHash = ComposeUiNode.Companion.i
                // The key hash is written only on the f() path or when composer.w() differs from
                // the value read earlier, so an unchanged hash skips updateKeyHash.
                if (composer.f() || composer.w() != keyHash) {
                    ComposeNodeUpdater.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                // The plain Modifier is materialized before the spacer and icon are emitted as the
                // row's children.
                ComposeUtils.materialize(0, materializer, SkippableUpdater(composer), composer, 2058660585)
                Spacers.spacer(modifier.width(Spacing.iconGap), composer)
                IconKt.a(
                    PainterResources.painterResource(IconResources.trailingIcon, composer),
                    null,
                    null,
                    AppColors.Palette.rowIconTint,
                    composer,
                    56,
                    4
                )
                // This call comes last in the else branch, after both children are emitted.
                RowGroups.end(composer)
            }
            Unit
        },
        false
    )

    /**
     * Information icon shown inside OfferDetailsInformation.
     */
    @JvmField
    public val `informationIconLambda`: ComposableLambdaImpl = ComposableLambdaImpl(
        -1357150350,
        { _: RowScope, composer: Composer, changed: Int ->
            if ((changed and 0x51) == 16 && composer.i()) {
                composer.E()
            } else {
                // The icon has a null description, a fixed standard size and the iconTint colour.
                // The RowScope receiver is ignored.
                IconKt.a(
                    PainterResources.painterResource(IconResources.informationIcon, composer),
                    null,
                    Modifier.size(IconSize.standard),
                    Colors.iconTint,
                    composer,
                    3128,
                    0
                )
            }
            Unit
        },
        false
    )
}
