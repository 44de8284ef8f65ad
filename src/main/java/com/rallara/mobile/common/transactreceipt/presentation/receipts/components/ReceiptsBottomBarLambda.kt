/*
 * Stores the arguments of one ReceiptsBottomBar call, so that calling invoke with a Composer runs
 * ReceiptsBottomBar again with the same values.
 */
package com.rallara.mobile.common.transactreceipt.presentation.receipts.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import kotlin.jvm.internal.Lambda

/**
 * Recomposition callback that re-invokes [ReceiptsBottomBar] with the arguments it was first called with.
 */
internal class ReceiptsBottomBarLambda(
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
    @JvmField val modifier: Modifier,
    @JvmField val text: String,
    @JvmField val primaryAction: () -> Unit,
    @JvmField val secondaryAction: () -> Unit,
    @JvmField val enabled: Boolean,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The flags come from the stored changed value OR-ed with 1 and passed through
     * updateChangedFlags, not from changedFlags. They are passed first, followed by defaults, the
     * composer and the stored arguments, in ReceiptsBottomBar's parameter order.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        ReceiptsBottomBar(
            updateChangedFlags(changed or 1),
            defaults,
            composer,
            modifier,
            text,
            primaryAction,
            secondaryAction,
            enabled,
        )
    }
}
