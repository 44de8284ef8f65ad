/*
 * Answers any error with a single PumpAction.NoAction emission; the cause is ignored and never
 * rethrown.
 */
package com.rallara.mobile.plugin.patp.presentation.screens.confirmdetails

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<PumpAction>.onReservePumpError(
    @Suppress("UNUSED_PARAMETER") cause: Throwable,
) = emit(PumpAction.NoAction)
