package com.rallara.mobile.common.discovery.domain.usecase

import com.rallara.mobile.common.util.domain.usecase.SuspendAction
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/** The dev menu's offer expiry override: while enabled, offers expire [duration] after they load. */
class OfferExpiryOverride {
    var enabled = false
    var duration: Duration = 60.seconds

    /** The override in seconds, or null when off (as the legacy screenExpiryTime). */
    fun expirySeconds(): Long? = if (enabled) duration.inWholeSeconds else null
}

class GetOfferExpiryOverrideEnabledUseCase(private val override: OfferExpiryOverride) : SuspendAction<Unit, Boolean> {
    override suspend fun invoke(param: Unit): Boolean = override.enabled
}

class GetOfferExpiryOverrideDurationUseCase(private val override: OfferExpiryOverride) : SuspendAction<Unit, Duration> {
    override suspend fun invoke(param: Unit): Duration = override.duration
}

/** Changes the override; a null field keeps its value. */
class UpdateOfferExpiryOverrideUseCase(private val override: OfferExpiryOverride) : SuspendAction<UpdateOfferExpiryOverrideUseCase.Params, Unit> {
    data class Params(val enabled: Boolean? = null, val duration: Duration? = null)

    override suspend fun invoke(param: Params) {
        param.enabled?.let { override.enabled = it }
        param.duration?.let { override.duration = it }
    }
}
