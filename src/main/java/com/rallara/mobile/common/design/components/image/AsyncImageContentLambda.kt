package com.rallara.mobile.common.design.components.image

import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.runtime.a_2
import androidx.compose.ui.c_2
import androidx.compose.ui.node.ComposeUiNode
import com.rallara.consumer.android.utils.ComposeUtils
import com.rallara.mobile.common.design.components.loadingskeleton.RectangleShimmerSpacer
import f1.LoadingContentScope
import g2.LayoutAlignment
import kotlin.jvm.internal.Lambda
import mz.SkeletonTokens
import p1.BoxGroupEnd
import v1.ComposableLambdaHolder
import v1.ComposeApplier
import v1.ComposeNodeGuard
import v1.ComposerSetter
import z0.ComposeNodeUpdater

/**
 * Loading content of KamelImage: a box holding a skeleton that fills it.
 */
internal object AsyncImageContentLambda : Lambda<Unit>(4), Function4<LoadingContentScope, Float, a_2, Int, Unit> {
    override fun invoke(scope: LoadingContentScope, progress: Float, composer: a_2, changed: Int) {
        // Skips all work when the changed flags report nothing new and the composer allows
        // skipping.
        if (changed and 0x281 == 128 && composer.i()) {
            composer.E()
        } else {
            // Group keys must match their closing calls exactly, or the composer's slot table goes
            // out of step.
            composer.v(733328855)
            val modifier = c_2.a_2.b
            val measurePolicy = BoxKt.c(LayoutAlignment.Defaults.topStart, false, composer)
            composer.v(-1323940314)
            val currentCompositeKeyHash = composer.F()
            val providers = composer.n()
            val factory = ComposeUiNode.Companion.b
            val materializedModifier = androidx.compose.ui.layout.c_2.b(modifier)
            // A UI node may only be emitted under a ComposeApplier; any other applier is reported
            // and aborts with an exception.
            if (composer.j() !is ComposeApplier) {
                ComposeNodeGuard.reportInvalidApplier()
                throw NullPointerException()
            }
            composer.C()
            // Creates the node on first composition and reuses the existing one on recomposition.
            if (composer.f()) {
                composer.D(factory)
            } else {
                composer.o()
            }
            ComposerSetter.set(composer, measurePolicy, ComposeUiNode.Companion.f)
            ComposerSetter.set(composer, providers, ComposeUiNode.Companion.e)
            val block = ComposeUiNode.Companion.i
            // The key hash is written on insert, or when the stored value differs, so saved state
            // stays tied to this position.
            if (composer.f() || composer.w() != currentCompositeKeyHash) {
                ComposeNodeUpdater.applyKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, block)
            }
            ComposeUtils.startContent(0, materializedModifier, ComposableLambdaHolder(composer), composer, 2058660585)
            // The skeleton fills the whole box and uses the shared skeleton corner radius.
            RectangleShimmerSpacer(Modifier.fillMaxSize(), null, SkeletonTokens.cornerRadius, composer, 390, 2)
            BoxGroupEnd.end(composer)
        }
    }
}
