package com.rallara.mobile.common.design.components.loading

import kotlin.jvm.internal.Lambda
import z60.EventLog

internal object LoadingSpinnerBlockUserInteraction : Lambda<Unit>(0), Function0<Unit> {
    /**
     * Only logs the tap; consuming it is the point.
     */
    override fun invoke() {
        EventLog.log("Block user interaction")
    }
}
